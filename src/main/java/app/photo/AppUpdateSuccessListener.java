/*
 * Decides on the splash screen whether to start an app update or carry on launching once update
 * info arrives. The result is cast to UpdateInfo. An availability code of 2 passes the info, the
 * activity and its updateRequestCode to the manager's update flow, and any other code calls
 * continueLaunch.
 */
package app.photo;

import com.highfivestudio.lovewallpaperhd.presentation.main.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import tasks.SuccessListener;
import update.UpdateInfo;
import update.UpdateManager;

public final class AppUpdateSuccessListener implements SuccessListener {
    public final UpdateManager appUpdateManager;
    public final SplashActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        try {
            UpdateInfo appUpdateInfo = (UpdateInfo) obj;
            Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (appUpdateInfo.updateAvailability() == 2) {
                // On this path continueLaunch is not called here; the early return skips it.
                appUpdateManager.startUpdateFlow(appUpdateInfo, activity, activity.updateRequestCode);
                return;
            }
            activity.continueLaunch();
        } catch (Throwable thrown) {
            // Any throwable, including a failed cast of obj, leaves the callback as is, neither
            // wrapped nor swallowed.
            throw rethrow(thrown);
        }
    }

    public AppUpdateSuccessListener(UpdateManager updateManager, SplashActivity splashActivity) {
        this.appUpdateManager = updateManager;
        this.activity = splashActivity;
    }

    // Passes checked exceptions through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
