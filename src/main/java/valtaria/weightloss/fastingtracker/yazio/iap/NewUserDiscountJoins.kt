package valtaria.weightloss.fastingtracker.yazio.iap

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import foodsearch.PurchaseOfferViewModel

// The names the new-user discount page (NewUserDiscountActivity) calls, on the program's own parts.

/** The discount pop-up's debug switches ("zhekou" = discount): force the test or the control group. */
val AppSettings.discountTestOverride: Boolean
    get() = FastingPrefs.getInstance(appContext).mockZhekouDialogTestASwitch

val AppSettings.discountControlOverride: Boolean
    get() = FastingPrefs.getInstance(appContext).mockZhekouDialogTestBSwitch

/** Leaving the discount page that ends the new-user flow: the new-user guide counts as done. */
fun AppSettings.onDiscountPageClosed() {
    FastingPrefs.getInstance(appContext).newUserGuided = true
}

/** The purchase event of the page, as the item the page view model logs. */
fun PurchaseOfferViewModel.trackPurchase(item: String) = navigateTo(item)
