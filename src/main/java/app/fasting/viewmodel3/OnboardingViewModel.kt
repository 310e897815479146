/*
 * Builds a fixed list of three guide plan items from resource IDs and localized strings once, at
 * construction, and exposes it along with a decoded message through LiveData. The first item uses
 * the five-argument form of GuideGenePlanItem (three resource IDs and two strings). The other two
 * use the three-argument form (string, resource ID, string). The companion gives the plan pages
 * two entry points that both forward to OnboardingViewModel2.getScrollProgress.
 */
package app.fasting.viewmodel3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model2.GuideGenePlanItem
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// 4. OnboardingViewModel
class OnboardingViewModel : BaseItemViewModel() {
    @JvmField val itemsLiveData: MutableLiveData<List<GuideGenePlanItem>> = MutableLiveData<List<GuideGenePlanItem>>()
    @JvmField val messageLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Both LiveData values are set with setValue inside init, so the view model has to be created
     * on the main thread.
     */
    init {
        val items = ArrayList<GuideGenePlanItem>()
        items.add(
            GuideGenePlanItem(
                2131231402,
                2131232287,
                2131232108,
                getString(2131886290),
                getString(2131886197)
            )
        )
        // The three-argument entries carry a single resource ID between their two strings.
        items.add(
            GuideGenePlanItem(
                getString(2131887699),
                2131231225,
                getString(2131887590)
            )
        )
        items.add(
            GuideGenePlanItem(
                getString(2131886638),
                2131231299,
                getString(2131886451)
            )
        )
        itemsLiveData.value = items
        messageLiveData.value = StringDecoder.decode("", "")
    }

    override fun getItemKey(): String {
        return ScreenNames.Onboarding.value
    }

    /**
     * Given the same context and tag, getStepProgress and getPlanPercentByParam return the same
     * value, because both forward their arguments unchanged to the same call.
     */
    companion object {
        // the header progress of a page (OnboardingViewModel2.getScrollProgress), as the plan pages ask this class for it
        @JvmStatic
        fun getStepProgress(context: Context?, tag: String): Float = OnboardingViewModel2.getScrollProgress(context, tag)

        @JvmStatic
        fun getPlanPercentByParam(context: Context?, tag: String): Float = OnboardingViewModel2.getScrollProgress(context, tag)
    }
}
