package app.food.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.util2.hideKeyboard

/**
 * TextView.OnEditorActionListener for search input in FoodSearchActivity.
 * On the SEARCH or UNSPECIFIED IME action it starts a search for the entered
 * text when it changed, hides the keyboard and consumes the event.
 * Other actions are not handled.
 */
class SearchEditorActionListener(
    val activity: FoodSearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                val vm = activity.viewModel
                if (vm != null) {
                    val text = v?.text?.toString()
                    if (text != vm.pendingKey) {
                        vm.pendingKey = text
                        vm.job?.cancel(null)
                        if (!text.isNullOrEmpty() && !FoodSearchVm.isBlankKey(text)) {
                            vm.updateSearchMode(text, true)
                            if (vm.isSearchMode()) {
                                vm.searchFood(text)
                            }
                        }
                    }
                }
                v!!.hideKeyboard()
                return true
            }
        }
        return false
    }
}
