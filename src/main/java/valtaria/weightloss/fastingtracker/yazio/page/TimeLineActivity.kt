package valtaria.weightloss.fastingtracker.yazio.page

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.data.FastingHistory
import app.data.WeightRecord2
import app.databinding.FastScrollListBinding
import app.flow.FabVisibilityScrollListener
import app.food.search.CallbackDispatcher
import app.prefs.TimeLineLoader
import app.text.StringDecoder
import app.ui.adapter.LogAdapter
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R
import foodsearch.EmptyFoodSearchEntry
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

/**
 * The records timeline: fasts, weights and water, newest first, one header a day. Opened with a
 * record's time, it scrolls to that record once.
 */
class TimeLineActivity : BindingActivity<EmptyFoodSearchEntry, FastScrollListBinding>(), LogAdapter.ItemClickListener {

    companion object {
        /** The record named by the start intent has been scrolled to. */
        @JvmField
        var hasScrolledToRecord = false

        @JvmField
        var pendingLaunch = false

        @JvmStatic
        fun start(context: Context, timestamp: Long) {
            val intent = Intent(context, TimeLineActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), timestamp)
            context.startActivity(intent)
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, timestamp: Long) = TimeLineActivity.start(context, timestamp)
    }

    var adapter: LogAdapter? = null
    var hasAutoScrolled = false

    override fun getLayoutId(): Int = R.layout.activity_time_line

    override fun getViewModelClass(): Class<EmptyFoodSearchEntry> = EmptyFoodSearchEntry::class.java

    override fun onViewBound() {
        hasScrolledToRecord = false
        binding?.list?.addOnScrollListener(FabVisibilityScrollListener(this))
        binding?.iconStart?.setOnClickListener { finish() }
        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshData()
    }

    /** Loads fasts and weights, then the water records, into the list. */
    fun refreshData() {
        lifecycleScope.launch {
            TimeLineLoader(this@TimeLineActivity, CallbackDispatcher(this@TimeLineActivity, 1)).loadTimeLineData()
        }
    }

    fun scrollToRecord(index: Int) {
        binding?.list?.smoothScrollToPosition(index)
    }

    /** A fast opens in the editor of saved records, which finds it by its identity. */
    override fun onDurationClicked(fastingHistory: FastingHistory) {
        ResultActivity.start(this, 2, fastingHistory.identity)
    }

    /** A weight opens the weight page on its day. */
    override fun onWeightClicked(weightRecord: WeightRecord2) {
        RalveLorActivity.start(this, false, weightRecord.timestamp)
    }
}
