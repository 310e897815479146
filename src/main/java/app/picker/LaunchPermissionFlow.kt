/*
 * Drives up to five startup prompts on the main screen in fixed order: a health-migration info
 * page, the GDPR consent form, a guide recommendation, a rate dialog and a permission dialog.
 * runStage(fromStage) skips every stage numbered at or below fromStage, so a caller resumes with
 * the number of the stage just finished. A stage that shows something records itself in stage,
 * leaves isRunning true and returns; continuing then depends on listeners or a recursive call.
 * Only a pass that falls through all five stages resets stage to -1 and isRunning to false.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.dialog.ActiveInfoDialog
import app.dialog.DialogLauncher
import app.dialog.ForceStopDialog
import app.feedback.LogHolder
import app.analytics3.AnalyticsEvents
import app.edge.GdprConsent
import app.gdpr.GdprSettings
import app.health.GoogleHealthHelper
import app.util2.LogPrinter
import app.permission.PermissionPrefs
import app.permission.ProtectPermissionUtil
import app.remote.RemoteConfigHelper
import app.text.StringDecoder
import app.model.ThemeType
import app.util2.RateManager
import consent.ConsentManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class LaunchPermissionFlow(val activity: MainActivity) {
    /**
     * Set on every run that passes the destroyed check; cleared only when a pass reaches the end
     * without an early return.
     */
    var isRunning: Boolean = false
    /**
     * -1 when idle; otherwise the last stage number entered, kept after a stage returns early.
     */
    var stage: Int = -1

    fun runStage(fromStage: Int = -1, intent: Intent? = null) {
        // A destroyed activity aborts before isRunning or stage change, so nothing is shown on it.
        if (activity.isDestroyed) {
            return
        }
        isRunning = true
        // Stage 1 runs only for fromStage below 1, that is the default -1 or 0.
        if (fromStage < 1) {
            stage = 1
            if (activity.isReady) {
                val appPreferences = FastingPrefs.getInstance(activity)
                // The flag set after either page is requested keeps this stage from showing again
                // on later launches.
                if (appPreferences.isOnboardingNeeded && !FastingPrefs.getInstance(activity).hasShowHealthMigrationDialog) {
                    // Chooses between two page types by SDK level; each receives this flow and the
                    // intent through its three listener objects.
                    if (GoogleHealthHelper.isSdkAboveO27()) {
                        val infoDialogFragment = InfoDialogFragment()
                        infoDialogFragment.useFullScreenTheme()
                        infoDialogFragment.setOnPrimaryActionListener(ActivityLaunchTask(this, intent))
                        infoDialogFragment.setOnDismissListener(ActivityLaunchTaskB(this, intent))
                        infoDialogFragment.setOnSecondaryActionListener(ActivityLaunchTaskC(this, intent))
                        infoDialogFragment.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                    } else {
                        val fastingInfoFragment = FastingInfoFragment()
                        fastingInfoFragment.useFullScreenTheme()
                        fastingInfoFragment.setPageState(ActivityLaunchTaskD(this, intent))
                        fastingInfoFragment.setOnDismissListener(ActivityLaunchTaskE(this, intent))
                        fastingInfoFragment.setOnSelectListener(ActivityLaunchTaskF(this, intent))
                        fastingInfoFragment.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                    }
                    // Marked as shown right after show is requested, not after the user responds.
                    FastingPrefs.getInstance(activity).hasShowHealthMigrationDialog = true
                    // Returns with isRunning still true, leaving stages 2 to 5 for a later call.
                    return
                }
            }
        }
        // Stage 2 needs the activity to be ready; if it is not, control falls through to stage 3
        // in the same call.
        if (fromStage < 2) {
            stage = 2
            if (activity.isReady) {
                // stays true while the consent form is shown; the listener continues the flow then
                var waitForConsent = true
                if (GdprConsent.canShowadForm) {
                    val debugHook = GdprSettings.restorer
                    // When the debug hook exists it only fetches its switch, and the flow
                    // continues without showing the form.
                    if (debugHook != null) {
                        debugHook.fetchGdprDebugSwitch(activity)
                        waitForConsent = false
                    } else {
                        val shouldShowGDPRFirebaseOpen2: Boolean
                        val hook = GdprSettings.restorer
                        if (hook != null && hook.isFeatureEnabled(activity)) {
                            GdprSettings.restorer?.logMessage(activity, "gdpr isShowGDPRFirebaseOpen: DEBUG true")
                            shouldShowGDPRFirebaseOpen2 = true
                        } else {
                            // Remote config decides here: only the exact value "-1" suppresses the
                            // form; the default "1" or any other value shows it.
                            val remoteValue = RemoteConfigHelper.getString("remote_gdpr_show_firebase_open", "1")
                            val message = "gdpr isShowGDPRFirebaseOpen remote:$remoteValue"
                            GdprSettings.restorer?.logMessage(activity, message)
                            shouldShowGDPRFirebaseOpen2 = !TextUtils.equals(remoteValue, "-1")
                        }
                        if (shouldShowGDPRFirebaseOpen2) {
                            ConsentManager.getInstance().showConsentForm(activity)
                        } else {
                            waitForConsent = false
                        }
                    }
                } else {
                    // No form can be shown, so the flow does not wait.
                    waitForConsent = false
                }
                // Registered on every ready pass, holding this flow through a WeakReference
                // together with the intent.
                GdprConsent.setConsentInfoListener(WeakIntentTask(WeakReference(this), intent))
                if (!waitForConsent) {
                    // Recursing with 2 skips stages 1 and 2, so the same call proceeds straight
                    // into stage 3.
                    runStage(2, intent)
                }
                // Returns even after the recursive call, so the outer call does not repeat stages
                // 3 to 5.
                return
            }
        }
        if (fromStage < 3) {
            // Stage 3 applies only while no Google Fit sync timestamp is stored (value 0 or less);
            // otherwise stage keeps its previous number and control moves on.
            if (FastingPrefs.getInstance(FastingApp.instance.applicationContext)
                    .googleFitLastSyncTimestamp <= 0
            ) {
                stage = 3
                // Reads the activity's own launch intent, not the intent parameter; a missing
                // intent or extra gives -1 and skips the guide.
                if ((activity.intent?.getIntExtra(StringDecoder.decode("", ""), -1) ?: -1) == 104) {
                    // The guide coroutine runs on the activity's lifecycle scope, and this call
                    // returns without waiting for it.
                    activity.lifecycleScope.launch(block = GuideRecommendShowDialogCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                    return
                }
            }
        }
        if (fromStage < 4) {
            stage = 4
            // The rate dialog is shown only when the passed intent carries the value 105; a null
            // intent counts as -1.
            if ((intent?.getIntExtra(StringDecoder.decode("", ""), -1) ?: -1) == 105) {
                RateManager.showRateDialog(this.activity, ThemeType.DEFAULT)
                return
            }
        }
        if (fromStage < 5) {
            stage = 5
            // The value 106 forces the permission check even when the activity is not ready.
            val openedForPermission = (intent?.getIntExtra(StringDecoder.decode("", ""), -1) ?: -1) == 106
            if (activity.isReady || openedForPermission) {
                val applicationContext = FastingApp.instance.applicationContext
                val canShowAlert2 = FastingPrefs.getInstance(FastingApp.instance.applicationContext).showForceStopDialogCount
                val showForceStopDialog2 = FastingProcessingService.serviceForceStop
                val firstPerDialogCount2 = FastingPrefs.getInstance(FastingApp.instance.applicationContext).mainShowFirstPerDialogCount
                LogHolder.logger.log(
                    applicationContext,
                    "shouldShowPermissionDialog  isAutoShowDialog   showForceStopDialogCount - " + canShowAlert2 + "  serviceForceStop - " + showForceStopDialog2 + "  firstPerDialogCount - " + firstPerDialogCount2
                )
                val shouldShowPermissionDialog2: Boolean
                // The check continues only while a dialog still has showings left: the force-stop
                // dialog when the service reported a force stop and fewer than 2 were shown, or
                // the first-permission dialog when fewer than 2 were shown.
                if ((showForceStopDialog2 && canShowAlert2 < 2) || firstPerDialogCount2 < 2) {
                    if (showForceStopDialog2 && canShowAlert2 < 2) {
                        LogPrinter.log(
                            "LogPrinter",
                            "shouldShowPermissionDialog  isAutoShowDialog   showForceStopDialogCount - $canShowAlert2"
                        )
                    } else {
                        LogPrinter.log(
                            "LogPrinter",
                            "shouldShowPermissionDialog  isAutoShowDialog   firstPerDialogCount - $firstPerDialogCount2"
                        )
                    }
                    val isSupportProtect = ProtectPermissionUtil.getInstance().isSupportProtectPermission()
                    val isSupportAuto = ProtectPermissionUtil.getInstance().isSupportAutoStartPermission()
                    val protectUtil = ProtectPermissionUtil.getInstance()
                    // A permission the device does not support counts as granted; where it cannot
                    // be queried directly, a stored preference flag is used, and a read failure
                    // counts as not granted.
                    val gotProtect: Boolean = if (protectUtil.isSupportProtectPermission()) {
                        if (protectUtil.canCheckProtectPermission()) {
                            ProtectPermissionUtil.getInstance().isProtectPermissionGranted(applicationContext)
                        } else {
                            try {
                                PermissionPrefs.getInstance().getPreferences(applicationContext)
                                    .getBoolean("has_apply_protect_permission", false)
                            } catch (e: Throwable) {
                                false
                            }
                        }
                    } else {
                        true
                    }
                    val autoUtil = ProtectPermissionUtil.getInstance()
                    val supportAutoStart = autoUtil.isSupportAutoStartPermission()
                    autoUtil.log("isSupportAutoStartPermission:$supportAutoStart")
                    val gotAuto: Boolean
                    if (supportAutoStart) {
                        // The auto-start grant is known only from the stored flag; any exception
                        // while reading it counts as not granted.
                        gotAuto = try {
                            PermissionPrefs.getInstance().getPreferences(applicationContext)
                                .getBoolean("has_apply_auto_permission", false)
                        } catch (e: Throwable) {
                            false
                        }
                        autoUtil.log("isApplyedAutoRunPermissionFromSp:$gotAuto")
                    } else {
                        gotAuto = true
                    }
                    LogHolder.logger.log(
                        applicationContext,
                        "support permission Protect - " + isSupportProtect + "  Auto -" + isSupportAuto + " \n got permission Protect - " + gotProtect + "  Auto -" + gotAuto + " "
                    )
                    // Show only if the device supports at least one of the two permissions and
                    // they are not both granted. Example: protect unsupported counts as granted,
                    // and auto supported with flag false gives !(true && false) = true.
                    shouldShowPermissionDialog2 = if (isSupportProtect || isSupportAuto) {
                        !(gotProtect && gotAuto)
                    } else {
                        false
                    }
                } else {
                    LogHolder.logger.log(
                        applicationContext,
                        "shouldShowPermissionDialog  isAutoShowDialog   firstPerDialogCount - " + firstPerDialogCount2
                    )
                    shouldShowPermissionDialog2 = false
                }
                if (shouldShowPermissionDialog2) {
                    // Counts are read again here; each branch raises its counter by one and saves
                    // it, so either dialog is shown at most twice.
                    var canShowAlert = FastingPrefs.getInstance(FastingApp.instance.applicationContext).showForceStopDialogCount
                    val showForceStopDialog = FastingProcessingService.serviceForceStop
                    var firstPerDialogCount = FastingPrefs.getInstance(FastingApp.instance.applicationContext).mainShowFirstPerDialogCount
                    // The force-stop dialog takes priority. Example: serviceForceStop true with
                    // count 1 shows ForceStopDialog and stores 2, so later passes only consider
                    // the first-permission dialog.
                    if (showForceStopDialog && canShowAlert < 2) {
                        DialogLauncher.show(activity, ForceStopDialog())
                        AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), "show")
                        canShowAlert++
                        FastingPrefs.getInstance(FastingApp.instance.applicationContext).showForceStopDialogCount = canShowAlert
                    } else if (firstPerDialogCount < 2) {
                        DialogLauncher.show(activity, ActiveInfoDialog())
                        firstPerDialogCount++
                        FastingPrefs.getInstance(FastingApp.instance.applicationContext).mainShowFirstPerDialogCount = firstPerDialogCount
                    }
                    LogHolder.logger.log(
                        activity.applicationContext,
                        "showPermissionDialog  showForceStopDialogCount = " + canShowAlert + " ,serviceForceStop = " + showForceStopDialog + " ,firstPerDialogCount = " + firstPerDialogCount
                    )
                    // Returns with isRunning still true and stage left at 5.
                    return
                }
            }
        }
        // Reached when no stage returned early; marks the flow idle.
        stage = -1
        isRunning = false
    }
}
