/*
 * Dialog-styled screen for entering a past fast. onCreate puts a zero-length custom plan in the
 * view model's planLive, binds two time selectors to it and opens a ValueFragment picker. The plan
 * starts yesterday at the current clock time. Each selector listener is built with this activity
 * and that plan. Every later planLive value goes through one observer, which uses isTimeInScope
 * and fastingLimit to show one of the selectors, or closes the screen. dialogShown and
 * showFirstSelector are shared state, read by the companion functions and updateViewVisibility.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.bmi.RecoverViewSupplier
import app.check.ScreenTracker
import app.data.FastingPlan
import app.databinding.CreateRecordFastingBinding
import app.datacache.PlanFactory
import app.fasting.ui.DialogResultHandler
import app.fasting.ui.TimeSelectListener
import app.fasting.ui.TimeSelectListener2
import app.fasting.viewmodel2.FastingPlanViewModel
import app.flow.ClickActionListener
import app.picker.ActivityClickListener2
import app.picker.ClickHandler
import app.picker.CreateRecordClickListener
import app.picker.ValueFragment
import app.prefs.FastingPlanManager
import app.startup.StartupTracker
import app.text.StringDecoder
import app.ui.NavigationClickListener
import app.util2.DateUtils
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.Calendar

//创建一次空腹记录
class CreateFastRecordDialogActivity :
    BindingActivity<FastingPlanViewModel, CreateRecordFastingBinding>() {
    override fun getLayoutId() = R.layout.create_record_fasting

    /**
     * Set by showPicker so the picker is added at most once per activity instance; no shown code
     * resets it.
     */
    var dialogShown = false
    /**
     * Lazy, so it is worked out once and reused by onCreate and getMinScopeTime even if the date
     * changes while the screen is open; the value is the epoch millis of noon on the day before
     * the first access.
     */
    private val startTime by lazy {
        val today = DateUtils.toDateCode(Calendar.getInstance())
        val calendar = DateUtils.CalendarHelper.toCalendar(
            today,
            true
        )
        calendar.add(Calendar.DAY_OF_MONTH, -1) //默认-1天
        calendar.set(Calendar.HOUR_OF_DAY, 12)//中午12点 开始
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.timeInMillis
    }
    /**
     * Captured once as now minus 30 days (30*24*60*60 = 2,592,000 as Int, then times 1000L as
     * Long, so nothing overflows); the observer only shows the end selector for starts at or after
     * this instant.
     */
    private val fastingLimit by lazy {  //默认保存30天的记录
        System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L
    }

    /**
     * True shows endTimeSelect and hides startTimeSelect; false does the reverse.
     */
    var showFirstSelector = true

    override fun getViewModelClass(): Class<FastingPlanViewModel> =
        FastingPlanViewModel::class.java

    /**
     * Lower bound for both selectors: yesterday's date at the plan's first period start hour and
     * minute, moved back 30 days. For example, a start at 14:35 gives 14:35 on the day 31 days
     * before today. Needs periods to be non-empty.
     */
    private fun getMinScopeTime(plan: FastingPlan): Long {
        val lastPeriodStartCalendar = Calendar.getInstance()
        lastPeriodStartCalendar.timeInMillis = plan.periods[0].start
        val calendar =
            DateUtils.CalendarHelper.toCalendar(
                startTime,
                true
            )
        calendar.set(Calendar.HOUR_OF_DAY, lastPeriodStartCalendar.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, lastPeriodStartCalendar.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_YEAR, -30) //默认保存30天的记录
        return calendar.timeInMillis
    }


    fun updateViewVisibility() {
        binding?.endTimeSelect?.isVisible = showFirstSelector
        binding?.startTimeSelect?.isVisible = !showFirstSelector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog theme must be set before super.onCreate, because setTheme only affects views
        // inflated after it.
        setTheme(R.style.FastCelSubTheme_Dialog)
        super.onCreate(savedInstanceState)

        val binding = binding
        viewModel?.let {
            val today =
                startTime

            val now = Calendar.getInstance()
            val calendar = DateUtils.CalendarHelper.toCalendar(
                today,
                true
            )
            // Keeps the date of startTime (yesterday) but uses the current hour and minute, so the
            // seed plan starts exactly one day before now, to the minute.
            calendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val fastingPlanLiveData = it.planLive
            val fastPlan = PlanFactory.createPlan(
                this,
                FastingPlanType.QUICK_FAST_CUSTOM, //默认自定义 空腹
                calendar.timeInMillis
            )
            // Making end equal start marks the record as unfinished; the observer only calls
            // finish() once the two differ.
            fastPlan.periods[0].end = fastPlan.periods[0].start
            // Setting the value here means the selector bindings below read this plan, and the
            // observer registered later receives it when the activity starts.
            fastingPlanLiveData.value = fastPlan
        }

        ScreenTracker.trackScreen(this)
        StartupTracker.trackStartup(this)

        // Scale the top guideline by the screen's aspect ratio
        try {
            // A null or non-ConstraintLayout parameter makes this cast throw; the catch then
            // leaves the guideline unchanged.
            val lp =
                (binding?.topSpacer?.layoutParams ?: null) as ConstraintLayout.LayoutParams
            val screenWidth = resources.displayMetrics.widthPixels.toFloat()
            val screenHeight = (FastingPrefs.getInstance(
                this
            ).screenHeight - ViewDimens.getStatusBarHeight(this) - ViewDimens.getActionBarHeight(
                this
            )).toFloat()
            val rate = screenWidth / screenHeight
            val standrad = 0.462f
            // Narrow screens (480 px wide or less) get a fixed 0.85. Otherwise the
            // width-to-usable-height ratio is scaled against 0.462. For example, 1080 px wide over
            // 2000 px usable gives 0.54 / 0.462 * 0.7 ≈ 0.818, which is then clamped to 0.7–0.92.
            var guideRate = if (screenWidth <= 480) {
                0.85f
            } else {
                rate / standrad * 0.7f
            }
            if (guideRate > 0.92f) {
                guideRate = 0.92f
            }
            if (guideRate < 0.7f) {
                guideRate = 0.7f
            }
            lp.guidePercent = guideRate
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        binding?.endTimeSelect?.setMarginStartAndEnd(
            resources.getDimension(R.dimen.margin_32).toInt()
        )
        binding?.startTimeSelect?.setMarginStartAndEnd(
            resources.getDimension(R.dimen.margin_32).toInt()
        )



        // Branch order matters. A start outside the current fast but within the last 30 days shows
        // the end selector. Otherwise an end outside the current fast shows the start selector.
        // Otherwise a plan whose start and end differ closes the screen. If start still equals
        // end, nothing changes.
        viewModel?.planLive?.observe(this) {
            it ?: return@observe
            if (!isTimeInScope(
                    this,
                    it.periods[0].start
                ) && it.periods[0].start >= fastingLimit
            ) {
                showFirstSelector = true
                updateViewVisibility()
            } else if (!isTimeInScope(
                    this, it.periods[0].end
                )
            ) {
                showFirstSelector = false
                updateViewVisibility()
            } else if (it.periods[0].start != it.periods[0].end) {
                finish()
            }
        }


        // The end selector spans getMinScopeTime to now and opens on the plan's start time.
        viewModel?.planLive?.value?.let {
            val instedTime = getMinScopeTime(
                it
            )
            binding?.endTimeSelect?.maxTimeScope =
                System.currentTimeMillis()
            binding?.endTimeSelect?.bind(
                instedTime,
                System.currentTimeMillis(),
                it.periods[0].start,
                TimeSelectListener2(
                    this, it
                )
            )
        }

        // The start selector cannot go below the plan's start, is capped at now, and opens on the
        // plan's end time.
        viewModel?.planLive?.value?.let {
            binding?.startTimeSelect?.minTimeScope =
                it.periods[0].start
            binding?.startTimeSelect?.maxTimeScope =
                System.currentTimeMillis()
            val milliseconds = getMinScopeTime(
                it
            )
            binding?.startTimeSelect?.bind(
                milliseconds, System.currentTimeMillis(), it.periods[0].end,
                TimeSelectListener(
                    this, it
                )
            )
        }

        // Posting delays the picker until the end selector's queued work runs on the UI thread.
        // Dismissing the picker closes this screen with no transition animation.
        binding?.endTimeSelect?.post {
            showPicker(this, {
                finish()
                overridePendingTransition(
                    0,
                    0
                )
            })
        }


        binding?.rightPadding?.setOnClickListener(
            NavigationClickListener(
                this,
                3
            )
        )

        binding?.rightLabel?.setOnClickListener(
            ClickActionListener(
                this,
                2
            )
        )


        binding?.footerDivider?.setOnClickListener(
            ActivityClickListener2(
                this,
                2
            )
        )
        binding?.backButton?.setOnClickListener(
            ClickHandler(
                this,
                2
            )
        )
        binding?.titleText?.setOnClickListener(
            CreateRecordClickListener(
                this,
                3
            )
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the screen directly and consumes the event, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
            return true
        }
        return super.onKeyDown(
            keyCode,
            event
        )
    }


    companion object {
        /**
         * Passed to the picker as its initial int argument.
         */
        const val DEFAULT_VALUE = 0

        /**
         * False whenever the plan manager is not active. Otherwise true when time lies in [now −
         * totalFastedMs, now). For example, 5 h fasted at 20:00 accepts 15:00 up to just before
         * 20:00.
         */
        fun isTimeInScope(
            context: CreateFastRecordDialogActivity,
            time: Long
        ): Boolean {
            val fastingPlanManager =
                FastingPlanManager.get(
                    context
                )
            return fastingPlanManager.isActive && System.currentTimeMillis() - fastingPlanManager.totalFastedMs <= time && time < System.currentTimeMillis()
        }

        fun showPicker(
            context: CreateFastRecordDialogActivity,
            onDismissCallback: () -> Any?
        ) {
            // Guards against a second picker if this is called again, for example by a later post.
            if (!context.dialogShown) {
                context.dialogShown = true
                val title = context.getString(
                    R.string.round_dial_title
                )
                val fragment = ValueFragment()
                val arguments = Bundle()
                arguments.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ), title
                )
                // This argument is deliberately stored as a null String.
                arguments.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ), null as String?
                )
                arguments.putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ), DEFAULT_VALUE
                )
                arguments.putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ), R.string.btn_cancel
                )
                fragment.setArguments(
                    arguments
                )
                fragment.useFullScreenTheme()
                // Both callbacks receive the activity. The dismiss handler wraps the caller's
                // onDismissCallback, which is how the picker's dismissal reaches the finish()
                // passed in by onCreate.
                fragment.onSecondAction = RecoverViewSupplier(
                    context,
                    3
                )
                fragment.dismissCallback =
                    DialogResultHandler(
                        context,
                        onDismissCallback
                    )
                fragment.show(
                    context.getSupportFragmentManager()
                )
            }
        }
    }
}
