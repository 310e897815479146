/*
 * Runs when a portion option is picked on the food detail page. It hides the card and the search
 * cursor, marks only the picked option as selected, asks the view model to refresh, then posts a
 * cursor task to the edit text.
 */
package app.food.listeners

import android.view.View
import app.model.ColorTheme
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * 份量选择监听器
 * 当用户选择份量时触发
 */
class FoodDetailSelectionListener(
    private val activity: FoodDetailActivity
) : (View, Int, ColorTheme) -> Unit {

    override fun invoke(
        view: View,
        position: Int,
        theme: ColorTheme
    ) {
        //隐藏card
        activity.hideCard()
        // With no binding the cursor steps are skipped, but the selection update still runs.
        val editText = activity.binding?.searchInput
        editText?.let { eText ->
            eText.isCursorVisible = false
        }
        
        val viewModel = activity.viewModel
        // A position outside the list leaves every option unselected.
        viewModel?.let {
            // 更新份量选项状态
            it.portionOptions.value?.forEachIndexed { i, colorTheme ->
                colorTheme.selected = (position == i)
            }
        
            // The value passed is the inverse of the current shouldRefresh.
            it.refreshPortion(!it.shouldRefresh)
        }
        
        // 投递光标处理任务
        editText?.let { eText ->
            eText.post(MoveCursorRunnable(eText))
        }
    }
}
