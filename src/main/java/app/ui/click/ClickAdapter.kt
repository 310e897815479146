package app.ui.click

import android.view.View
import app.action.FastingFragment
import app.lambda.SlotSeven
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

/**
 * Click listener that runs the action selected by [kind] on the captured [target]:
 * 7: the sports search box takes the focus and shows the keyboard;
 * 8: the daily tab's discount card is closed (it stays away until the page is made again).
 */
class ClickAdapter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            7 -> InputUtils.showKeyboard((target as SportsSearchActivity).binding?.searchField)
            else -> {
                val page = (target as FastingFragment).hostFragment
                val viewModel = page.viewModel ?: return
                viewModel.luckyDrawDone = true
                viewModel.pageItems.value = viewModel.pageItems.value?.filter { it !is SlotSeven }
            }
        }
    }
}
