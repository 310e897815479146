/*
 * Turns the launch intent's time into the day shown, and turns that day into a date code with -1
 * standing for today; the loads and the adds use this code. refresh loads the day's WaterDataVo on
 * the IO dispatcher, and show stores it in current and fills the total text, the progress bar and
 * the down button. recordWater and removeLastCup work from current. Each disables both buttons
 * while it writes, then enables them again and refreshes the totals and the history.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import app.callbacks.CommandFunction
import app.callbacks.SelectionFunction
import app.fasting.prefs.FastingPrefs
import app.handlers.ActionFunction1
import app.text.StringDecoder
import app.ui.LazyActivityFactory
import app.ui.ViewEventFunction
import app.ui.WaterObserver
import app.util2.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.util.Calendar

/**
 * The water tracker: the chosen day's intake against its goal, a button to log a cup and one to take
 * the last cup back.
 */
class WaterActivity : AppCompatActivity() {
    /** The day shown (its time in millis); today when the launcher gives none. */
    var startTime = 0L
    val selectedDayMillis: Long get() = startTime
    @JvmField
    var selectedRecordId = -1L
    lateinit var tipView: View

    private val repository by lazy { WaterRepository.getInstance(this) }
    private val addButton by lazy { findViewById<ImageView>(R.id.btn_add_water)!! }
    private val downButton by lazy { LazyActivityFactory(this, 5)() as ImageView }
    /**
     * Null until the first refresh finishes; until then removeLastCup does nothing and recordWater
     * passes no last record.
     */
    private var current: WaterRepository.WaterDataVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)
        // A missing, zero or negative time extra falls back to the current moment, so the page
        // opens on today.
        startTime = intent.getLongExtra(EXTRA_TIME, 0L)
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
        tipView = findViewById<View>(R.id.water_tip)!!
        tipView.setOnClickListener { ActionFunction1(this, 9)(it) }
        findViewById<View>(R.id.water_back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.water_setting)!!.setOnClickListener { CommandFunction(this, 9)(it) }
        addButton.setOnClickListener { ViewEventFunction(this, 9)(it) }
        downButton.setOnClickListener { removeLastCup() }
        findViewById<View>(R.id.waterTotalText)!!.setOnClickListener { SelectionFunction(this, 6)(it) }
        // the water event (its key is hidden) clears the highlighted record and reloads the history
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this, WaterObserver(this, 1))
        // true reloads the repository's data before the day is read.
        refresh(true)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so a fresh start loads twice: once forced and
        // once not.
        refresh(false)
    }

    /**
     * Returns -1 when startTime falls on today's calendar day, otherwise startTime's own date
     * code. For example, a page opened from yesterday's time gets yesterday's code, and a page
     * opened at 23:59 starts returning a real code after midnight.
     */
    private fun dateCode(): Long {
        val calendar = Calendar.getInstance()
        val today = DateUtils.CalendarHelper.toDateCode(calendar)
        calendar.timeInMillis = startTime
        val day = DateUtils.CalendarHelper.toDateCode(calendar)
        return if (day == today) -1L else day
    }

    fun refresh(force: Boolean) {
        // Runs on the lifecycle scope, so the work stops with the activity; the load runs on IO
        // and show runs back on the main thread.
        lifecycleScope.launch {
            if (force) {
                repository.reloadWaterDataVo(this@WaterActivity)
            }
            val vo = withContext(Dispatchers.IO) { repository.loadWaterDataVo(this@WaterActivity, dateCode()) }
            show(vo)
        }
    }

    fun updateWater(force: Boolean) = refresh(force)

    private fun show(vo: WaterRepository.WaterDataVo) {
        current = vo
        findViewById<TextView>(R.id.waterTotalText)!!.text =
            WaterRepository.formatCapacity(this, "${vo.totalIntake} / ${vo.dailyGoal}")
        // Whole percent. For example, 750 of 2000 gives 37, and a goal of 0 gives 0 instead of
        // dividing by zero.
        val progress = if (vo.dailyGoal > 0) vo.totalIntake * 100 / vo.dailyGoal else 0
        findViewById<ProgressBar>(R.id.waterIntakeProgressView)!!.progress = progress
        // The down button works only when the day has a last record to take back.
        downButton.isEnabled = vo.lastRecord != null
    }

    /** Reloads the day entries of the water history. */
    fun refreshHistory() {
        lifecycleScope.launch { repository.loadAndCountEntries { } }
    }

    fun runWithCallback(callback: (WaterRepository.WaterDataVo) -> Any?) {
        repository.load(this, false, callback)
    }

    fun setActionsEnabled(enabled: Boolean) {
        addButton.isEnabled = enabled
        downButton.isEnabled = enabled
    }

    /** Logs [amount] (in the current capacity unit) on the day shown. */
    fun recordWater(amount: Int) {
        // Both buttons stay disabled until the repository's callback runs, so taps during the
        // write do nothing.
        setActionsEnabled(false)
        val unit = FastingPrefs.getInstance(this).capacityUnit
        repository.addWaterRecord(this, unit, amount, dateCode(), current?.lastRecord, true) {
            setActionsEnabled(true)
            selectedRecordId = -1L
            refresh(false)
            refreshHistory()
        }
    }

    /** Takes back the day's last cup: the record is kept with record type 0, as deleted. */
    private fun removeLastCup() {
        // Returns early when no data has loaded yet or the day has no last record.
        val record = current?.lastRecord ?: return
        setActionsEnabled(false)
        lifecycleScope.launch {
            // Changes the same record object that current holds, and does so before the write on
            // IO.
            record.recordType = 0
            record.lastEditTimestamp = System.currentTimeMillis()
            withContext(Dispatchers.IO) { repository.waterRecordDao.updateRecord(record) }
            // The repository data is reloaded first, because refresh(false) does not reload it.
            repository.reloadWaterDataVo(this@WaterActivity)
            setActionsEnabled(true)
            refresh(false)
            refreshHistory()
        }
    }

    companion object {
        const val EXTRA_FROM = "from"
        const val EXTRA_TIME = "time"

        @JvmStatic
        fun start(context: Context, from: Int, time: Long = 0L) {
            val intent = Intent(context, WaterActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_TIME, time)
            context.startActivity(intent)
        }

        /** Logs one cup of the size chosen in the water settings. */
        @JvmStatic
        fun onAddClicked(activity: WaterActivity) {
            // Loads the data first so the cup size comes from the current capacity plan, then logs
            // it on the day shown.
            activity.runWithCallback { vo ->
                activity.recordWater(activity.repository.capacityFromPlan(vo.capacityPlan))
            }
        }
    }
}
