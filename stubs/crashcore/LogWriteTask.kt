// Stand-in for Crashlytics' log task: writes "timestamp message" into the controller's log.
package crashcore

class LogWriteTask(private val controller: ReportController, private val timestamp: Long, private val message: String) :
    Runnable {
    override fun run() {
        controller.log.add("$timestamp $message")
    }
}
