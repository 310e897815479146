/*
 * Handles the submit click on the star-rating dialog, branching on the chosen star count. Both
 * branches store the count in RateManager.sStarCount, mark the user as having rated in
 * FastingPrefs, log a "star_N" analytics item and send a rating notification. Ratings of 4 or
 * fewer open the feedback screen and run mainNextDialogCoroutine. Higher ratings may open the
 * market URL, then choose between RateManager.RateHelper.openPlayStore and the Play in-app review
 * flow. Finally the callback receives "UnLike" or "Like" with the rating.
 */
package app.ratedialog

import app.bundle.BundleFactory
import app.fasting.prefs.FastingPrefs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.analytics3.AnalyticsEvents
import app.datacache.NotificationHelper
import app.feedback.FeedbackUtil
import app.feedback.LogHolder
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.util2.mainNextDialogCoroutine
import app.util2.RateManager
import app.util2.ReviewFlowListener
import app.coroutines.AppScope
import app.storage.PreferencesHelper
import kotlinx.coroutines.MainCoroutineDispatcher
import app.log.logWithCategory
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.util2.LogPrinter as ValueLogger
import org.json.JSONObject
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.appcompat.app.AppCompatActivity
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * rateConfig may be null only while ratings stay at 4 or below, because the higher branch
 * dereferences it with !!.
 */
class RateDialogClickListener (
    val dialogHolder: StarRatingViewBase,
    val rateConfig: RatingState?,
    val context: Context,
    val callbackHost: RateManager.RateHelper.RatingCallback
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialogHolder.dialog!!.dismiss()
        val stars = dialogHolder.ratingLevel
        val callback = callbackHost
        // Example: 3 stars takes this branch and logs "star_3"; 5 stars takes the else branch.
        if (stars <= 4) {
            RateManager.sStarCount = stars
            ValueLogger.log(
                stars,
                "rate dialog feedback stars=",
                "msg",
                "LogPrinter",
                "tag"
            )
            val hostContext = callback.context
            val pref = FastingPrefs.getInstance(
                hostContext
            )
            pref.isAlreadyRateUs = true
            val fastingAppContext = FastingApp.instance().applicationContext
            val itemId = "star_$stars"
            val eventContext = FastingApp.instance().applicationContext
            AnalyticsEvents.logItemWithSuffix(
                eventContext,
                BundleFactory.build("", "", eventContext, "", ""),
                itemId
            )
            // Feedback opens only from an AppCompatActivity that is neither destroyed nor
            // finishing. Other contexts go straight to the notification.
            if (hostContext is AppCompatActivity) {
                if (!hostContext.isDestroyed && !hostContext.isFinishing) {
                    FeedbackUtil.openFeedback(hostContext, StringDecoder.decode("", ""))
                }
            }

            NotificationHelper.sendRatingNotification(hostContext, stars)
            // Launched in AppScope on the main dispatcher with 200L and the host context; the
            // click handler does not wait for it.
            AppScope.INSTANCE.launch(Dispatchers.Main) { mainNextDialogCoroutine(200L, hostContext) }
            callback.logEvent("UnLike", "Review:" + dialogHolder.ratingLevel)
        } else {
            // The market URL opens only when startEvent is set. The star count, prefs and
            // analytics below are recorded either way.
            if (rateConfig!!.startEvent) {
                val itemName = "com.android.vending"
                try {
                    val uri = Uri.parse(rateConfig.marketUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // itemName is a non-empty constant, so the first intent is always pinned to
                    // that package.
                    if (!TextUtils.isEmpty(itemName)) {
                        intent.setPackage(itemName)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // Fallback when the pinned start fails: the same URL with no package and
                        // with FLAG_ACTIVITY_NEW_TASK. If that also fails, the error is only
                        // printed.
                        val uri = Uri.parse(rateConfig.marketUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            RateManager.sStarCount = stars
            ValueLogger.log(stars, "rate dialog rateUs stars=", "msg", "LogPrinter", "tag")
            val hostContext = callbackHost.context
            val pref = FastingPrefs.getInstance(
                hostContext
            )
            pref.isAlreadyRateUs = true
            // isAlreadyRateUsFive is set only in this branch, in addition to isAlreadyRateUs.
            FastingPrefs.getInstance(hostContext).isAlreadyRateUsFive = true
            val fastingAppContext = FastingApp.instance().applicationContext
            val itemId = "star_$stars"
            val eventContext = FastingApp.instance().applicationContext
            AnalyticsEvents.logItemWithSuffix(
                eventContext,
                BundleFactory.build("", "", eventContext, "", ""),
                itemId
            )
            NotificationHelper.sendRatingNotification(hostContext, stars)

            // The Play Store or in-app review step needs an Activity. With any other context, only
            // the callback event and the final dismiss check run.
            if (hostContext is Activity) {
                val activity = hostContext
                val isReviewMode = ExperimentFlags.ExperimentChecks.getIapBoolean(activity, true)

                var isCloudShowGoogleDialog = false
                try {
                    // ExperimentFlags.discountGroup is loaded from preferences only while empty,
                    // so later clicks reuse the cached string.
                    if (TextUtils.isEmpty(ExperimentFlags.discountGroup)) {
                        val discountGroupStr = PreferencesHelper.getString(
                            StringDecoder.decode("", ""),
                            ""
                        )
                        ExperimentFlags.discountGroup = discountGroupStr
                    }
                    val cloudDataJson = ExperimentFlags.discountGroup
                    if (cloudDataJson != null && cloudDataJson.isNotEmpty()) {
                        // Invalid JSON throws into the catch below, leaving
                        // isCloudShowGoogleDialog false.
                        val json = JSONObject(cloudDataJson)
                        isCloudShowGoogleDialog = json.optBoolean(StringDecoder.decode("", ""), false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val isBadHabitOpen = FastingPrefs.getInstance(
                    activity
                ).mockGoogleReviewSwitch


                // With the mock switch off, the in-app review runs only when isReviewMode is false
                // and the cloud flag is true; otherwise the Play Store opens. With the mock switch
                // on, the in-app review is always tried.
                if (!isBadHabitOpen && (isReviewMode || !isCloudShowGoogleDialog)) {
                    LogHolder.log(
                        activity,
                        "do not showGoogleRateDialog isReviewMode=$isReviewMode isCloudShowGoogleDialog=$isCloudShowGoogleDialog"
                    )
                    RateManager.RateHelper.openPlayStore(activity)
                } else {
                    try {
                        val appContext = activity.applicationContext
                        val managerContext = appContext ?: activity

                        val reviewManager = ReviewManagerFactory.create(managerContext)
                        val request = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener(ReviewFlowListener(reviewManager, activity))
                    } catch (e: Exception) {
                        // A failure while starting the review is logged with its full stack trace
                        // under a decoded category, then the Play Store opens instead.
                        val writer = StringWriter()
                        e.printStackTrace(PrintWriter(writer))
                        val content = writer.buffer.toString()
                        val cateName = StringDecoder.decode("", "")
                        logWithCategory(content, cateName)
                        RateManager.RateHelper.openPlayStore(activity)
                    }
                }

            }
            callback.logEvent("Like", "Review:" + dialogHolder.ratingLevel)
            val dialog = dialogHolder.dialog
            // The dialog was already dismissed at the start of onClick, so this call runs only if
            // it is showing again.
            if (dialog != null && dialog.isShowing) {
                dialogHolder.dialog!!.dismiss()
            }
        }
    }

}
