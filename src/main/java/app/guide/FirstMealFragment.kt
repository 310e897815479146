/*
 * Drives an onboarding step where the user picks the time of their first meal on a time picker.
 * When the binding is ready, it seeds the picker from a time saved earlier in the view model or,
 * failing that, from the stored meal time. It also installs a listener that writes each picked
 * time to AppSettings for both the default and the alternate day type. saveSelectedTime copies the
 * picker state into the view model, tracks and logs the choice, and asks the hosting
 * NavigationListener activity to move on; goBack, reached also by the system back button, tracks
 * and moves back. savedHour and savedMinute carry the restored time from onBindingReady to
 * setupTimePicker, so they must be assigned before setupTimePicker runs.
 */
package app.guide

import app.common.BgPaintFactory
import app.analytics3.AnalyticsLogger as FirebaseAnalyticsLogger
import app.model.DayType
import app.model.MealTimeType
import app.model.ScreenNames
import android.content.Context
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.bmi.ViewClickRouter
import app.bmi.ViewClickRouterAlt
import app.callbacks2.TimeSelectTask
import app.databinding.TimeSelectBinding2
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingStateViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.food.listeners.MultiActionClickHandler
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.ObserverDispatcher
import app.util2.SpanParser
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView
import text.DownloadResultFormatter
import app.message.MessageFormatter
import app.shared.SharedInstance

class FirstMealFragment : BindingFragment<FastingStateViewModel, TimeSelectBinding2>(),
    BackPressHandler {
    /**
     * Cleared on the first onInvisible call so the entry animations play once per fragment
     * instance, while trackShow still runs on every call.
     */
    var firstLoad: Boolean = true
    val contextProvider = lazy(BgPaintFactory(1))

    /**
     * -1 means no time was restored from the view model; setupTimePicker uses the pair only when
     * both values are zero or more.
     */
    var savedHour = -1
    var savedMinute = -1

    fun getTitle(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.time_select_layout
    }

    fun hasBackButton(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<FastingStateViewModel> {
        return FastingStateViewModel::class.java
    }

    override fun onInvisible() {
        if (firstLoad) {
            firstLoad = false
            val binding = this.binding
            if (binding != null) {
                AnimationPresets.animateAll(binding.titleText)
                val s = StringDecoder.decode("", "")
                AnimationPresets.slideIn(binding.valueText, 0.0f, 0L, false, 62)

                val s1 = StringDecoder.decode("", "")
                AnimationPresets.slideIn(binding.timeSelect, 0.0f, 0L, false, 62)

                val s2 = StringDecoder.decode("", "")
                AnimationPresets.slideIn(binding.titleText, 120.0f, 1020L, false, 32)
            }
        }
        val vm = this.viewModel
        if (vm != null) {
            vm.trackShow()
        }
        ShowItemCheck.b(
            "show_",
            if ((this.viewModel != null)) ScreenNames.firstMeal.itemId else null,
            "itemId"
        )
    }

    override fun onBindingReady() {
        val vm = this.viewModel
        // Copy the time saved on an earlier pass; with no view model both fall back to -1, so the
        // stored preference is used instead.
        savedHour = if ((vm != null)) vm.savedHours else -1
        savedMinute = if ((vm != null)) vm.savedMinutes else -1
        val binding = this.binding
        val progressBinding = if ((binding != null)) binding.toolbar else null
        if (progressBinding != null) {
            val s = StringDecoder.decode("", "")
            setDebouncedClickListener(
                progressBinding.iconImage,
                MultiActionClickHandler(this, 1)
            )
            val defaultTitle0: String? = OnboardingViewModel2.defaultTitle
            val c1 = OnboardingViewModel2.getScrollProgress(
                this.requireContext(),
                StringDecoder.decode("", "")
            )
            progressBinding.progressView.setProgress(c1)
            val s1 = StringDecoder.decode("", "")
            val labelText = progressBinding.labelText
            setDebouncedClickListener(
                labelText,
                ViewClickRouter(this, 2)
            )
            SpanUtils.bindLabel("", "", labelText, labelText)
        }

        val binding2 = this.binding
        if (binding2 != null) {
            val owner = binding2.lifecycleOwner
            if (owner != null) {
                val lifecycle = owner.lifecycle
                if (lifecycle != null) {
                    val s = StringDecoder.decode("", "")
                    // Registers the picker as an observer of the binding's lifecycle; this is
                    // skipped when there is no lifecycle owner.
                    lifecycle.addObserver(binding2.timeSelect)
                }
            }
            // Runs after savedHour and savedMinute are assigned above, because it reads them to
            // choose the initial time.
            setupTimePicker()
            val s = StringDecoder.decode("", "")
            setDebouncedClickListener(
                binding2.titleText,
                ViewClickRouterAlt(this, 2)
            )
            val s1 = StringDecoder.decode("", "")
            val spanned = SpanParser.parse(getString(R.string.popup_first_meal_guide_text))
            binding2.valueText.setText(spanned)
        }
        // The fragment is passed as the lifecycle owner, so events on this channel reach
        // ObserverDispatcher only while the fragment's lifecycle allows it.
        LiveEventBus.get<Any>(StringDecoder.decode("", ""))
            .observe(this, ObserverDispatcher(this, 1))
        FirebaseAnalyticsLogger.logEvent("", "", "cateName", StringDecoder.decode("", ""))
    }

    /**
     * Resolved lazily through contextProvider on first access; setupTimePicker and the picker
     * listener force it non-null with !!, so a null value throws there.
     */
    val appContext: Context?
        get() = this.contextProvider.value as Context?

    fun saveSelectedTime(skip: Boolean) {
        // Only the non-skip path persists the time to AppSettings; the skip path still records the
        // picker values in the view model below.
        if (!skip) {
            val binding = this.binding
            if (binding != null) {
                val timeSelect = binding.timeSelect
                if (timeSelect != null) {
                    val selectedHour = timeSelect.selectedHour
                    val selectedMinutes = timeSelect.selectedMinutes
                    // Push the picker's current value through its listener so it gets stored
                    val listener = timeSelect.onTimeSelectedListener
                    if (listener != null) {
                        listener.onTimeSelected(selectedHour, selectedMinutes)
                    }
                }
            }
        }

        val binding3 = this.binding
        // Read back from the picker; -1 when there is no binding, which makes setupTimePicker
        // ignore the saved pair the next time.
        val hour = if ((binding3 != null)) binding3.timeSelect.selectedHour else -1
        val binding2 = this.binding
        val minute = if ((binding2 != null)) binding2.timeSelect.selectedMinutes else -1

        val vm = this.viewModel
        if (vm != null) {
            vm.savedHours = hour
        }
        if (vm != null) {
            vm.savedMinutes = minute
        }

        if (skip) {
            if (vm != null) {
                vm.trackSkip()
            }
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
        } else {
            if (vm != null) {
                vm.trackNext()
            }
            if ((hour > 0) && (minute > 0)) {
                // Values of 10 or more use toString, so 14 stays as is, while 9 goes through
                // MessageFormatter.format with "0"; hour and minute strings are then joined with
                // no separator for the stored value.
                val hourStr = if ((hour >= 10)) hour.toString() else MessageFormatter.format(hour, "0")
                val minuteStr = if ((minute >= 10)) minute.toString() else MessageFormatter.format(minute, "0")

                appContext
                AnalyticsLogger.put(
                    StringDecoder.decode("", ""),
                    hourStr + minuteStr
                )
                val logMsg = DownloadResultFormatter.format(
                    StringBuilder("FirstMeal -- time = ").append(hourStr),
                    " : ",
                    minuteStr
                )
                FirebaseAnalyticsLogger.logEvent("", "", "cateName", logMsg)
            }
        }
        // Both the skip and the next path end by handing control to the activity; nothing
        // navigates if the activity is not a NavigationListener.
        val listener = activity
        if (listener is NavigationListener) {
            val s = StringDecoder.decode("", "")
            (listener as NavigationListener).onNext(StringDecoder.decode("", ""))
        }
    }

    fun setupTimePicker() {
        val dayType = DayType.DEFAULT
        val mealType = MealTimeType.FIRST_MEAL

        val settings = AppSettings
        val context = appContext
        val startPref = settings.getInstance(context!!).getMealTime(dayType, mealType)

        // startPref is in milliseconds and is split into hour and minute: 27,000,000 gives
        // 27,000,000 / 3,600,000 = 7 hours, and the remainder of 1,800,000 / 60,000 gives 30
        // minutes.
        var hour = (startPref / 3600000L).toInt()
        var minute = (startPref % 3600000L / 60000L).toInt()
        // A time restored from the view model takes precedence over the stored preference.
        if (savedHour >= 0 && savedMinute >= 0) {
            hour = savedHour
            minute = savedMinute
        }
        val binding = this.binding
        if (binding != null) {
            val timeSelect = binding.timeSelect
            if (timeSelect != null) {
                timeSelect.onTimeSelectedListener = object : TimeSelectView.OnTimeSelectedListener {
                    override fun onTimeSelected(newHour: Int, newMinute: Int) {
                        val offset = FirstMealFragment.defaultOffset

                        // Inverse of the split above: 8:15 becomes 8 × 3,600,000 + 15 × 60,000 =
                        // 29,700,000 ms.
                        val totalMillis = newHour * 3600000L + newMinute * 60000L

                        val settings = AppSettings

                        val settingsContext = appContext
                        val m1 = settings.getInstance(settingsContext!!)
                        val eatAll: DayType? = DayType.DEFAULT
                        val eatBreakFast: MealTimeType = MealTimeType.FIRST_MEAL
                        val context2 = appContext
                        val s1 = StringDecoder.decode("", "")

                        // The same value is written for DayType.DEFAULT here and for
                        // DayType.ALTERNATE below, keeping the first meal of both day types in
                        // step.
                        m1.setMealTime(context2, eatAll, eatBreakFast, totalMillis)

                        val settingsContext2 = appContext
                        val m2 = settings.getInstance(settingsContext2!!)
                        val context3 = appContext
                        val s2 = StringDecoder.decode("", "")
                        m2.setMealTime(
                            context3,
                            DayType.ALTERNATE,
                            MealTimeType.FIRST_MEAL,
                            totalMillis
                        )
                    }
                }

                // The initial hour and minute are applied through TimeSelectTask 100 ms later on
                // the view's queue, after the listener above is already in place.
                timeSelect.postDelayed(
                    TimeSelectTask(timeSelect, hour, minute),
                    100L
                )
            }
        }
    }

    /**
     * Also called by the system back callback; it tracks the back action, then asks the
     * NavigationListener activity to go back.
     */
    fun goBack() {
        val vm: BaseItemViewModel? = this.viewModel
        if (vm != null) {
            vm.trackBack()
        }
        val listener = activity
        if (listener is NavigationListener) {
            val s = StringDecoder.decode("", "")
            (listener as NavigationListener).onBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is started and the dispatcher removes it when the fragment is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    companion object {

        const val defaultOffset = 0
    }
}
