package app.listeners

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity

/** The free-premium page's plan list: the tapped plan becomes the selected one (the page redraws its prices). */
class FeatureClickListener(private val activity: PremiumFreeActivity) : (View?, Int) -> Unit {
    override fun invoke(view: View?, position: Int) {
        val items = activity.viewModel?.items ?: return
        val list = items.value ?: return
        list.forEachIndexed { index, item -> item.isSelected = index == position }
        items.value = list
    }
}
