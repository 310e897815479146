/*
 * Gathers diagnostic context for a feedback message and passes it to sendLogs on a background
 * coroutine. sendFeedback puts the first-open version code, stored user id, the feedbackFrom tag,
 * the Firebase uid, two crash-analytics pairs, device info, installer package, default time zone
 * name and subscription type into one JSONObject. It then launches sendLogs on Dispatchers.IO in
 * GlobalScope, so that work is tied to no lifecycle and sendFeedback returns before any log file
 * is written.
 */
package app.feedback

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.text.StringDecoder
import app.user.UserIdHolder
import app.util2.CrashAnalyticsStore
import callback.FeedbackCallback
import com.google.firebase.auth.FirebaseAuth
import feedback.FeedbackInfo
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class FeedbackListener(val feedbackFrom: String) : FeedbackCallback() {

    fun sendFeedback(context: Context, feedbackInfo: FeedbackInfo) {
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser = firebaseAuth.currentUser
        // Stays empty when no Firebase user is signed in, so the key is still written with an
        // empty value.
        var userId = ""
        if (currentUser != null) {
            userId = currentUser.uid ?: ""

        }
        val logJson = JSONObject()
        logJson.put(
            StringDecoder.decode("", ""),
            FastingPrefs.getInstance(context).firstOpenAppVersionCode
        )
        logJson.put(StringDecoder.decode("", ""), UserIdHolder.getUserId())
        logJson.put(StringDecoder.decode("", ""), feedbackFrom)
        logJson.put(StringDecoder.decode("", ""), userId)

        // Stored as "crashA:crashD", for example "3:1"; loadCrashAnalytics is called once for each
        // half of the pair.
        logJson.put(
            StringDecoder.decode("", ""),
            "" + CrashAnalyticsStore.loadCrashAnalytics(context).crashA + ":" + CrashAnalyticsStore.loadCrashAnalytics(
                context
            ).crashD
        )
        logJson.put(
            StringDecoder.decode("", ""),
            "" + CrashAnalyticsStore.loadCrashAnalytics(context).crashB + ":" + CrashAnalyticsStore.loadCrashAnalytics(
                context
            ).crashE
        )
        val deviceInfo = DeviceInfo.getDeviceInfo(context)
        logJson.put(StringDecoder.decode("", ""), deviceInfo)
        // Any exception, or a null installer name, yields an empty string, so this key is present
        // in every payload.
        logJson.put(StringDecoder.decode("", ""), run {
            return@run try {
                val packageManager = context.packageManager
                packageManager.getInstallerPackageName(context.packageName) ?: ""
            } catch (th: Exception) {
                th.printStackTrace()
                ""
            }
        })

        // Display name for standard time, because the daylight flag is false.
        logJson.put(
            StringDecoder.decode("", ""),
            TimeZone.getDefault().getDisplayName(false, 0)
        )
        logJson.put(
            StringDecoder.decode("", ""), PurchaseManager.getInstance(context.applicationContext).subscribeType
        )
        // The passed Context is captured by the coroutine and used later on both the IO and the
        // Main dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            sendLogs(context, feedbackInfo, logJson)
        }
    }
}
