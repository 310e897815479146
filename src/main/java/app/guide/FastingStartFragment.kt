/*
 * Runs an onboarding step where the user sets the start and end times of the fasting window, then
 * either continues or skips. Tapping the header or body records which picker is open in
 * viewModel.selectedIndex and opens a TitledPickerFragment seeded from the stored DAY_A time.
 * Confirming a picker writes the time for both day types, refreshes the view model, posts a bus
 * event and logs the time as HHmm. saveSelection runs once behind the submitted flag: it plays
 * exit animations, stores the chosen plan type, then tracks either a skip or a next step. The
 * system back button and the toolbar icon both go through handleBackRequest.
 */
package app.guide

import analytics.logEvent
import analytics.setUserProperty
import android.content.Context
import androidx.activity.OnBackPressedCallback
import app.animation.animateAll
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.SummaryBinding
import app.model.DayType
import app.model.MealTimeType
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import app.log.logCommon
import app.picker.TitledPickerFragment
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.updateVisibilityForFlags
import app.fasting.viewmodel3.FastingTimerViewModel
import app.fasting.viewmodel3.OnboardingViewModel2

class FastingStartFragment : BindingFragment<FastingTimerViewModel, SummaryBinding>(), BackPressHandler {

    /**
     * Set to true by saveSelection and never cleared in this class, so later saves and back
     * requests are ignored and the exit animation and analytics run at most once.
     */
    var submitted = false

    /**
     * Taken from the application singleton rather than from the fragment, and used by the picker
     * callbacks and persistTime.
     */
    val appContext: Context by lazy { FastingApp.instance.applicationContext }

    fun getScreenName() = StringDecoder.decode("", "")
    fun hasBackPress() = true

    override fun getViewModelClass() = FastingTimerViewModel::class.java
    override fun getLayoutId() = R.layout.summary_layout

    /**
     * Replays the entrance animations on every call, then reopens any picker that was open before.
     */
    override fun onInvisible() {
        val b = binding
        if (b != null) {
            animateAll(
                b.includedRow.label,
                b.includedIcon.root,
                b.bodyLayout,
                b.headerLayout,
                b.divider
            )
            b.titleText.slideIn()
            b.scrollContainer.slideIn()
            b.includedRow.label.slideIn(120f, 1020L, false)
        }

        // Reopens the picker that was showing before, keeping the time picked so far
        val type = viewModel?.selectedIndex ?: 0
        // selectedIndex is 1 for the start picker and 2 for the end picker, as set by the click
        // handlers; 0 means no picker is open.
        if (type != 0) {
            showTimePicker(type == 1, replace = true)
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        binding?.includedToolbar?.apply {
            iconImage.setClickAction { handleBackRequest() }

            val step = OnboardingViewModel2.getProgress(context, StringDecoder.decode("", ""))
            progressView.setProgress(step)

            // The toolbar label passes true, which takes the skip path; the row label below passes
            // false, which takes the next path.
            labelText.setClickAction { saveSelection(true) }
            labelText.updateVisibilityForFlags()
        }
        binding?.includedRow?.label?.setClickAction {
            saveSelection(false)
        }

        binding?.headerLayout?.setClickAction {
            // The index is stored before the picker opens so onInvisible can reopen the same
            // picker. Both picker callbacks reset it to 0.
            viewModel?.selectedIndex = 1
            showTimePicker(true, replace = false)
        }

        binding?.bodyLayout?.setClickAction {
            viewModel?.selectedIndex = 2
            showTimePicker(false, replace = false)
        }
        logCommon("${getScreenName()} --show")
    }

    fun saveSelection(replace: Boolean) {
        if (submitted) return
        submitted = true

        binding?.let { b ->
            b.titleText.fadeOut()
            b.includedIcon.root.fadeOut()
            b.headerLayout.fadeOut()
            b.divider.fadeOut()
            b.bodyLayout.fadeOut()
            // The parent is told about the label click only when the zoom-out finishes, so the
            // other views fade out first.
            b.includedRow.label.zoomOut {
                val parent = parentFragment
                if (parent is OnHeaderClickListener) {
                    parent.onLabelClick()
                }
            }
        }

        val vm = viewModel
        if (vm != null) {
            // The plan name falls back to the decoded default when either the plan data or its
            // type is null.
            val planName = vm.planData.value?.type?.name ?: StringDecoder.decode("", "")
            AppSettings.getInstance(FastingApp.instance).setUserSelectedFastingType(planName)
            // The user property holds FastingPlanType.indexOf plus one, stored as text.
            StringDecoder.decode("", "").setUserProperty((FastingPlanType.indexOf(planName) + 1).toString())

            "new user guide userSelectedFastingType is:$planName".logMessage(null)
        }
        // Skip path: it records the skip and returns before either stored time is logged.
        if (replace) {
            viewModel?.trackSkip()
            SharedInstance.instance?.javaClass
            return
        }

        val eatingWindow = AppSettings.getInstance(FastingApp.instance.applicationContext).getFastingTime(DayType.DAY_A, MealTimeType.START)
        // Stored times are milliseconds from midnight. For example, 29,700,000 ms gives 8 h and
        // (29,700,000 − 28,800,000) / 60,000 = 15 min, which is logged as "0815".
        persistTime((eatingWindow / 3600000L).toInt(), ((eatingWindow % 3600000L) / 60000L).toInt(), isStart = true)

        val fastingWindow = AppSettings.getInstance(FastingApp.instance.applicationContext).getFastingTime(DayType.DAY_A, MealTimeType.END)
        persistTime((fastingWindow / 3600000L).toInt(), ((fastingWindow % 3600000L) / 60000L).toInt(), isStart = false)

        viewModel?.trackNext()
    }

    fun handleBackRequest() {
        if (submitted) return
        viewModel?.trackBack()

        // The back request is forwarded only when the host activity implements NavigationListener;
        // otherwise it is only tracked.
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    fun showTimePicker(isStart: Boolean, replace: Boolean) {
        // The picker is always seeded from DAY_A, although onConfirm writes the same value to both
        // DAY_A and DAY_B.
        val savedTime = AppSettings.getInstance(FastingApp.instance.applicationContext).getFastingTime(DayType.DAY_A, if (isStart) MealTimeType.START else MealTimeType.END)
        var h = (savedTime / 3600000L).toInt()
        var m = ((savedTime % 3600000L) / 60000L).toInt()

        if (replace) {
            val vm = viewModel
            if ((vm?.startHour ?: -1) >= 0 && (vm?.endHour ?: -1) >= 0) {
                h = vm?.startHour ?: 0
                m = vm?.endHour ?: 0
            }
        }

        val picker = TitledPickerFragment(requireContext(), getString(if (isStart) R.string.fasting_start_title else R.string.fasting_end_title), h, m, object : TitledPickerFragment.PickerListener {
            override fun onConfirm(hour: Int, min: Int) {
                // Turns the picked time back into milliseconds from midnight. For example, 20:30
                // gives 20 × 3,600,000 + 30 × 60,000 = 73,800,000.
                val totalMillis = hour * 3600000L + min * 60000L
                AppSettings.getInstance(appContext).setFastingTime(appContext, DayType.DAY_A, if (isStart) MealTimeType.START else MealTimeType.END, totalMillis)
                // The same value is written to DAY_B so both day types share one window.
                AppSettings.getInstance(appContext).setFastingTime(appContext, DayType.DAY_B, if (isStart) MealTimeType.START else MealTimeType.END, totalMillis)

                val vm = viewModel
                vm?.refreshTimes()
                vm?.updatePlan()

                // The bus key depends on whether the start or the end of the window changed.
                LiveEventBus.get<Any>(if (isStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")).post("")
                persistTime(hour, min, isStart)

                // Clearing this state stops onInvisible from reopening a picker that has already
                // been answered.
                viewModel?.selectedIndex = 0
                viewModel?.startHour = -1
                viewModel?.endHour = -1
            }

            override fun onCancel() {
                viewModel?.selectedIndex = 0
                viewModel?.startHour = -1
                viewModel?.endHour = -1
            }
        })
        picker.useFullScreenTheme()
        picker.show(childFragmentManager)
    }

    fun persistTime(h: Int, m: Int, isStart: Boolean) {
        if (h <= 0 || m <= 0) return
        // Time is sent as HHmm with zero padding
        val hourText = if (h >= 10) h.toString() else "0$h"
        val minuteText = if (m >= 10) m.toString() else "0$m"
        appContext
        val key = if (isStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // Logs under the start or end key. For example, h = 7 and m = 5 are padded to "07" and
        // "05" and sent as "0705".
        key.logEvent(hourText + minuteText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackRequest()
            }
        })
    }

    // The name the merged page lambda (FunctionAdapter2 kind 0) opens the time picker by.
    fun moveToNextPage(isStart: Boolean, replace: Boolean) = showTimePicker(isStart, replace)
}
