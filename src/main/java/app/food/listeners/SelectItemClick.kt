/*
 * Applies a theme chosen from the first list: it marks only the item at the tapped index as
 * selected, shows that item's name in the preview, and always hides the floating panel.
 */
package app.food.listeners

import android.text.SpannableString
import android.view.View
import app.model.ColorTheme
import app.log.logCommon
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.Function3

class SelectItemClick(val activity: CreateModifyFoodActivity)
    : Function3<View, Int, ColorTheme?, Unit> {
    override fun invoke(p1: View, index: Int, theme: ColorTheme?) {
        val viewModel = activity.viewModel
        if (viewModel != null) {
            val list = viewModel.firstItems
            // Handles a null list, a negative index and an index at or past the list size all
            // alike: the index is logged and no selection changes.
            if (null == list.value || index < 0 || index >= list.value?.size ?: 0) { // invalid
                logCommon("" + index)
            } else {
                // Every item is written, so any earlier selection is cleared.
                list.value?.forEachIndexed { i: Int, item: ColorTheme -> item.isSelected = index == i }
                viewModel.startPreview
                    .setValue(SpannableString(list.value?.get(index)?.name ?: ""))
            }
        }
        activity.hideFloatingPanel()
    }
}
