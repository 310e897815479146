/*
 * Turns edits in the food search box into view model actions. Only afterTextChanged does anything:
 * it skips text equal to pendingKey, cancels any running search job, and then either restores the
 * local view or starts a new search.
 */
package app.food.listeners

import kotlinx.coroutines.CoroutineScope
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.text.LogTagHelper
import foodsearch.SearchTextChangeJob
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import kotlinx.coroutines.launch

class FoodSearchTextWatcher(val activity: FoodSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val viewModel = activity.viewModel ?: return
        val key = s?.toString()
        // Comparing with pendingKey stops repeated callbacks that carry the same text from
        // restarting the search.
        if (key != viewModel.pendingKey) {
            viewModel.pendingKey = key
            LogTagHelper.log("food search page onEdtTextChange :", key, "msg", "LogPrinter", "tag")
            viewModel.updateSearchMode(key, false)
            // The previous job is cancelled before both branches, so an older search cannot finish
            // after newer text has been entered.
            viewModel.job?.cancel()
            if (TextUtils.isEmpty(key)) { // 还原原始显示状态
                viewModel.fetchPageDataFromLocal(-1, true) // 加载本地数据
                val index = viewModel.counter
                // The saved counter is only restored as the selected tab if it lies in
                // 0..personalTab.
                if (index >= 0 && index <= viewModel.personalTab) { // 有效值
                    viewModel.searchInput.setValue("")
                    viewModel.selectedTab.setValue(index)
                }
            } else { // do search
                viewModel.searchFood(key)
                val scope = viewModel.viewModelScope
                // The launched job is stored in viewModel.job so that the next text change can
                // cancel it.
                viewModel.job = scope.launch(block = SearchTextChangeJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
