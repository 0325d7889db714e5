// Stand-in for Play's AppUpdateManager: as on a phone without the store, no update (1) unless a test sets availability.
package update

import android.app.Activity
import android.content.Context
import android.content.Intent
import tasks.PlayTask

class UpdateManager(context: Context) {
    val appUpdateInfo: PlayTask<UpdateInfo>
        get() = PlayTask(UpdateInfo(availability), true)

    /**
     * Ignores info; Play's startUpdateFlowForResult also takes an AppUpdateType.
     */
    fun startUpdateFlow(info: UpdateInfo, activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent("update.UPDATE_FLOW"), requestCode)
    }

    companion object {
        @JvmField
        var availability = 1
    }
}
