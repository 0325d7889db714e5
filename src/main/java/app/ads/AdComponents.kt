package app.ads

import android.app.Activity
import app.prefs.PageClickStore

/**
 * Creates one manager of each kind, all bound to the same activity.
 */
class AdComponents(activity: Activity) {
    var consentManager: ConsentManager = ConsentManager(activity)
    var startAppManager: StartAppAdHolder = StartAppAdHolder(activity)
    var unityManager: UnityAdHolder = UnityAdHolder(activity)
    var nativeManager: PageClickStore = PageClickStore(activity)
}
