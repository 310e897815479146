/*
 * Receives the result of the review-info request. On success it launches the review flow and hands
 * its task to ReviewCompletionListener; on cancellation it only logs; on failure it falls back to
 * opening the store.
 */
package app.util2

import app.util2.RateManager.RateHelper as RateUsHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import android.app.Activity
import android.content.Intent
import app.http.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {
    
    override fun onComplete(requestTask: Task<ReviewInfo>) {
        if (requestTask.isSuccessful) {
            // Taken before launching the flow so the completion listener can measure how long the
            // flow took.
            val startTime = System.currentTimeMillis()
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
            
            // Read only in this branch, since Task.getResult throws when the task did not succeed.
            val reviewInfo = requestTask.result
            val flowTask = manager.launchReviewFlow(activity, reviewInfo)
            
            flowTask.addOnCompleteListener(ReviewCompletionListener(activity, startTime))
            
        } else if (requestTask.isCanceled) {
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
        } else {
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
            RateUsHelper.openPlayStore(activity)
        }
    }
}
