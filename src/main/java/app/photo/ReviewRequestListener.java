/*
 * Handles the end of a review-info request for the photo viewer. A successful task stores its
 * ReviewInfo on the activity. A failed one writes a "request review failed" entry to the crash
 * reporter's log, stamped with the time since its core started.
 */
package app.photo;

import com.google.android.play.core.review.ReviewInfo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import crashcore.LogWriteTask;
import crashcore.ReportController;
import crashcore.ReporterCore;
import crashreporting.CrashReporter;
import firebase.AppInstance;
import kotlin.jvm.internal.Intrinsics;
import tasks.CompleteListener;
import tasks.PlayTask;

public final class ReviewRequestListener implements CompleteListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onComplete(PlayTask request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) request.getResult();
            return;
        }
        // Record the failure in the crash reporter's log.
        AppInstance app = AppInstance.getInstance();
        app.verifyState();
        CrashReporter crashReporter = app.components.get(CrashReporter.class);
        // Without a CrashReporter component, the failure becomes a NullPointerException thrown
        // from this callback.
        if (crashReporter != null) {
            ReporterCore core = crashReporter.core;
            // The stamp is relative to the core's start; for example, a core started 5,000 ms ago
            // gives 5000.
            long currentTimeMillis = System.currentTimeMillis() - core.startTime;
            ReportController controller = core.controller;
            LogWriteTask logWriteTask = new LogWriteTask(controller, currentTimeMillis, "request review failed");
            // The write goes to the controller's worker, so this callback returns without waiting
            // for the log entry.
            controller.worker.submit(logWriteTask);
            return;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public ReviewRequestListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
