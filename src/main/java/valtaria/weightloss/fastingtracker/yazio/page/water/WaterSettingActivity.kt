/*
 * Shows and edits the water settings: the cup sizes in a three-column grid, and the drink reminder
 * switch with its start time, end time and interval. Launcher.start puts a mode and an optional
 * time into the intent. onCreate reads the mode to hide rows, fills the time and interval texts,
 * and asks WaterRepository for the cups, whose data arrives in invoke. Cup edits go through
 * showCapacityDialog and are saved with WaterSaveCallback. refreshReminderSwitch runs in onCreate
 * and in each onResume, and finishes a pending alarm-permission step whose type
 * onSaveInstanceState keeps across recreation.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import app.util2.DateFormatter
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import app.guide.FunctionAdapter2
import app.callbacks3.ActionInvoker
import app.chart.ActionClickListener
import app.chart.OptionClickListener
import ui.dialog.ActionClickListener as CheckClickListener
import app.databinding.WaterSettingLayoutBinding
import app.fasting.ui.SwitchClickListener
import app.handlers.CheckedChangeHandler
import app.feedback.LogHolder as DebugLogger
import app.model.NotificationType
import app.model.WeightUnit
import app.picker.DialogClickListener
import app.picker.DisplayMode
import app.picker.InputWaterCapacityDialog
import app.picker.ClickDispatcher3
import app.prefs.AppSettings
import app.text.StringDecoder
import app.shared.SharedInstance as PageTracker
import app.guide.CallbackAdapter2
import app.ui.ClickActionListener
import app.ui.click.ClickHandler
import app.ui.listeners.WaterCapacityAdapter
import app.util2.DateUtils
import app.util2.EngineHolder
import app.util2.LocaleUtils
import app.util2.mlToSliderIndex
import app.util2.sliderIndexToMl
import app.viewmodel.WaterSettingViewModel
import app.water.WaterCapacity
import app.watersetting.WaterReminderObserver
import app.watersetting.WaterSaveCallback
import app.watersetting.WaterSaveResult
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.MultiActionHandler
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import reminder.ReminderHelper

class WaterSettingActivity : BindingActivity<WaterSettingViewModel, WaterSettingLayoutBinding>(),
    WaterCapacityAdapter.WaterCapacityListener, (WaterRepository.WaterDataVo) -> Unit {

    private val headerBackground by lazy { findViewById<LinearLayout>(R.id.ll_bars_header_bg) }
    lateinit var reminderGroup: View
    lateinit var intervalRow: View
    lateinit var titleView: TextView
    lateinit var reminderSwitch: SwitchButton

    /**
     * Shows the cup-size dialog for an existing or new cup, then saves the cup when the user picks
     * a value.
     */
    fun showCapacityDialog(capacity: WaterCapacity) {
        val listener = object : InputWaterCapacityDialog.ValueChangeListener {
            override fun onValueChanged(unit: WeightUnit, value: Int) {
                val unit2 = AppSettings.get(this@WaterSettingActivity).weightUnit
                // The unit is stored only when the dialog's unit differs from the app's, so an
                // unchanged unit writes nothing.
                if (unit2 != unit) {
                    if (unit == WeightUnit.METRIC) {
                        FastingPrefs.getInstance(this@WaterSettingActivity)
                            .setCapacityUnit(0)
                    } else if (unit == WeightUnit.IMPERIAL) {
                        FastingPrefs.getInstance(this@WaterSettingActivity)
                            .setCapacityUnit(1)
                    }
                    AppSettings.get(this@WaterSettingActivity).weightUnit = unit
                }

                capacity.amount = value
                // This read comes after setCapacityUnit above, so the cup takes the unit the user
                // just picked.
                capacity.unit = FastingPrefs.getInstance(this@WaterSettingActivity).capacityUnit
                // A negative id marks a cup not yet saved, which gets its creation time now;
                // existing cups keep their time.
                if (capacity.id < 0L) {
                    capacity.timestamp = System.currentTimeMillis()
                }
                val callback = CallbackAdapter2(this@WaterSettingActivity, 4)
                // The repository load with WaterSaveCallback stores the cup; CallbackAdapter2 kind
                // 4 is handed the result.
                WaterRepository.get(this@WaterSettingActivity).load(
                    this@WaterSettingActivity,
                    false,
                    WaterSaveCallback(this@WaterSettingActivity, capacity, callback)
                )
            }
        }
        var value = capacity.amount
        val unit = AppSettings.get(this@WaterSettingActivity).weightUnit
        // Convert the stored amount when it was saved in the other unit
        if (unit == WeightUnit.METRIC && capacity.unit != 0) {
            value = value.sliderIndexToMl()
        } else if (unit == WeightUnit.IMPERIAL && capacity.unit != 1) {
            value = value.mlToSliderIndex()
        }
        InputWaterCapacityDialog().apply {
            unitSystem = unit
            mode = DisplayMode.CUP
            currentValue = value
            animateIn = false
            this.listener = listener
        }.show(supportFragmentManager)
    }

    override fun onEditCapacity(capacity: WaterCapacity) {
        showCapacityDialog(capacity)
    }

    /**
     * Saves the cup as it stands, without a dialog, through the same repository and callback path
     * as the dialog's save.
     */
    override fun onSaveCapacity(capacity: WaterCapacity) {
        val result = WaterSaveResult()
        WaterRepository.get(this).load(this, false, WaterSaveCallback(this, capacity, result))
    }

    override fun onAddCapacity() {
        val unit = FastingPrefs.getInstance(this).capacityUnit
        // A new cup uses the currently stored unit, the present time and a starting amount of 64,
        // and it is saved only if the dialog confirms.
        val capacity = WaterCapacity(unit, System.currentTimeMillis(), 64)
        showCapacityDialog(capacity)
    }

    @JvmField
    var mode = 1

    /**
     * The interval choices in minutes; selectedIndex points into this array.
     */
    val intervalValues: Array<Int> = arrayOf(30, 60, 90, 120, 150, 180)
    /**
     * This is -1 when the intent has no time; loadWaterCapacity then loads the default cups
     * instead of those at a given time.
     */
    private val selectedTime by lazy { intent.getLongExtra(EXTRA_TIME, -1L) }

    lateinit var optionsList: RecyclerView

    /**
     * The start and end times are filled by updateTimeTexts and read by logReminderTimes, so
     * logging before that call shows zeros.
     */
    var startHour = 0
    var startMinute = 0

    var endHour = 0
    var endMinute = 0

    /**
     * The interval in minutes, set by updateIntervalText from the stored milliseconds.
     */
    var intervalMinutes: Int = 0

    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView
    lateinit var intervalView: TextView

    var capacityAdapter: WaterCapacityAdapter? = null

    /** The cup list's adapter, as the list fillers name it. */
    val adapter: WaterCapacityAdapter?
        get() = capacityAdapter

    override fun onBackPressed() {
        finish()
    }

    private val firstRow by lazy { findViewById<View>(R.id.ll_bars_header) }

    private val secondRow by lazy { findViewById<RecyclerView>(R.id.rv_water_options) }
    private val thirdRow by lazy { findViewById<View>(R.id.rl_water_reminder_summary) }
    private val fourthRow by lazy { findViewById<View>(R.id.rl_water_reminder_title) }
    lateinit var reminderDetailsView: View
    lateinit var reminderTextView: TextView
    lateinit var summaryView: TextView


    companion object Launcher {
        // the companion as the Java dispatchers reach it (DispatchAction)
        @JvmField
        val LAUNCHER: Launcher = this

        @JvmField
        val EXTRA_MODE: String = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_TIME: String = StringDecoder.decode("", "")

        @JvmField
        val TRACK_NAME_MODE_2: String = StringDecoder.decode("", "")
        @JvmField
        val TRACK_NAME_DEFAULT: String = StringDecoder.decode("", "")
        @JvmField
        val TRACK_NAME_MODE_3: String = StringDecoder.decode("", "")

        /**
         * For example, start 8:00, end 22:30 and a 90-minute interval log "start:8:0 end:22:30
         * interval:90", because minutes are not zero-padded.
         */
        fun logReminderTimes(activity: WaterSettingActivity) {
            val message = "update water remind time start:" + activity.startHour + ":" +
                activity.startMinute + " end:" + activity.endHour + ":" + activity.endMinute +
                " interval:" + activity.intervalMinutes
            DebugLogger.log(activity, message)
        }

        /** The interval picker's result was stored (ClickHandler2): the new times are logged. */
        fun onIntervalChanged(activity: WaterSettingActivity) = logReminderTimes(activity)

        /**
         * The mode and time are put under the intent keys that onCreate and selectedTime read
         * back.
         */
        fun start(mode: Int, time: Long, context: Context) {
            if (mode == 1 || mode == 3) { // 取消红点
                FastingPrefs.getInstance(context).isShowWaterSettingRedPoint = false
            }
            val intent =
                Intent(context, WaterSettingActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), mode)
            intent.putExtra(StringDecoder.decode("", ""), time)
            context.startActivity(intent)
        }
    }

    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Nine density-independent pixels, rounded: at density 2.0, 9 × 2 + 0.5 = 18.5 truncates
         * to 18 px.
         */
        val spacing = (9.0f * this@WaterSettingActivity.resources.displayMetrics.density + 0.5).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With three columns, position % 3 == 2 is the last cell of a row. It gets no side
            // gap, so only the gaps between cells are added.
            val position = parent.getChildAdapterPosition(view)
            outRect.top = spacing
            val isLanguageGroupH: Boolean = LocaleUtils.LocaleHelper.isLanguageGroupH(this@WaterSettingActivity)
            // When isLanguageGroupH is true, the gap goes on the left of each cell instead of the
            // right.
            if (isLanguageGroupH) {
                if (position % 3 == 2) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing
                }
            } else {
                if (position % 3 == 2) {
                    outRect.right = 0
                } else {
                    outRect.right = spacing
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.water_setting_layout
    override fun getViewModelClass(): Class<WaterSettingViewModel> = WaterSettingViewModel::class.java

    var selectedIndex: Int = 0

    var pendingType: NotificationType? = null

    init {
        // This observer is registered at construction with the activity as lifecycle owner, so it
        // is delivered only while the page is active and is removed when the page is destroyed.
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(this, WaterReminderObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pending notification type is read back before super.onCreate, so
        // refreshReminderSwitch can finish the alarm step after recreation; without a saved state
        // it stays null.
        pendingType = savedInstanceState?.let {
            val ord = it.getInt(StringDecoder.decode("", ""), -1)
            NotificationType.fromValue(ord)
        }

        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra(EXTRA_MODE, 1)
        titleView = findViewById(R.id.tv_settings_title)
        reminderGroup = findViewById(R.id.rl_water_reminder_top_group)
        intervalRow = findViewById(R.id.rl_water_reminder_interval)
        reminderSwitch = findViewById(R.id.sb_water_reminder)
        reminderDetailsView = findViewById(R.id.ll_water_reminder_detail)
        reminderTextView = findViewById(R.id.tv_water_reminder)
        summaryView = findViewById(R.id.tv_water_reminder_summary)
        startTimeView = findViewById(R.id.tv_water_reminder_start_time)
        endTimeView = findViewById(R.id.tv_water_reminder_end_time)
        intervalView = findViewById(R.id.tv_water_reminder_interval)
        optionsList = findViewById(R.id.rv_water_capacity)
        val layout = findViewById<LinearLayout>(2131363498)
        findViewById<LinearLayout>(2131363039).setOnClickListener(ClickHandler(this, 7))
        findViewById<View>(2131363241).setOnClickListener(ClickDispatcher3(this, 5))
        findViewById<View>(2131363967).setOnClickListener(ActionClickListener(this, 5))
        findViewById<View>(2131363992).setOnClickListener(OptionClickListener(this, 8))
        findViewById<View>(2131363990).setOnClickListener(CheckClickListener(this, 6))
        findViewById<View>(2131363991).setOnClickListener(ClickActionListener(this, 7))
        findViewById<View>(2131363972).setOnClickListener(SwitchClickListener(this, 4))
        findViewById<View>(2131364022).setOnClickListener(DialogClickListener(this, 7))
        // The switch is set without firing its change event, and its listener is attached only at
        // the end of the setup, so the start state does not run the toggle handler.
        if (ReminderHelper.shouldShowReminder(this)) {
            reminderSwitch.setCheckedImmediatelyNoEvent(true)
            reminderDetailsView.visibility = View.VISIBLE
        } else {
            reminderSwitch.setCheckedImmediatelyNoEvent(false)
            reminderDetailsView.visibility = View.GONE
        }
        // Mode 2 hides the interval row, the container, the reminder group and four header or list
        // rows, and gives the header a white background and 8dp side padding.
        if (mode == 2) {
            this.intervalRow.visibility = View.GONE
            binding?.container?.visibility = View.GONE
            this.reminderGroup.visibility = View.GONE
            this.firstRow.visibility = View.GONE
            this.secondRow.visibility = View.GONE
            this.thirdRow.visibility = View.GONE
            this.fourthRow.visibility = View.GONE
            this.headerBackground.setBackgroundColor(getColor(R.color.color_FFFFFF))
            this.titleView.text = getString(R.string.water_reminder)
            this.headerBackground.setPadding(
                (resources.displayMetrics.density * 8.0f + 0.5).toInt(),
                this.headerBackground.paddingTop,
                (8.0f * resources.displayMetrics.density + 0.5).toInt(),
                this.headerBackground.paddingBottom
            )
        } else if (mode == 3) {
            // Mode 3 keeps the reminder rows but hides the interval row and the cup list, and
            // changes the title.
            this.intervalRow.visibility = View.GONE
            this.optionsList.visibility = View.GONE
            this.titleView.text = getString(R.string.user_card_hydration_top_text)
        }

        updateTimeTexts()
        // This runs before the listener is attached below, so setting isChecked here does not
        // reach CheckedChangeHandler.
        refreshReminderSwitch()
        reminderSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

        // Milliseconds to minutes: 5,400,000 ms gives 90, which is index 2. A value outside
        // intervalValues gives -1, which falls back to index 0 (30 minutes).
        val currentInterval = FastingPrefs.getInstance(this).reminderInterval / 60 / 1000
        selectedIndex = intervalValues.indexOf(currentInterval)
        if (selectedIndex < 0) {
            selectedIndex = 0
        }
        updateIntervalText()

        // The loaded data reaches invoke through MultiActionHandler kind 5.
        loadWaterCapacity(MultiActionHandler(this, 5))
    }

    fun refreshReminderSwitch() {
        // Once exact alarms are allowed, the alarm-permission dialog count is reset to 0.
        if (ReminderHelper.hasExactAlarmPermission(this)) {
            FastingPrefs.getInstance(this).alermPermDialogNum = 0
        }
        val pendingCron = pendingType
        // The alarm permission was granted while the page was away
        if (pendingCron != null &&
            pendingCron == NotificationType.ALARM &&
            ReminderHelper.hasExactAlarmPermission(this)
        ) {
            val provider = AppSettings.Companion
            val curr = provider.get(this).reminderMode
            provider.get(this).setReminderMode(2)
            EngineHolder.getInstance(this).engine.scheduleDrinkReminder()
            pendingType = null
            // The log entry is written only when the mode actually changed to 2.
            if (curr != 2) {
                val tag = StringDecoder.decode("", "")
                DebugLogger.log(this, tag)
            }
        }
        // This runs on each resume, so the switch follows permission or setting changes made
        // outside the page.
        reminderSwitch.isChecked = ReminderHelper.shouldShowReminder(this)
    }

    /**
     * The page's first load (onCreate's MultiActionHandler kind 5 hands the data to the page): the cup list,
     * three a row, then its cups (FunctionAdapter2 kind 4) and the reminder summary (ActionInvoker kind 6).
     */
    override fun invoke(data: WaterRepository.WaterDataVo) {
        // The adapter, grid and spacing are set up on the first data only; a later load reuses
        // them and only refills the cups and the summary.
        if (capacityAdapter == null) {
            capacityAdapter = WaterCapacityAdapter(this)
            optionsList.layoutManager = GridLayoutManager(this, 3)
            optionsList.addItemDecoration(ItemSpacingDecoration())
            optionsList.adapter = capacityAdapter
        }
        FunctionAdapter2(this, 4).invoke(data)
        ActionInvoker(this, 6).invoke(data)
    }

    fun loadWaterCapacity(callback: (WaterRepository.WaterDataVo) -> Any?) {
        // A time from the intent loads the cups at that time; otherwise the repository's default
        // load runs. Both hand the result to the callback.
        if (selectedTime >= 0L) {
            val repository = WaterRepository.get(this)
            val time = selectedTime
            val result = callback
            repository.loadCapacitiesAt(this, time, result)
        } else {
            WaterRepository.get(this).load(this, false, callback)
        }
    }

    fun updateIntervalText() {
        // The stored interval is in milliseconds; 5,400,000 ms gives 90 minutes.
        intervalMinutes = FastingPrefs.getInstance(this).reminderInterval / 60000

        val oriValue: Float = intervalMinutes * 1.0f / 60.0f
        // The hours are rounded half-up to one decimal: 90 minutes gives 1.5, and 120 gives 2.0.
        var decimal = BigDecimal(oriValue.toString()).setScale(1, RoundingMode.HALF_UP)

        // A zero value is replaced by a plain 0 of scale 0, while others lose their trailing
        // zeros, so 2.0 prints as "2" and 1.5 stays "1.5".
        decimal = if (decimal.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            decimal.stripTrailingZeros()
        }

        val hoursText = decimal.toString()
        val lostWeightNotifyIntervalText = hoursText + " " +
            if (intervalMinutes / 60F == 1F) {
                getString(R.string.lost_weight_notify_interval_hour)
            } else {
                getString(R.string.lost_weight_notify_interval_hours)
            }
        intervalView.text = lostWeightNotifyIntervalText
    }

    /** The interval row shows the stored interval again (after the interval picker). */
    fun refreshViews() = updateIntervalText()

    /**
     * Reads the reminder start and end from AppSettings into the fields. Each time is shown
     * through a millisecond value built by CalendarHelper and formatted by DateFormatter.
     */
    fun updateTimeTexts() {
        val provider = AppSettings.PreferencesProvider
        startHour = provider.get(this).reminderStartHour
        startMinute = provider.get(this).reminderStartMinute
        val startMillis =
            DateUtils.CalendarHelper.toMillis(startHour, startMinute, 1)
        val startLabel = DateFormatter.formatTime(this, startMillis, true)
        startTimeView.text = startLabel

        endHour = provider.get(this).reminderEndHour
        endMinute = provider.get(this).reminderEndMinute
        val endMillis =
            DateUtils.CalendarHelper.toMillis(endHour, endMinute, 1)
        val endLabel = DateFormatter.formatTime(this, endMillis, true)
        endTimeView.text = endLabel
    }


    override fun onPause() {
        super.onPause()
        // The shared tracker is created on first use under a class lock. onResume does the same,
        // so either callback can come first.
        if (PageTracker.instance == null) {
            synchronized(PageTracker::class.java) {
                PageTracker.instance = PageTracker()
            }
        }
        val tracker = PageTracker.instance!!
        // The page name follows the mode: 2 and 3 have their own names, and every other mode uses
        // the default name.
        var pageName = TRACK_NAME_DEFAULT

        if (mode == 2) {
            pageName = TRACK_NAME_MODE_2
        } else if (mode == 3) {
            pageName = TRACK_NAME_MODE_3
        }

        // onLeave here pairs with onEnter in onResume under the same page name, because mode does
        // not change after onCreate.
        tracker.onLeave(pageName)
    }

    override fun onResume() {
        super.onResume()
        // The switch is refreshed before tracking, so an alarm permission granted in system
        // settings takes effect on return.
        refreshReminderSwitch()
        if (PageTracker.instance == null) {
            synchronized(PageTracker::class.java) {
                PageTracker.instance = PageTracker()
            }
        }
        val tracker = PageTracker.instance!!
        var pageName = TRACK_NAME_DEFAULT
        if (mode == 2) {
            pageName = TRACK_NAME_MODE_2
        } else if (mode == 3) {
            pageName = TRACK_NAME_MODE_3
        }

        tracker.onEnter(pageName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val tag = StringDecoder.decode("", "")
        // A null pending type is stored as -1, which onCreate reads back through
        // NotificationType.fromValue.
        outState.putInt(tag, pendingType?.value ?: -1)
    }
}

// The unit the cups are stored in: 0 = metric, 1 = imperial (the unit switch above); stored and its change time noted
// for the cloud restore by the setting's setter (WaterUnitSetter 0)
private fun FastingPrefs.setCapacityUnit(unit: Int) {
    // The unit goes to WaterUnitSetter kind 0, bound to the AppSettings of the prefs' context.
    app.prefs.WaterUnitSetter(AppSettings.getInstance(context!!), 0).invoke(unit)
}
