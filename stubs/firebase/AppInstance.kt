// Stand-in for FirebaseApp: one app whose components hold a CrashReporter.
package firebase

import crashreporting.CrashReporter

class AppInstance private constructor() {
    @JvmField
    val components = Components()

    // The app is never deleted here, so its state is always valid.
    fun verifyState() {}

    class Components {
        private val registered = mapOf<Class<*>, Any>(CrashReporter::class.java to CrashReporter())

        fun <T> get(type: Class<T>): T? = type.cast(registered[type])
    }

    companion object {
        /**
         * Always exists, unlike FirebaseApp.getInstance, which throws before initialization.
         */
        @JvmStatic
        val instance = AppInstance()
    }
}
