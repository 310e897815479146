package valtaria.weightloss.fastingtracker.yazio.page

import android.content.Context
import android.content.Intent
import app.callbacks2.DeferredInitFunction
import app.chart.ItemBinderAdapter
import app.databinding.SettingsListBinding
import app.minepage.StepHistoryViewModel
import app.picker.ActionHandler
import app.picker.ActionLambda2
import app.text.StringDecoder
import app.ui.LazyActivityFactory
import foodsearch.ActionFunction
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

/**
 * The step detail: the chosen day's steps against the goal and the week rows of the history,
 * bound to [StepHistoryViewModel]. Opened from the Mine step card (7) and the daily steps card (8).
 */
class StepDetailActivity : BindingActivity<StepHistoryViewModel, SettingsListBinding>() {
    /** When the Health Connect permission request went out (nanoTime), 0 when none is pending. */
    var permissionRequestTime = 0L

    /** The view model reads and writes the steps. */
    val stepsHelper: StepHistoryViewModel? get() = viewModel

    /** The record of the day shown. */
    val currentRecord get() = viewModel?.latestRecord

    override fun getLayoutId(): Int = R.layout.activity_step_detail

    override fun getViewModelClass(): Class<StepHistoryViewModel> = StepHistoryViewModel::class.java

    override fun onViewBound() {
        binding?.iconOne?.setOnClickListener { ActionLambda2(this, 1)(it) }
        val adapter = ItemBinderAdapter()
        adapter.onTap = DeferredInitFunction(this, 4)
        adapter.dispatcher = ActionFunction(this, 1)
        adapter.router = { LazyActivityFactory(this, 2)() }
        setVariable(1, adapter)
        // a tap on the goal text (the adapter's dispatcher) raises the flag; the goal input opens
        viewModel?.templates?.observe(this) { ActionHandler(this, 2)(it) }
    }

    /** Leaves the page. */
    fun goNext(fromUser: Boolean) {
        finish()
    }

    object Launcher {
        fun start(launcher: Launcher, context: Context, timestamp: Long, source: Int) {
            val intent = Intent(context, StepDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), timestamp)
            intent.putExtra(StringDecoder.decode("", ""), source)
            context.startActivity(intent)
        }
    }

    companion object {
        val launcher: Launcher get() = Launcher
    }
}
