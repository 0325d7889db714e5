// Stand-in for Crashlytics' controller: a worker thread and the log its lines land in.
package crashcore

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ReportController {
    @JvmField
    val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    @JvmField
    val log = CopyOnWriteArrayList<String>()
}
