/*
 * Lets the user pick a time on a time selector. The selector starts from the stored fasting meal
 * time, unless the view model already holds a saved hour and minute. saveTime is the single way
 * out: the title confirms, while the subtitle or a true event-bus message skips. Every call copies
 * the selector's hour and minute into the view model. Only the first call fades the views, settles
 * the fasting plan type in AppSettings and records analytics. The isTimeSaved flag, shared with
 * navigateBack, blocks back navigation once that exit has begun.
 */
package app.guide

import app.guide.SpanUtils as LabelSetup
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.callbacks2.TimeSelectTask
import app.databinding.TimeRangeBinding
import app.animation.AnimationPresets as ViewReset
import app.fasting.viewmodel3.FastingStateViewModel
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as OnboardingStepStore
import app.shared.SharedInstance
import app.animation.AnimationPresets as ViewLoop
import app.model.DayType
import app.model.MealTimeType
import app.prefs.AppSettings
import app.datacache.MealTimes.MealTimeStore as ScheduleStore
import app.text.StringDecoder
import app.util2.SpanParser
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setIntervalClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

class FastingTimeFragment : BindingFragment<FastingStateViewModel, TimeRangeBinding>(),
    BackPressHandler {

    /**
     * Resolved from FastingApp.instance on first access and reused; showTimePicker uses it to read
     * AppSettings.
     */
    val appContext: Context by lazy { FastingApp.instance }

    /**
     * Set by the first saveTime. Later calls still update the view model but skip animations and
     * tracking, and navigateBack becomes a no-op.
     */
    var isTimeSaved = false
    var isFirstShow = true

    /**
     * -1 means no earlier choice; onBindingReady fills these from the view model before
     * showTimePicker reads them.
     */
    var savedHour = -1
    var savedMinute = -1

    override fun getLayoutId(): Int = R.layout.time_range

    override fun getViewModelClass(): Class<FastingStateViewModel> =
        FastingStateViewModel::class.java

    fun getTrackName(): String = StringDecoder.decode("", "")

    fun hasBackButton(): Boolean = true

    override fun onInvisible() {
        binding?.apply {
            val views = arrayOf<View>(subtitleView, timeSelector, titleView)
            var index = 0
            while (index < views.size) {
                val view = views[index]
                ViewReset.reset(view, "view", 1f, view, "view")
                index = ViewLoop.next(view, 1f, 1f, index, 1)
            }
        }

        if (isFirstShow) {
            isFirstShow = false
            binding?.apply {
                AnimationPresets.animateAll(titleView, timeSelector)
                AnimationPresets.slideIn(subtitleView)
            }
        }

        // Show tracking is sent only while the isAlreadyRateUs pref is false.
        viewModel?.let { vm ->
            if (!FastingPrefs.getInstance(FastingApp.instance).isAlreadyRateUs) {
                vm.trackShow()
            }
        }
    }

    override fun onBindingReady() {
        // Must run before showTimePicker below, which prefers these values over the stored meal
        // time.
        savedHour = viewModel?.savedHours ?: -1
        savedMinute = viewModel?.savedMinutes ?: -1
        AnalyticsLogger.log("", "", "cateName", getTrackName() + " --show")
        binding?.apply {
            toolbarBinding?.apply {
                iconImage.setDebouncedClickListener {
                    navigateBack()
                }
                // The progress value is looked up from the onboarding step store by this page's
                // key.
                val currentStep = OnboardingStepStore.getStepProgress(
                    this@FastingTimeFragment.context,
                    StringDecoder.decode("", "")
                )
                val currentProgress = currentStep
                progressView.setProgress(currentProgress)

                labelText.setDebouncedClickListener {
                    navigateBack()
                }
                LabelSetup.setup("", "", labelText, labelText)
            }
        }
        binding?.apply {
            // If lifecycleOwner is null, timeSelector is not registered as an observer.
            lifecycleOwner?.lifecycle?.addObserver(timeSelector)
            showTimePicker()
            titleView.setDebouncedClickListener {
                saveTime(false)
            }
            val subtitle = getString(R.string.provide_accurate_information)
            val spannable = SpanParser.parseToSpannable(subtitle)
            subtitleView.setText(spannable)
        }
        // Only a payload equal to true triggers a skip save; the observer is bound to this
        // fragment's lifecycle.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this) { event ->
            if (event == true) {
                saveTime(true)
            }
        }
        binding?.apply {
            subtitleView?.setIntervalClickListener(800L) {
                saveTime(true)
            }
        }
    }

    fun saveTime(isSkip: Boolean) {
        // On confirm, the selector's listener receives the current values before they are read
        // back, so it sees the same values the view model gets.
        if (!isSkip) {
            binding?.timeSelector?.let { view ->
                val selectedHour = view.selectedHour
                val selectedMinutes = view.selectedMinutes
                view.listener?.onTimeSelected(selectedHour, selectedMinutes)
            }
        }
        // Both fall back to -1 when the binding or selector is absent.
        val hours = binding?.timeSelector?.selectedHour ?: -1
        val minutes = binding?.timeSelector?.selectedMinutes ?: -1

        viewModel?.savedHours = hours
        viewModel?.savedMinutes = minutes
        // Checked only after storing the values, so repeated calls still refresh the view model.
        if (isTimeSaved) return
        isTimeSaved = true
        binding?.apply {
            AnimationPresets.fadeOut(subtitleView)
            AnimationPresets.fadeOut(timeSelector)
            AnimationPresets.zoomOut(titleView, FastingTimeExitAction(this@FastingTimeFragment))
        }

        if (viewModel != null) {
            val app = FastingApp.instance
            val settings = AppSettings.getInstance(app)
            val savedPlanType = AppSettings.getInstance(app).fastingPlanType
            // A non-empty stored name goes through valueOf, which throws IllegalArgumentException
            // if it names no FastingPlanType. Otherwise, whether fastingState is 0 or not, the
            // type comes from ScheduleStore.getPlanType.
            val planType = if (!savedPlanType.isNullOrEmpty()) {
                FastingPlanType.valueOf(savedPlanType)
            } else if (settings.fastingState == 0) {
                ScheduleStore.getPlanType(app)
            } else {
                ScheduleStore.getPlanType(app)
            }
            val postionPlan: Int = FastingPlanType.indexOf(planType.name)
            // The user property is the 1-based position, so index 2 is sent as "3". Writing the
            // name back makes later calls take the valueOf branch.
            AnalyticsLogger.setUserProperty(StringDecoder.decode("", ""), (postionPlan + 1).toString())
            AppSettings.getInstance(FastingApp.instance).fastingPlanType = planType.name
        }

        if (isSkip) {
            viewModel?.trackSkip()
            // Creates the shared flow tracker on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
            // The time event is sent only when both parts are above zero, so 12:00 or 0:30 sends
            // nothing. Hours 7 and minutes 5 become "07" and "05", sent as "0705".
            if (hours > 0 && minutes > 0) {
                val hoursStr = if (hours >= 10) hours.toString() else "0$hours"
                val minuteStr = if (minutes >= 10) minutes.toString() else "0$minutes"
                val time = hoursStr + minuteStr

                // Touches the lazily created context before logging
                appContext
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""), time)
                AnalyticsLogger.log("", "", "cateName", "LastMeal -- time = $hoursStr : $minuteStr")
            }
        }
    }

    fun showTimePicker() {
        val context = appContext
        val mealTime = AppSettings.getInstance(context)
            .getMealTime(DayType.TODAY, MealTimeType.FASTING)
        // The meal time is split into whole hours and the remaining minutes. For 27,900,000 the
        // hour is 7, and the remainder of 2,700,000 divided by 60,000 gives 45.
        var selectedHour = (mealTime / 3600000L).toInt()
        var selectedMinute = (mealTime % 3600000L / 60000L).toInt()

        // If either saved value is negative, the stored meal time is kept.
        if (savedHour >= 0 && savedMinute >= 0) {
            selectedHour = savedHour
            selectedMinute = savedMinute
        }
        binding?.apply {
            // The listener is attached before the selected time is applied by TimeSelectTask,
            // which is posted with a 100 ms delay.
            timeSelector?.listener = FastingTimeSelectedListener(this@FastingTimeFragment)
            timeSelector?.postDelayed(
                TimeSelectTask(
                    timeSelector,
                    selectedHour,
                    selectedMinute
                ), 100
            )
        }
    }

    /**
     * Sends back tracking and asks a NavigationListener host to go back; ignored once saveTime has
     * begun the exit.
     */
    fun navigateBack() {
        if (isTimeSaved) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle and enabled at once, so system back is consumed and
        // routed through navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }
}
