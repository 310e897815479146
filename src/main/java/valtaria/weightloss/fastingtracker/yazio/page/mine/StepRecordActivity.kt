/*
 * Shows the daily step history. onCreate registers the Health Connect permission launcher, builds
 * StepRecordVm and the list, and subscribes to the records, to loading-more and to the
 * STEP_DAY_UPDATED event before launching StepRecordLoadCoroutine. Paging is driven by
 * StepRecordScrollListener, which gets the layout manager and this activity. A row tap reaches
 * showSteps, whose dialog saves through RecordStepSaver for that row's day. After a permission
 * answer, StepRecordJob runs the same load coroutine again.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.StepsInfo
import app.fasting.ui.DispatchingCallback
import app.guide.CallbackAdapter
import app.guide.CallbackFunction
import app.minepage.StepRecordVm
import app.picker.FastingStartDialog
import app.ralvelor.HistoryAdapter
import app.ralvelor.RecordStepSaver
import app.ralvelor.StepRecordLoadCoroutine
import app.ralvelor.StepRecordScrollListener
import app.ralvelor.StepRecordSetObserver
import app.ui.ProgressViewProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.DispatchObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The step history: one row a day, newest first, loaded a page at a time from Health Connect;
 * a tap on a row lets the user set that day's steps.
 */
class StepRecordActivity : AppCompatActivity() {
    @JvmField
    var viewModel: StepRecordVm? = null
    var binding: ViewDataBinding? = null
    /**
     * reloadFrom sets pendingLoad to true just before asking the view model to refresh.
     */
    @JvmField
    var pendingLoad = false
    var lastRefreshTime = 0L
    lateinit var permissions: ActivityResultLauncher<Set<String>>
    /**
     * Built in a field initializer, before onCreate, with callbacks bound to this activity.
     * adapter and slideAdapter only alias historyAdapter and viewModel.
     */
    val historyAdapter = HistoryAdapter(CallbackAdapter(this, 2), ProgressViewProvider(this, 5))
    @JvmField
    val adapter: HistoryAdapter = historyAdapter
    val slideAdapter: StepRecordVm? get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires; StepRecordSetObserver receives the answer.
        permissions = registerForActivityResult(
            PermissionController.createRequestPermissionResultContract(),
            StepRecordSetObserver(this)
        )
        setContentView(R.layout.activity_step_record)
        val vm = ViewModelProvider(this)[StepRecordVm::class.java]
        viewModel = vm
        findViewById<View>(R.id.iv_close)?.setOnClickListener { finish() }
        val layoutManager = LinearLayoutManager(this)
        // The non-null assertion makes a layout without recycler_view fail here with an exception.
        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            this.layoutManager = layoutManager
            adapter = historyAdapter
            addOnScrollListener(StepRecordScrollListener(layoutManager, this@StepRecordActivity))
        }
        // Each observer is a single callback object made here. Observing with this activity as
        // owner stops delivery once it is destroyed.
        vm.recordsLiveData.observe(this, DispatchingCallback(this, 5)::invoke)
        vm.loadingMoreLiveData.observe(this, CallbackFunction(this, 2)::invoke)
        // a day's steps written to Health Connect (GoogleHealthHelper.writeStepRecord): tell the user, reload that day
        LiveEventBus.get<Any?>("STEP_DAY_UPDATED").observe(this, DispatchObserver(this, 3))
        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed; the
        // cast types the loader as a block with a CoroutineScope receiver.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = StepRecordLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the list again from its first page. */
    fun reloadFrom(date: Long) {
        pendingLoad = true
        viewModel?.refresh()
    }

    /** Opens the steps input for the day of the row. */
    fun showSteps(stepsInfo: StepsInfo) {
        // No dialog is shown once the activity is finishing or destroyed, when committing a
        // fragment could fail.
        if (isFinishing || isDestroyed) return
        FastingStartDialog().apply {
            initialValue = stepsInfo.steps
            timestamp = stepsInfo.time
            // The saver is tied to this row's time, so the value entered is stored for that day.
            listener = RecordStepSaver(this@StepRecordActivity, stepsInfo.time)
        }.show(supportFragmentManager)
    }

    /** After the permission answer: checks the permission again and loads the list. */
    class StepRecordJob(private val activity: StepRecordActivity) : suspend (AppCompatActivity) -> Unit {
        override suspend fun invoke(host: AppCompatActivity) {
            // Launches in the activity's lifecycleScope, not the host's, so this reload is
            // cancelled together with the activity.
            @Suppress("UNCHECKED_CAST")
            activity.lifecycleScope.launch(block = StepRecordLoadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        val stable = 0
    }
}
