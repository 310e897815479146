/*
 * Shows a year picker covering the last hundred years, saves the chosen year as the user's
 * birthday and runs the screen's entry and exit animations. onCreate builds the year list and
 * chooses the starting index, and onBindingReady wires the toolbar, fills the picker from that
 * list and resizes views on short or large screens. saveBirthday reads the picker, starts the exit
 * animation once, parses and stores the year, then records analytics in onboarding mode. Back
 * presses go through handleBack, and onInvisible restores the views and replays the entry
 * animations.
 */
package app.guide

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.fadeIn
import app.animation.fadeOut
import app.animation.showFully
import app.animation.slideIn
import app.animation.zoomOut
import app.callbacks.ActionLambda
import app.callbacks3.ActivityCallback
import app.coroutines.ScopeProvider
import app.data.UserSettings
import app.databinding.PickerScreenBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SimpleViewModel
import app.food.search.CallbackDispatcher
import app.log.enqueueLog
import app.log.logCommon
import app.analytics3.AnalyticsLogger as LogOutlines
import app.model.GuideType
import app.prefs.setPreferredEndHour
import app.prefs.setPreferredStartHour
import app.shared.SharedInstance
import app.text.ModeUtils
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class BirthdayPickerFragment :
    BindingFragment<SimpleViewModel, PickerScreenBinding>(), BackPressHandler {

    /**
     * Number of years offered; it also sets the list capacity and the fallback default index of
     * maxYears - 25.
     */
    val maxYears = 100

    /**
     * Year labels filled by onCreate in ascending order, so index 0 is the oldest year and index
     * maxYears - 1 is the current year.
     */
    val years = ArrayList<String>(maxYears)
    /**
     * Picker index shown when the view is bound; onCreate replaces it and saveBirthday updates it
     * from the picker.
     */
    var selectedIndex = 1

    /**
     * Set when saveBirthday starts the exit animation; while it is true, saveBirthday and
     * handleBack return without acting.
     */
    var isAnimating = false

    /**
     * Guide mode from the arguments; ModeUtils.isOnboardingMode on it chooses between onboarding
     * analytics and common logging throughout this class.
     */
    var mode = GuideType.ONBOARDING.value

    override fun onBindingReady() {
        // Falls back to onboarding when the fragment has no arguments or the key is absent.
        mode = arguments?.getInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value) ?: GuideType.ONBOARDING.value

        binding?.toolbar?.iconImage?.setDebouncedClickListener(
            debouncePeriod = 800L,
            action = CallbackDispatcher(this, 3),
        )

        binding?.toolbar?.labelText?.setDebouncedClickListener(800L, ActionLambda(this, 6))

        binding?.toolbar?.labelText?.updateVisibilityForFlags()

        binding?.toolbar?.progressView?.let {
            // Onboarding mode takes its progress from the view model helper; any other mode shows
            // a fixed 0.154.
            val progress = if (ModeUtils.isOnboardingMode(mode)) {
                OnboardingViewModel2.Helper.getScrollProgress(context, StringDecoder.decode("", ""))
            } else 0.154f
            it.setProgress(progress)
        }

        binding?.valueText?.setDebouncedClickListener(800L, ActivityCallback(this, 3))

        val screen = this@BirthdayPickerFragment.getScreenName()
        if (ModeUtils.isOnboardingMode(mode)) {
            LogOutlines.logWithCategory("", "", "cateName", "$screen --show")
        } else {
            "$screen --show".logCommon()
        }

        // The picker shows the year strings as displayed values, while its numeric value stays an
        // index into years.
        val yearArray = years.toTypedArray()
        val defaultIndex = selectedIndex

        // The non-null assertion throws if the binding is gone at this point.
        binding?.picker!!.run {
            resetState()
            if (yearArray != null) {
                this.displayedValues = yearArray
                this.minValue = 0
                // With minValue 0 and maxValue size - 1, each picker value maps to exactly one
                // entry of years.
                this.maxValue = yearArray.size - 1
                this.value = defaultIndex
                ScopeProvider.defaultScope().launch(block = NumberPickerUpdateCoroutine(this, defaultIndex, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        // A short screen with the alternate experiment enabled gets the alternate title height.
        if (ScreenUtil.isShortScreen(FastingApp.AppHolder.getInstance()) && OnboardingViewModel2.Helper.isAltExperimentEnabled()) {
            val params = binding?.titleText?.layoutParams as? ConstraintLayout.LayoutParams
            params?.let {
                it.height = resources.getDimension(R.dimen.onboarding_picker_title_height_alt).toInt()
                binding?.titleText?.layoutParams = it
            }
        }

        // Large screens also get the alternate title height, a larger subtitle font, a taller
        // bottom divider, bigger picker text and a new top margin on the start divider.
        if (ScreenUtil.isLargeScreen(FastingApp.AppHolder.getInstance())) {
            (binding?.titleText?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.height = resources.getDimension(R.dimen.onboarding_picker_title_height_alt).toInt()
                binding?.titleText?.layoutParams = it
            }

            binding?.subtitleText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.onboarding_title_font_size_large_screen)
            )

            binding?.bottomDivider?.layoutParams?.let {
                it.height = resources.getDimension(R.dimen.onboarding_icon_title_gap).toInt()
                binding?.bottomDivider?.layoutParams = it
            }

            binding?.picker?.updateTextSizes(
                itemFontSize = resources.getDimension(R.dimen.onboarding_next_button_margin_bottom_alt).toInt(),
                textSize = resources.getDimension(R.dimen.notification_drawer_item_height).toInt(),
                textGap = resources.getDimension(R.dimen.onboarding_back_button_text_size).toInt()
            )

            binding?.startDivider?.let { divider ->
                (divider.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.topMargin = resources.getDimension(R.dimen.onboarding_space_start).toInt()
                    divider.layoutParams = it
                }
            }
        }
    }

    fun saveBirthday(skip: Boolean) {
        // The picker value is an index into years; a missing binding falls back to index 1.
        val selectedAge = (binding?.picker?.value ?: 1)
        selectedIndex = selectedAge
        // Only the first call runs; later calls return at once while isAnimating stays true.
        if (!isAnimating) {
            isAnimating = true
            binding?.apply {
                picker.fadeOut()
                startDivider.fadeOut()
                endDivider.fadeOut()
                iconImage.fadeOut()
                subtitleText.fadeOut()
                titleText.fadeOut()
                valueText.zoomOut(onEnd = AnimationEndHandler(this@BirthdayPickerFragment, 0))
            }

            // A missing binding here reads index 0, the oldest year.
            val ageString = (years[binding?.picker?.value ?: 0] ?: StringDecoder.decode("", "")) + ""

            // A parse or save failure only prints the stack trace, and the skip or next tracking
            // below still runs.
            try {
                val date = SimpleDateFormat(StringDecoder.decode("", "")).parse(ageString)
                val appContext = FastingApp.AppHolder.getInstance().applicationContext
                // The parsed date is stored as a date code from DateUtils, and the second argument
                // is the inverse of skip.
                UserSettings.getInstance(appContext).setBirthday(DateUtils.CalendarHelper.dateCodeOfMillis(date.time), !skip)

                if (!skip) {
                    if (ModeUtils.isOnboardingMode(mode)) {
                        val dateStr = SimpleDateFormat(StringDecoder.decode("", "")).format(Date(date.time))
                        FastingApp.AppHolder.getInstance().applicationContext.let { ctx ->
                            StringDecoder.decode("", "").setPreferredEndHour(dateStr)
                            // Appends the string form of the user's ageRange to "birthdayrange_",
                            // and the result is both stored and sent as the event value.
                            val fasting = "birthdayrange_${UserSettings.getInstance(ctx).ageRange}"
                            StringDecoder.decode("", "").setPreferredStartHour(fasting)
                            if (viewModel != null) {
                                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), fasting)
                            }
                        }
                    }
                }

                val msg = "${this@BirthdayPickerFragment.getScreenName()} userBirthDay is: $ageString}"

                if (ModeUtils.isOnboardingMode(mode)) {
                    msg.enqueueLog(StringDecoder.decode("", ""))
                } else {
                    msg.logCommon()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Skipping in onboarding mode tracks a skip and creates the SharedInstance singleton
            // under a class lock if it does not exist yet.
            if (ModeUtils.isOnboardingMode(mode) && skip) {
                viewModel?.trackSkip()
                if (SharedInstance.instance == null) {
                    synchronized(SharedInstance::class.java) {
                        SharedInstance.instance = SharedInstance()
                    }
                }
                checkNotNull(SharedInstance.instance)
            }


            // In onboarding mode exactly one of the skip and next events is tracked, depending on
            // skip.
            if (ModeUtils.isOnboardingMode(mode) && !skip) {
                viewModel?.trackNext()
            }

        }
    }

    fun handleBack() {
        // Ignores back while the exit animation runs, so the screen cannot leave mid-transition.
        if (isAnimating) return
        if (ModeUtils.isOnboardingMode(mode)) viewModel?.trackBack()

        activity.let {
            if (it is NavigationListener) {
                it.onBackClick(StringDecoder.decode("", ""))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With this fragment as the lifecycle owner, the dispatcher enables the callback only
        // while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For a current year Y, index i holds Y - 100 + i + 1, so the list runs from Y - 99 at
        // index 0 to Y at index 99.
        val currentYear = DateUtils.CalendarHelper.midnightCalendar(null).get(Calendar.YEAR)
        for (i in 0 until maxYears) {
            years.add((currentYear - maxYears + i + 1).toString())
        }

        val birthday = UserSettings.getInstance(FastingApp.AppHolder.getInstance().applicationContext).birthday
        val cal = Calendar.getInstance().apply {
            timeInMillis = birthday
        }
        // Uses the index of the stored birthday's year if it is in the list, otherwise 75, which
        // holds Y - 24.
        val defaultYearIndex = years.indexOf(cal.get(Calendar.YEAR).toString()).takeIf { it != -1 }
            ?: (maxYears - 25)

        // A saved instance state takes precedence over the stored birthday.
        selectedIndex = savedInstanceState?.getInt(StringDecoder.decode("", ""), defaultYearIndex) ?: defaultYearIndex
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the picker's current index for onCreate to read back after recreation, with 1 if
        // the binding is gone.
        val selectedIndex = binding?.picker?.value ?: 1
        outState.putInt(StringDecoder.decode("", ""), selectedIndex)
    }

    override fun getLayoutId(): Int = R.layout.picker_screen
    override fun getViewModelClass(): Class<SimpleViewModel> = SimpleViewModel::class.java
    fun getScreenName(): String = StringDecoder.decode("", "")

    fun isBackEnabled(): Boolean = true

    override fun onInvisible() {
        // Restores full visibility first, undoing the fades from saveBirthday, so the entry
        // animations start from a visible state.
        binding?.apply {
            listOf(
                subtitleText,
                titleText,
                valueText,
                picker,
                endDivider,
                startDivider
            ).forEach { it.showFully() }
        }

        viewModel?.apply {
            if (ModeUtils.isOnboardingMode(this@BirthdayPickerFragment.mode)) {
                trackShow()
            }
        }

        binding?.apply {
            listOf(
                subtitleText,
                titleText,
                iconImage
            ).forEach { view ->
                view.slideIn()
            }

            picker.fadeIn().start()
            endDivider.fadeIn().start()
            startDivider.fadeIn().start()

            // The value text slides in last, from a 120 offset over 1020 ms, more slowly than the
            // other views.
            valueText.slideIn(
                initialOffset = 120f,
                duration = 1020L,
                clipLast = false
            )
        }
    }

}
