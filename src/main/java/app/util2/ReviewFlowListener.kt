package app.util2

import app.util2.RateManager.RateHelper as RateUsHelper
import D6.b_2
import D6.e_2
import D6.f_2
import android.app.Activity
import android.content.Intent
import app.http.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

class ReviewFlowListener(
    private val manager: f_2,
    private val activity: Activity
) : OnCompleteListener<b_2> {
    
    override fun onComplete(requestTask: Task<b_2>) {
        if (requestTask.isSuccessful) {
            val startTime = System.currentTimeMillis()
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
            
            val reviewInfo = requestTask.result
            val flowTask = if (reviewInfo.b()) {
                Tasks.forResult<Void?>(null)
            } else {
                val launchIntent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                launchIntent.putExtra("confirmation_intent", reviewInfo.a())
                launchIntent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val source = TaskCompletionSource<Void?>()
                launchIntent.putExtra(
                    "result_receiver",
                    e_2(manager.b, source)
                )
                activity.startActivity(launchIntent)
                source.task
            }
            
            flowTask.addOnCompleteListener(ReviewCompletionListener(activity, startTime))
            
        } else if (requestTask.isCanceled) {
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
        } else {
            AppLogger.log("", "", "msg", "LogPrinter", "tag")
            RateUsHelper.openPlayStore(activity)
        }
    }
}
