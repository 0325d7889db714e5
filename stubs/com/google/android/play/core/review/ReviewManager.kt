// Stand-in for Play's ReviewManager: as on a phone without the store, no review info unless a test sets available.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import tasks.PlayTask

/**
 * A class here, whereas Play's ReviewManager is an interface from ReviewManagerFactory.
 */
class ReviewManager(context: Context) {
    fun requestReviewFlow() = PlayTask(if (available) ReviewInfo() else null, available)

    // Starts the review screen; a test sees it as the activity's next started intent.
    fun launchReviewFlow(activity: Activity, info: ReviewInfo): PlayTask<Unit> {
        activity.startActivity(Intent("review.REVIEW_FLOW"))
        return PlayTask(Unit, true)
    }

    companion object {
        @JvmField
        var available = false
    }
}
