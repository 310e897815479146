/*
 * Checks free space on the data partition; below 20 MB it shows a dialog whose exits both close
 * the task, and nothing else runs. Otherwise it queries billing and starts a background weight
 * sync. On the first pass only, it runs the notification permission flow, which ends in initViewGo
 * or continueWithoutNotification. The activity's isAskForPermission flag and a request counter in
 * FastingPrefs carry this state across passes and launches.
 */
package app.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics3.AnalyticsLogger
import app.billing.BillingHelper
import app.fasting.prefs.FastingPrefs
import app.picker.ValueFragment
import app.fasting.prefs.FastingPrefs as PreferencesProvider
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util.callbacks.ConfirmDialogBuilder
import app.util2.ConfirmListener
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads whether notifications are enabled; if the system call throws, the answer stays true.
 */
private fun areNotificationsEnabled(context: Context): Boolean {
    var enabled = true
    try {
        enabled = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
    } catch (e: Exception) {
        // state unreadable: treat notifications as enabled
    }
    return enabled
}

private suspend fun SplashActivity.verifyZoeAndNext() {
    val context = this
    // Stays 0 if StatFs fails, which then counts as low storage and shows the dialog.
    var capacityAvailable = 0.0f
    try {
        val stat = StatFs(Environment.getDataDirectory().path)
        // free space in MB
        capacityAvailable = stat.availableBytes / 1024f / 1024f
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
    // Storage is read on the caller's dispatcher; all dialog, billing and permission work from
    // here on runs on Main.
    withContext(Dispatchers.Main) {
        if (capacityAvailable < 20) {
            // Free space is shown rounded half-up to two decimals, e.g. 15.678 MB becomes "15.68".
            val msg = getString(R.string.tip_low_storage_1,
                BigDecimal(capacityAvailable.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                    .toString()
            )
            val dialog = ValueFragment()
            val arguments2 = Bundle()
            arguments2.putString(StringDecoder.decode("", ""), msg)
            arguments2.putString(StringDecoder.decode("", ""), null)
            arguments2.putInt(StringDecoder.decode("", ""), 0)
            arguments2.putInt(StringDecoder.decode("", ""), R.string.btn_ok)
            dialog.arguments = arguments2
            dialog.useFullScreenTheme()
            // Both the button and any dismissal close this activity and those below it in the
            // task, so the app does not go on.
            dialog.onFirstAction =
                { context.finishAffinity() }
            dialog.dismissCallback = { context.finishAffinity() }
            dialog.show(supportFragmentManager)
            return@withContext
        }
        SplashActivity.log("splash initViewGo")
        BillingHelper.getInstance(applicationContext).queryBillingInfo()
        // GlobalScope keeps the weight sync running even after the splash activity finishes.
        GlobalScope.launch {
            val dbyshi = WeightRepository(context)
            dbyshi.userWeightSync()
        }
        // The flag is set right after this block, so later passes skip the permission flow and
        // only log the Google Fit property.
        if (!isAskForPermission) {
            // Below API 33 the code never asks; it goes straight on and records the current
            // notification state as "1" or "0".
            if (Build.VERSION.SDK_INT < 33) {
                initViewGo()
                var enable = "1"
                if (!areNotificationsEnabled(context)) {
                    enable = "0"
                }
                AnalyticsLogger.setUserProperty("enableNotificationStatus", enable)
            } else if (areNotificationsEnabled(applicationContext)) {
                initViewGo()
                var enable = "1"
                if (!areNotificationsEnabled(context)) {
                    enable = "0"
                }
                AnalyticsLogger.setUserProperty("enableNotificationStatus", enable)
            } else {
                // API 33 and up with notifications off: whether a dialog appears depends on the
                // rationale flag and the stored request count.
                SplashActivity.log("splash requestNotificationPermission")
                // Confirming and declining the dialog both end in initViewGo, so the prompt never
                // stops the way on.
                val onConfirm: () -> Unit = { initViewGo() }
                val proceed: () -> Unit = { initViewGo() }
                try {
                    val show = ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        StringDecoder.decode("", "")
                    )
                    logMessage("POST_NOTIFICATIONS shouldShowDialog = $show", null)
                    if (show) {
                        val notificationRequestPermissionCount =
                            FastingPrefs.getInstance(applicationContext).notificationRequestPermissionCount
                        // When a rationale is due, the count is only raised from 0 to 1, and the
                        // flow continues without a dialog.
                        if (notificationRequestPermissionCount == 0) {
                            FastingPrefs.getInstance(applicationContext).notificationRequestPermissionCount =
                                notificationRequestPermissionCount + 1
                        }
                        proceed()
                    } else {
                        val notificationRequestPermissionCount =
                            FastingPrefs.getInstance(applicationContext).notificationRequestPermissionCount
                        // Example: at count 2 the count becomes 3 and the dialog shows; the next
                        // time this branch runs, count 3 skips it and the property is set to "0".
                        if (notificationRequestPermissionCount >= 3) {
                            logMessage(StringDecoder.decode("", ""), null)
                            continueWithoutNotification()
                            AnalyticsLogger.setUserProperty("enableNotificationStatus", "0")
                        } else {
                            FastingPrefs.getInstance(applicationContext).notificationRequestPermissionCount =
                                notificationRequestPermissionCount + 1
                            val dialogBuilder = ConfirmDialogBuilder(context)
                            dialogBuilder.setTitle(StringDecoder.decode("", ""))
                            dialogBuilder.show(ConfirmListener(onConfirm, proceed))
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    logMessage("requestNotificationPermission_Error $e2", null)
                    proceed()
                }
            }
        }
        isAskForPermission = true
        // Logged on every pass that gets past the storage check, as "1" or "0" from the Google Fit
        // preference.
        AnalyticsLogger.setUserProperty(
            "enableGoogleFitStatus",
            (if (PreferencesProvider.get(
                    applicationContext
                ).isUserEnabledGoogleFit
            ) 1 else 0).toString()
        )
    }
}

/**
 * Started when the splash animation ends: checks the free storage, queries billing, asks for the
 * notification permission where needed and goes on through initViewGo.
 */
class SplashVerifyCoroutine(
    private val activity: SplashActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the whole check as an extension of the activity, so its fields and methods are used
     * directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.verifyZoeAndNext()
    }
}
