/*
 * Decides whether the free-trial promotion applies, using the stored free-app info (start time,
 * end time, closed-tip flag), pro purchase status, PromoChecker blocking and the
 * isShowGuidePermissionDot flag. Each method reads its state through FastingApp.instance, so the
 * application instance must exist before any call. showPromoForActivity chains these gates in
 * order and, when all pass, launches a tips check on the activity's lifecycleScope, which suits
 * the activity type. The other methods are independent queries that parse the stored info again on
 * every call.
 */
package app.util2

import app.util2.FreeAppInfo.Parser as AppInfoProvider
import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.storage.PreferencesHelper as ConfigProvider
import app.util2.ExperimentFlags as DurationHolder
import app.fasting.prefs.FastingPrefs
import app.picker.HomeFreeTipsCheck
import app.picker.HomeFreeTipsCheckCoroutine
import app.picker.HomeFreeTipsDialog
import app.prefs.PromoSettings
import app.text.StringDecoder
import app.calendar.CalendarUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object TrialGate {
    /**
     * True only for a non-pro, unblocked user whose tip is still open and whose positive start
     * time falls on the same day, month and year as the current time.
     */
    fun isStartedToday(): Boolean {
        if (PurchaseManager.getInstance(FastingApp.instance.applicationContext).isProActive()) {
            return false;
        }
        if (!PromoChecker.isBlocked(FastingApp.instance.applicationContext)) {
            val freeAppInfoString = FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext)
            val info = AppInfoProvider.parse(freeAppInfoString)
            if (!info.isCloseTip) {
                val startTime = info.startTime;
                // A start time of zero or less means no free period was ever started.
                if(startTime > 0){
                    val currentTime = System.currentTimeMillis();
                    val calendar = Calendar.getInstance();
                    val currentCalendar = CalendarUtils.setTimes(calendar,startTime,currentTime);
                    // same calendar day as the start time
                    if(calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
                        && calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                        && calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    fun isTrialExpired(): Boolean {
        // A config parse error makes configEnabled false, so the trial then never counts as
        // expired.
        val configEnabled = try {
            // The common config is cached in DurationHolder and loaded from ConfigProvider only
            // while the cache is empty.
            if (TextUtils.isEmpty(DurationHolder.commonConfig)) {
                DurationHolder.commonConfig = ConfigProvider.getString(StringDecoder.decode("", ""), "")
            }
            // A missing or empty config, or a missing flag, defaults to 1 and counts as enabled;
            // any other flag value, for example 0, disables the check.
            val commonConfig = DurationHolder.commonConfig
            LogPrinter.log("android_f2_common_config = $commonConfig")
            (if (!commonConfig.isNullOrEmpty()) JSONObject(commonConfig).optInt(StringDecoder.decode("", ""), 1) else 1) == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if(!configEnabled){
            return false;
        }
        if (PurchaseManager.getInstance(FastingApp.instance.applicationContext).isProActive()) {
            return false;
        }
        // While the guide permission dot is shown, no trial state is reported.
        if(FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot){
            return false;
        }
        if (PromoChecker.isBlocked(FastingApp.instance.applicationContext)) {
            return false;
        }

        val freeAppInfoString = FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext)
        val freeAppInfo = AppInfoProvider.parse(freeAppInfoString)
        val endTime = freeAppInfo.endTime
        // Example: endTime 1000 and current time 1000 count as expired because the comparison is
        // inclusive; endTime 0 means unset and never expires.
        if (endTime > 0 && System.currentTimeMillis() >= endTime) {
            if (!PromoChecker.isBlocked(FastingApp.instance.applicationContext)) {
                return true
            }
        }
        return false
    }

    /**
     * True when startTime is at or before now and now is strictly before endTime, with both
     * positive. Example: start 100, end 200, now 200 gives false.
     */
    fun isInFreePeriod(): Boolean {
        val freeAppInfoString = FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext)
        LogPrinter.log("freeAppInfoString = $freeAppInfoString");
        val freeAppInfo = AppInfoProvider.parse(freeAppInfoString)
        val startTime = freeAppInfo.startTime
        val endTime = freeAppInfo.endTime
        if (startTime > 0 && startTime <= System.currentTimeMillis()) {
            if (endTime > 0 && System.currentTimeMillis() < endTime) {
                LogPrinter.log(StringDecoder.decode("", ""));
                return true;
            }
        }
        LogPrinter.log(StringDecoder.decode("", ""));
        return false;
    }

    /**
     * True when stored free-app info exists and the guide permission dot is off.
     */
    fun hasFreeAppInfo(): Boolean {
        if (FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot) {
            return false
        }
        val freeAppInfoString = FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext)
        LogPrinter.log("freeAppInfoString = $freeAppInfoString");
        return if(freeAppInfoString.isNullOrEmpty()) false else true
    }

    /**
     * Returns the same result as hasFreeAppInfo.
     */
    fun isFreeAppInfoValid(): Boolean {
        if (FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot) {
            return false
        }
        val freeAppInfoString = FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext)
        LogPrinter.log("freeAppInfoString = $freeAppInfoString");
        return if(freeAppInfoString.isNullOrEmpty()) false else true
    }

    /**
     * Any positive googleFitLastSyncTimestamp counts as having an install time.
     */
    fun hasInstallTime(): Boolean {
        return FastingPrefs.getInstance(FastingApp.instance.applicationContext).googleFitLastSyncTimestamp > 0
    }

    /**
     * Pro users and users seeing the guide permission dot are excluded before PromoChecker
     * decides.
     */
    fun canShowPromo(): Boolean {
        if(PurchaseManager.getInstance(FastingApp.instance.applicationContext).isProActive()){
            LogPrinter.log(StringDecoder.decode("", ""));
            return false;
        }
        if(FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot){
            LogPrinter.log(StringDecoder.decode("", ""));
            return false;
        }
        return PromoChecker.canShow(FastingApp.instance.applicationContext);
    }

    /**
     * True when the dot is off and no free-app info has been stored yet.
     */
    fun isNoFreeInfoForUser(): Boolean {
        return !FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot &&
                FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext).isNullOrEmpty();
    }

    /**
     * Each gate returns early, so the tips check runs only for a promo-enabled, non-pro, unblocked
     * user who has a positive googleFitLastSyncTimestamp, no suppression, no dot and no stored
     * free-app info yet.
     */
    fun showPromoForActivity(promoEnabledRepo: Boolean, activity: Activity) {
        LogPrinter.log(StringDecoder.decode("", ""))
        if (!PromoSettings.getInstance(activity).isPromoEnabled) {
            return
        }
        if (FastingPrefs.getInstance(activity).googleFitLastSyncTimestamp <= 0) {
            return;
        }
        if (FastingPrefs.getInstance(activity).isPromoSuppressed()) {
            return
        }
        // Free-app info already stored means the offer was already taken, so nothing more is
        // shown.
        if (!FastingPrefs.getInstance(FastingApp.instance.applicationContext).provideFreeAppInfoManager().loadFreeAppInfo(FastingApp.instance.applicationContext).isNullOrEmpty()) {
            return
        }
        if (PromoChecker.isBlocked(activity)) {
            return
        }
        val proActive = PurchaseManager.getInstance(activity).isProActive()
        if (proActive) {
            return
        }
        if (FastingPrefs.getInstance(FastingApp.instance.applicationContext).isShowGuidePermissionDot) {
            return
        }
        // Only AppCompatActivity subclasses continue, which makes the FragmentActivity casts below
        // valid.
        if (activity !is BaseActivity) return
        when (activity) {
            is MainActivity, is FastingCongratulationsActivity -> {
                val fragmentActivity = activity as FragmentActivity
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                fragmentActivity.lifecycleScope.launch {
                    (HomeFreeTipsCheckCoroutine(fragmentActivity, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            is FoodSearchActivity, is CaloriesDetailActivity, is SportsSearchActivity -> {
                val fragmentActivity = activity as FragmentActivity
                fragmentActivity.lifecycleScope.launch {
                    HomeFreeTipsCheck(fragmentActivity).checkShowByFoodSport()
                }
            }
            else -> {
            }
        }
        // When promoEnabledRepo is false, the dialog is shown directly for any AppCompatActivity,
        // in addition to the check launched above.
        if (promoEnabledRepo) return
        HomeFreeTipsDialog.showFreeTipsDialog(activity as FragmentActivity, false)
    }
}
