package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.PageViewModel
import app.text.StringDecoder

// The names DiscountLuckyDrawActivity calls, joined by its twin NewUserDiscountActivity (the page the same launcher,
// NewUserDiscountActivity.start, opens instead with the same two extras).

/** kind 7 (its only caller): whether the page was opened at a fast's end, so it goes on to the main page when done
 * (the twin's goToMainOnExit, ProviderCallback kind 2: the launcher's Boolean extra, false when absent). */
class ActivityFlagSupplier(private val activity: DiscountLuckyDrawActivity, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = activity.intent.getBooleanExtra(StringDecoder.decode("", ""), false)
}

// after a paid deal the page hides its loading state (the twin: viewModel.hideLoading())
fun PageViewModel.onPurchaseSuccess() = hideLoading()

// leaving the discount page that ends the new-user flow: the new-user guide counts as done (twin: onDiscountPageClosed)
fun FastingPrefs.onDiscountPurchased() {
    newUserGuided = true
}

// the purchase event of the page, as the item the page view model logs (twin trackPurchase; the page's own buy
// button logs the same item through navigateTo, CallbackAdapter kind 5)
fun BaseItemViewModel.logPurchase(item: String) = navigateTo(item)

// the big texts (title, discount value) shrink to fit between the cell margin and their own size
// (JUDGEMENT: the (view, min, max) autosize form, as GuideIntroFragment's AutoSizeHelper.applyUniform is)
fun AppCompatTextView.setDimension(minSizePx: Int, maxSizePx: Int) =
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSizePx, maxSizePx, 1, TypedValue.COMPLEX_UNIT_PX)

// the draw button (ClickRouter2 kind 1) plays the wheel once from its start, as ClickActionHandler kind 2 does
fun DiscountLuckyDrawActivity.startDraw() {
    val lottieView = binding?.lottieView
    if (lottieView != null && lottieView.progress == 0.0f) {
        lottieView.playAnimation()
    }
}
