// Stand-in for FirebaseCrashlytics: its core.
package crashreporting

import crashcore.ReporterCore

class CrashReporter {
    @JvmField
    val core = ReporterCore()
}
