// Stand-in for Crashlytics' core: its start time and controller.
package crashcore

class ReporterCore {
    @JvmField
    val startTime = System.currentTimeMillis()

    @JvmField
    val controller = ReportController()
}
