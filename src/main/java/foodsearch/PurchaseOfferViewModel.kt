/*
 * A view model for a renewal offer that fills its LiveData texts with price and discount spans
 * when it is created. The init block works in three parts: it splits a discount percent out of a
 * formatted string, builds a headline around one price, and builds a detail line that puts another
 * price next to a bracketed, struck-out display price. The active-plan check chooses both the
 * percent and the string resources. An experiment flag decides whether the headline or the detail
 * price gets enlarged and highlighted.
 */
package foodsearch

import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.billing.ErrorCodes
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import app.model.ScreenNames
import app.fasting.viewmodel3.BaseItemViewModel
import app.guide.SpanUtils as SpanHelper
import app.util2.ExperimentFlags
import app.util2.setForegroundColorSpan
import app.util2.setRelativeSizeSpan
import app.util2.setStrikethroughSpan

class PurchaseOfferViewModel : BaseItemViewModel() {
    @JvmField val headline: MutableLiveData<Spannable> = MutableLiveData()
    @JvmField val detailText: MutableLiveData<Spannable> = MutableLiveData()
    @JvmField val percentText: MutableLiveData<String> = MutableLiveData()
    @JvmField val summaryText: MutableLiveData<String> = MutableLiveData()
    @JvmField val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val isDiscounted: MutableLiveData<Boolean> = MutableLiveData()

    init {
        val manager = PurchaseManager.getInstance(FastingApp.getInstance())
        // 66 when the first plan is active, otherwise 50; for example, 66 gives the text "66%".
        val percent = if (SubscriptionUtils.isFirstPlanActive()) 66 else 50
        val discountPercent = "$percent%"
        val v = BaseViewModel.getString2(2131887454, discountPercent)
        // True only when the formatted string starts with the percent text.
        isEnabled.value = v.indexOf(discountPercent) == 0
        percentText.value = discountPercent
        // The summary is the string with the percent and all line breaks removed; for example,
        // "50%\nOFF" becomes "OFF".
        summaryText.value = v.replace(discountPercent, "").replace("\n", "")


        val isHide = ExperimentFlags.getIapBoolean(FastingApp.getInstance(), true)
        // postValue hands the value to the main thread later, unlike the direct value assignments
        // around it.
        isDiscounted.postValue(isHide)
        var pricePerDay: String? = manager.getPriceByPercent(0.020833334f, 5)

        // A null price falls back to the label for code 5, so the string format always gets a
        // non-null price.
        if (pricePerDay == null) {
            pricePerDay = ErrorCodes.getPrimaryLabel(5)
        }
        val text = if (SubscriptionUtils.isFirstPlanActive()) {
            BaseViewModel.getString2(2131886929, pricePerDay)
        } else {
            BaseViewModel.getString2(2131887385, pricePerDay)
        }

        val spannable = SpannableString(text)
        // With the flag off, the headline price is highlighted and doubled in size. With it on,
        // the detail price is instead.
        if (!isHide) {
            val subStart = text.indexOf(pricePerDay)
            val subEnd = text.indexOf(pricePerDay)
            val size = 2
            SpanHelper.applyHighlight(
                pricePerDay,
                text.indexOf(pricePerDay),
                spannable,
                2131296259,
                subStart
            )
            spannable.setRelativeSizeSpan(size.toFloat(), subStart, subEnd + pricePerDay.length)

        }
        headline.value = spannable

        // === Detail ===
        var price: String? = manager.getMultiplePrice(1.0f, 5)

        if (price == null) {
            price = ErrorCodes.getDescription(5)
        }
        val text1 = if (SubscriptionUtils.isFirstPlanActive()) {
            BaseViewModel.getString2(2131887182, price)
        } else {
            BaseViewModel.getString2(2131887959, price)
        }
        val realPrice: String = SubscriptionUtils.getDisplayPrice()
        val string = "(" + realPrice + ")"
        // Two spaces separate the offer text from the bracketed display price.
        val fullText = "$text1  $string"
        val spannable1 = SpannableString(fullText)
        // 设置文字颜色
        spannable1.setForegroundColorSpan(ContextCompat.getColor(FastingApp.getInstance(), 2131099725), fullText.indexOf(text1), fullText.indexOf(text1) + text1.length)
        val color: Int = ContextCompat.getColor(FastingApp.getInstance(), 2131099722)
        spannable1.setForegroundColorSpan(color, fullText.indexOf(string), fullText.indexOf(string) + string.length)
        // 设置价格删除线
        spannable1.setStrikethroughSpan(fullText.indexOf(realPrice), fullText.indexOf(realPrice) + realPrice.length)
        if (isHide) {
            val rgb = ContextCompat.getColor(FastingApp.getInstance(), 2131099699)
            // This colors, doubles and highlights the first occurrence of the price, the same
            // treatment the headline gets when the flag is off.
            spannable1.setForegroundColorSpan(rgb, fullText.indexOf(price), fullText.indexOf(price) + price.length)
            val size = 2
            spannable1.setRelativeSizeSpan(size.toFloat(), fullText.indexOf(price), fullText.indexOf(price) + price.length)

            SpanHelper.applyHighlight(
                price,
                fullText.indexOf(price),
                spannable1,
                2131296259,
                fullText.indexOf(price)
            )

        }

        detailText.value = spannable1
    }

    override fun getItemKey(): String {
        // Ties this item to the renewal offer screen key.
        return ScreenNames.RENEW_OFFER.key
    }
}
