package valtaria.weightloss.fastingtracker.yazio.iap

import app.billing.ErrorCodes
import app.billing.PriceMultiplier
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp.Companion as AppContextHolder
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.fasting.viewmodel3.LazyValueSupplier
import app.handlers.NotificationDebugHandler
import app.util2.AppUtils
import app.util2.ExperimentFlags
import app.util2.getValue
import app.util2.setValue
import app.util2.lazyValueWithSetter

/**
 * Decides which of the two subscription plans is shown and formats its price.
 */
object SubscriptionUtils {

    // Stored plan type: 2 selects the first plan, 3 the second.
    private val iapGroupDelegate = lazyValueWithSetter(
        LazyValueSupplier(1),
        NotificationDebugHandler(2)
    )
    var purchaseType: Int by iapGroupDelegate

    fun getDisplayPrice(): String {
        val isActive = isAnyPlanActive()
        return if (isActive) {
            PurchaseManager.getInstance(AppContextHolder.getAppContext())
                .getMultiplePrice(1.0f, 13)
                ?: PriceMultiplier.multiplyPrice(ErrorCodes.getDescription(13), ErrorCodes.getLimit(13), 1.0f)
        } else {
            PurchaseManager.getInstance(AppContextHolder.getAppContext())
                .getMultiplePrice(1.0f, 4)
                ?: PriceMultiplier.multiplyPrice(ErrorCodes.getDescription(4), ErrorCodes.getLimit(4), 1.0f)
        }
    }

    /**
     * Debug overrides take precedence; otherwise the first plan is active when the stored type is 2.
     */
    fun isFirstPlanActive(): Boolean {
        return when {
            ExperimentFlags.ExperimentChecks.getIapBoolean(AppContextHolder.getAppContext(), true) -> false
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestA() -> true
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestB() -> false
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestO() -> false
            purchaseType == 2 -> true
            else -> false
        }
    }

    /**
     * Debug overrides take precedence; otherwise the second plan is active when the stored type is 3.
     */
    fun isSecondPlanActive(): Boolean {
        return when {
            ExperimentFlags.ExperimentChecks.getIapBoolean(AppContextHolder.getAppContext(), true) -> false
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestB() -> true
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestA() -> false
            FastingPrefs.FastingPrefsCompanion.getInstance(AppContextHolder.getAppContext()).isDebugIap2SkuTestO() -> false
            purchaseType == 3 -> true
            else -> false
        }
    }

    fun isAnyPlanActive(): Boolean {
        return isFirstPlanActive() || isSecondPlanActive()
    }

    /**
     * True when the stored value differs from the current app version code,
     * or when ExperimentChecks.getIapBoolean() is set.
     */
    fun isPurchaseStateChanged(): Boolean {
        val lastOpenVersion = AppSettings.getInstance(AppContextHolder.getAppContext()).firstOpenTime2
        val currentVersion = AppUtils.getAppVersionCode(AppContextHolder.getAppContext())
        val stateChanged = lastOpenVersion != currentVersion
        val iapBoolean = ExperimentFlags.ExperimentChecks.getIapBoolean(AppContextHolder.getAppContext(), true)
        return stateChanged || iapBoolean
    }
}
