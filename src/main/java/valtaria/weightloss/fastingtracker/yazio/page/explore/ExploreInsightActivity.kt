/*
 * Shows an explore screen on a data-bound layout with two lists: a two-column grid fed by the
 * insight card adapter and a horizontal list under CenterLayoutManager fed by the article adapter.
 * onCreate runs screen and window setup, then wires the chip icon click, both adapters, the layout
 * managers and the grid's scroll listener. Last, it observes the view model's filtered entries
 * through ActionFunction. onResume and onPause make sure the shared instance exists, then
 * recompute the tab title from the selected tag item.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleListAdapter
import app.articles.InsightCardAdapter
import app.bmi.ViewClickRouterExtra
import app.databinding.FastingBinding
import app.flow.ActionFunction
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.utils.CenterLayoutManager
import app.ui.listeners2.ExploreInsightScrollListener
import app.ui.listeners2.ExploreInsightCallback
import app.picker.ActionClickListener6
import screen.ScreenSetup
import app.text.StringDecoder
import app.shared.SharedInstance
import app.ui.ValueProvider2
import app.util2.logMessage
import app.fasting.viewmodel2.TagSelectionViewModel
import window.WindowSetup

class ExploreInsightActivity : BindingActivity<TagSelectionViewModel, FastingBinding>() {

    /**
     * Created on first access, not when the activity is constructed.
     */
    val lazyValue by lazy(ValueProvider2(this, 2))

    val insightAdapter = InsightCardAdapter(ExploreInsightCallback(this))

    val articleAdapter = ArticleListAdapter(ViewClickRouterExtra(this, 2))

    override fun getLayoutId(): Int {
        return 2131558450
    }

    override fun getViewModelClass(): Class<TagSelectionViewModel> {
        return TagSelectionViewModel::class.java
    }

    /**
     * Uses the index of the first selected tag item. A null view model or list gives 0 through the
     * Elvis, and no selection gives -1, which coerceAtLeast raises to 0, so both pick the first
     * title; an index of 7 or more, e.g. 9, falls to the else branch.
     */
    fun tabTitle(): String {
        val selectedTag = (viewModel
            ?.tagItems?.value
            ?.indexOfFirst { it.isSelected } ?: 0).coerceAtLeast(0)
        return when (selectedTag) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates the shared instance under the class lock only when it is absent, so the non-null
        // assertion below does not throw.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        // The title is computed but not reported on this screen.
        tabTitle()
    }

    override fun onPause() {
        super.onPause()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        // The title is computed but not reported on this screen.
        tabTitle()
    }

    override fun onBackPressed() {
        // Logs, then finishes directly instead of calling super.
        logMessage(StringDecoder.decode("", ""), null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.setUp(this)
        WindowSetup.setUp(this)
        binding?.includeChip?.startIcon?.setOnClickListener(ActionClickListener6(this, 2))
        // Adapters reach the layout through binding variable ids: 22 for the article adapter here
        // and 21 for the insight adapter below.
        binding?.setVariable(22, articleAdapter)
        binding?.secondList?.apply {
            layoutManager = CenterLayoutManager(
                this@ExploreInsightActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            addItemDecoration(ExploreFragment.SpacingDecoration(this@ExploreInsightActivity))
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
            requestFocus()
        }
        binding?.setVariable(21, insightAdapter)
        // Two spans give two cards per row, so 5 cards fill 3 rows.
        binding?.firstList?.layoutManager = GridLayoutManager(this, 2)
        binding?.firstList?.isNestedScrollingEnabled = false
        binding?.firstList?.isFocusableInTouchMode = false
        // post queues the task on the list's message queue, so it runs after onCreate has returned
        // rather than now.
        binding?.firstList?.post(ExploreListTask(this, 0))
        binding?.firstList?.addOnScrollListener(ExploreInsightScrollListener(this))
        // The observer is tied to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        viewModel?.filteredEntries?.observe(this, Observer(ActionFunction(this, 1)))
    }
}
