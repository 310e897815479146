package foodsearch

import android.content.Context
import app.data.FastingPlan
import app.datacache.IapAnalytics
import app.util2.ExperimentFlags
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils

// Names PremiumViewModel calls, joined to what the tree has under other names.

/** The page the paywall was opened from: the tracker's plan. */
val IapTracker.paywallType: PremiumActivity.PremiumPlan
    get() = plan

fun IapAnalytics.logMandatoryPaywall(mode: PremiumActivity.PremiumPlan?, origin: String) {
    if (mode != null) {
        logMandatoryPaywall(mode, origin)
    }
}

/** Purchase success on a page with a paywall type: logged as the mandatory paywall's origin (JUDGEMENT: type not otherwise given). */
fun IapAnalytics.logMandatoryPaywall(type: PremiumActivity.PaywallType?, origin: String) {
    if (type != null) {
        logMandatoryPaywall(PremiumActivity.PremiumPlan.MANDATORY, origin)
    }
}

/** The guide's chosen plan (by name) fasts longer than 16:8. */
fun FastingPlan.Companion.isLongPlan(planName: String?): Boolean =
    planName == FastingPlanType.QUICK_FAST_18_6.name || planName == FastingPlanType.QUICK_FAST_20_4.name

/** The discount groups are the first/second SKU groups SubscriptionUtils reads. */
fun ExperimentFlags.isDiscountFirst(): Boolean = SubscriptionUtils.isFirstPlanActive()

fun ExperimentFlags.isDiscountSecond(): Boolean = SubscriptionUtils.isSecondPlanActive()

/** An offer can be shown once the store has answered with products (JUDGEMENT). */
fun initHasItemFun(context: Context): Boolean = PurchaseManager.getInstance(context).productList.isNotEmpty()

/** A discount for the preselected amount: not while a SKU group plan is active (index 0) (JUDGEMENT). */
fun initHasItemFun(context: Context, amountIndex: Int): Boolean = initHasItemFun(context) && amountIndex != 0
