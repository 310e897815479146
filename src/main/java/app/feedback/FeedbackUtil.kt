/*
 * Opens the feedback screen. It logs the stored user id, decides dark mode and builds a fixed list
 * of seven reason strings. It then stores a FeedbackListener in the static
 * FeedbackActivity.launchConfig, starts FeedbackActivity for result with request code 601 and
 * records an analytics event. Because the listener travels through a static field and not the
 * Intent, it is set before the activity starts and is overwritten by each later call.
 */
package app.feedback

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.analytics3.AnalyticsEvents
import app.feedback2.ReasonItem
import app.prefs.AppSettings
import app.bundle.BundleFactory as ContextStringDecoder
import app.text.StringDecoder
import app.user.UserIdHolder
import app.util2.isBrandMatchesPrimary
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.Serializable

object FeedbackUtil {
    @JvmStatic
    fun openFeedback(activity: Activity, feedbackFrom: String) {
        val uid = UserIdHolder.getUserId()
        val s = "NativeFirebaseID =  ".plus(uid)
        logMessage(s, null)


        // Dark is chosen only when isBrandMatchesPrimary() holds and uiMode masked with 48 equals
        // 32; in every other case isDark stays false.
        var isDark = false
        if (isBrandMatchesPrimary()) {
            if (activity.resources.configuration.uiMode and 48 == 32) {
               isDark = true
            } else {
                AppSettings.getInstance(activity)
            }
        }
        else {
            AppSettings.getInstance(activity)
        }

        // Reasons are added in this fixed order; ArrayList is Serializable, so the whole list goes
        // into the Intent as one extra.
        val mDatas = ArrayList<ReasonItem>()
        var reason1 = activity.getString(2131886756)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131886438)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131886192)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131886188)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131887732)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131887677)
        mDatas.add(ReasonItem(reason1))
        reason1 = activity.getString(2131887393)
        mDatas.add(ReasonItem(reason1))


        val feedbackListener = FeedbackListener(feedbackFrom)
        feedbackListener.darkTheme = isDark
        FeedbackActivity.launchConfig = feedbackListener
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.putExtra("isDark", isDark)
        intent.putExtra("reasonList", mDatas)
        // The Class object itself is the extra, not an instance of FeedbackProvider.
        intent.putExtra("adapter", FeedbackProvider::class.java)
        // The cast chooses the Serializable overload of putExtra for the null value, which would
        // otherwise be ambiguous.
        intent.putExtra("picUriList", null as Serializable?)
        activity.startActivityForResult(intent, 601)
        val applicationContext = FastingApp.getInstance().applicationContext
        val itemId = ContextStringDecoder.decode("", "", applicationContext, "", "")
        AnalyticsEvents.logItemWithSuffix(
            FastingApp.getInstance().applicationContext,
            StringDecoder.decode("", ""), itemId
        )
    }
}
