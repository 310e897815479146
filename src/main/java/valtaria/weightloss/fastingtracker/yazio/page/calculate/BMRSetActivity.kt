/*
 * Shows a body-fat setting screen and plays staged entry and exit animations on it. onViewBound
 * loads body fat, gender and birth date from stored settings, draws the body-fat rows, and
 * attaches 800 ms debounced click handlers and a scroll listener. updateBodyFatViews switches
 * between an empty-state row group and a value display, depending on the bodyFatPercentage field.
 * The picker and its callback share that field with the settings store. animateIn and onResume
 * share two flags: isAnimationPlaying blocks back presses, and playEnterAnimation decides whether
 * the next onResume replays the entry animations.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import app.fasting.prefs.FastingPrefs
import app.animation.AnimationPresets
import app.animation.util.BMRScrollListener
import app.animation.util.BMRTransitionListener
import app.databinding.FastingFragmentBinding
import app.datacache.ViewCallback
import app.handlers.CallbackDispatcher as FormatCallback
import app.handlers.CallbackDispatcher
import app.log.logCommon
import app.picker.ActionHandler2
import app.picker.ValueInputFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.DelayedTask
import app.ui.DispatchFunction1
import app.ui.DispatchFunction1Alt
import app.ui.UiActionHandler
import app.util2.FormatConfig
import calorie.loadDailyCalories
import app.util2.LocaleUtils
import app.util2.formatFloatTrimmed
import app.util2.setDebouncedClickListener
import android.content.Intent
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.util.Date
import app.bmi.observeSettings

class BMRSetActivity : BindingActivity<BaseViewModel, FastingFragmentBinding>() {
    /**
     * The value -1.0f selects the empty-state branch in updateBodyFatViews, and any other value is
     * shown followed by "%". It is filled from settings in onViewBound and from the picker
     * callback.
     */
    var bodyFatPercentage: Float = 0.0f
    /**
     * onResume uses the female title string when this is 1 and the default title for every other
     * value.
     */
    var gender: Int = 0
    /**
     * 0L means no birth date is stored, so onResume writes the decoded fallback text instead of a
     * formatted date.
     */
    var birthDateMillis: Long = 0L
    /**
     * animateIn sets this to true before it starts the exit animations. While it is true,
     * onBackPressed ignores the back press.
     */
    var isAnimationPlaying: Boolean = false

    // Plays the entry animations on the next onResume
    var playEnterAnimation: Boolean = true

    companion object {
        const val NO_VALUE: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.fasting_fragment
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * The fields are loaded before updateBodyFatViews runs because that method reads
     * bodyFatPercentage to choose a branch.
     */
    override fun onViewBound() {
        bodyFatPercentage = AppSettings.from(this).getBodyFatPercentage()
        gender = FastingPrefs.getInstance(this).userGender

        AppSettings.from(this).setSynced(true)

        AppSettings.from(this).synced

        birthDateMillis = AppSettings.from(this).getBirthDateMillis()

        updateBodyFatViews()

        // The progress is written twice in this method. The value the bar holds when onViewBound
        // returns is 0.4f, from the later call.
        this.binding?.progressBar?.progressView?.setProgress(0.385f)

        this.binding?.progressBar?.btngraph?.let {
            // Every clickable view here gets the same 800 ms debounce. Each handler receives this
            // activity and an integer code.
            setDebouncedClickListener(it, 800L, DelayedTask(this, 5))
        }

        this.binding?.progressBar?.labelText?.let {
            setDebouncedClickListener(it, 800L, DispatchFunction1(this, 3))
        }

        this.binding?.baseText?.label?.let {
            setDebouncedClickListener(it, 800L, DispatchFunction1Alt(this, 5))
        }

        this.binding?.contentLayout?.let {
            setDebouncedClickListener(it, 800L, UiActionHandler(this, 4))
        }

        this.binding?.arrowImage?.let {
            setDebouncedClickListener(it, 800L, CallbackDispatcher(this, 3))
        }

        this.binding?.labelEnd?.let {
            setDebouncedClickListener(it, 800L, ActionHandler2(this, 4))
        }

        this.binding?.progressBar?.progressView?.setProgress(0.4f)

        this.binding?.progressView?.setCurrentProgress(100f)

        // The scroll listener receives this activity, so it can act on the screen's state.
        this.binding?.scrollView?.setOnScrollChangeListener(BMRScrollListener(this))
    }

    /**
     * Re-arms playEnterAnimation so the next onResume replays the entry animations, and stores
     * step 5 in settings. The exit animations run only when none is already playing, so repeated
     * calls cannot start them twice. The label is zoomed out last, through a transition listener
     * that holds this activity.
     */
    fun animateIn(animate: Boolean) {
        this.playEnterAnimation = true
        AppSettings.from(this).setCurrentStep(5)
        if (!this.isAnimationPlaying) {
            this.isAnimationPlaying = true
            AnimationPresets.fadeOut(this.binding!!.divider1)
            AnimationPresets.fadeOut(this.binding!!.spacer1)
            AnimationPresets.fadeOut(this.binding!!.bottomDivider)
            AnimationPresets.fadeOut(this.binding!!.noteText)
            AnimationPresets.fadeOut(this.binding!!.spacer2)
            AnimationPresets.fadeOut(this.binding!!.contentLayout)
            AnimationPresets.fadeOut(this.binding!!.spacer3)
            AnimationPresets.fadeOut(this.binding!!.separator)
            AnimationPresets.fadeOut(this.binding!!.emptyText)
            AnimationPresets.fadeOut(this.binding!!.spacer4)
            AnimationPresets.fadeOut(this.binding!!.valueStart)
            AnimationPresets.fadeOut(this.binding!!.valueEnd)
            AnimationPresets.fadeOut(this.binding!!.divider3)
            AnimationPresets.fadeOut(this.binding!!.hintText)
            AnimationPresets.fadeOut(this.binding!!.footerText)
            AnimationPresets.fadeOut(this.binding!!.divider4)
            AnimationPresets.fadeOut(this.binding!!.extraText1)
            AnimationPresets.fadeOut(this.binding!!.extraText2)
            AnimationPresets.fadeOut(this.binding!!.divider5)
            AnimationPresets.fadeOut(this.binding!!.titleText)
            AnimationPresets.fadeOut(this.binding!!.subtitleText)
            AnimationPresets.fadeOut(this.binding!!.divider2)
            AnimationPresets.fadeOut(this.binding!!.labelStart)
            AnimationPresets.fadeOut(this.binding!!.labelEnd)
            AnimationPresets.fadeOut(this.binding!!.arrowImage)
            AnimationPresets.fadeOut(this.binding!!.spacer5)
            AnimationPresets.fadeOut(this.binding!!.progressView)
            AnimationPresets.fadeOut(this.binding!!.iconImage)
            AnimationPresets.fadeOut(this.binding!!.statusText)
            AnimationPresets.fadeOut(this.binding!!.durationText)
            this.binding?.baseText?.label?.let {
                AnimationPresets.zoomOut(it, BMRTransitionListener(this))
            }
        }
    }

    /**
     * Returns at once when there is no binding, so it does nothing before the views exist. It then
     * loads daily calories with a callback before redrawing. Only an exact -1.0f takes the
     * empty-state branch. That branch shows the note rows and spacers, hides the arrow and sets
     * decoded text on labelEnd. Any other value, 0.0f included, hides those rows, shows the arrow,
     * tints labelEnd and shows the value. For example, 18.5f becomes formatFloatTrimmed's text for
     * 18.5 followed by "%".
     */
    fun updateBodyFatViews() {
        if (this.binding == null) {
            return
        }
        FormatConfig.loadDailyCalories(this, false, FormatCallback(this, 3))
        if (this.bodyFatPercentage == -1.0f) {
            this.binding!!.divider1.setVisibility(View.VISIBLE)
            this.binding!!.spacer1.setVisibility(View.VISIBLE)
            this.binding!!.bottomDivider.setVisibility(View.VISIBLE)
            this.binding!!.noteText.setVisibility(View.VISIBLE)
            this.binding!!.spacer2.setVisibility(View.VISIBLE)
            this.binding!!.contentContainer.setVisibility(View.VISIBLE)
            this.binding!!.spacer3.setVisibility(View.VISIBLE)
            this.binding!!.arrowImage.setVisibility(View.GONE)
            this.binding!!.labelEnd.setText(StringDecoder.decode("", ""))
        } else {
            this.binding!!.divider1.setVisibility(View.GONE)
            this.binding!!.spacer1.setVisibility(View.GONE)
            this.binding!!.bottomDivider.setVisibility(View.GONE)
            this.binding!!.noteText.setVisibility(View.GONE)
            this.binding!!.spacer2.setVisibility(View.GONE)
            this.binding!!.contentLayout.setVisibility(View.GONE)
            this.binding!!.spacer3.setVisibility(View.GONE)
            this.binding!!.arrowImage.setVisibility(View.VISIBLE)
            this.binding!!.labelEnd.setTextColor(getColor(R.color.perrywinkle))
            this.binding!!.labelEnd.setText(this.bodyFatPercentage.formatFloatTrimmed() + "%")
        }
    }

    fun showBodyFatPicker() {

        // The picker reads the value from settings rather than from the field. Both are kept equal
        // by the callback below.
        val current = AppSettings.from(this).getBodyFatPercentage()

        val bodyFatListener: ValueInputFragment.ValueListener = object : ValueInputFragment.ValueListener {
            // Updates the field first because updateBodyFatViews reads it. The value is also saved
            // to settings, so a later onViewBound reloads it.
            override fun onValueChanged(percentage: Float) {
                this@BMRSetActivity.bodyFatPercentage = percentage
                AppSettings.from(this@BMRSetActivity).setBodyFatPercentage(percentage)
                updateBodyFatViews()
                logCommon(javaClass.simpleName + " userBodyFatPercentage is:" + this@BMRSetActivity.bodyFatPercentage)
            }
        }

        val bodyFatInput = ValueInputFragment()
        // Non-positive stored values start the picker at zero. For example, -1.0f becomes 0.0f,
        // while 22.0f stays 22.0f.
        bodyFatInput.value = if (current <= 0.0f) 0.0f else current
        bodyFatInput.listener = bodyFatListener
        bodyFatInput.show(supportFragmentManager)
    }

    /**
     * When a launched activity returns result code 1, the same code is passed to this screen's
     * caller and the screen closes. Other result codes are ignored, and requestCode is never
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1 == resultCode) {
            setResult(1)
            finish()
        }
    }

    /**
     * The back press is ignored while the exit animations are playing, so the screen cannot be
     * left in the middle of a transition.
     */
    override fun onBackPressed() {
        if (!this.isAnimationPlaying) {
            super.onBackPressed()
        }
    }

    /**
     * Runs on every resume and refreshes the gender title, the weight-unit label, the settings
     * observer and the birth-date text each time. The `!!` on the label throws if the binding or
     * the label is missing.
     */
    override fun onResume() {
        super.onResume()

        AnimationPresets.animateAll(this.binding?.baseText?.label!!)

        this.binding?.valueEnd?.setText(
            getString(if (this.gender == 1) R.string.bmr_female_title else R.string.bmr_title)
        )

        val str = AppSettings.getInstance(this).weightUnit
        this.binding?.footerText?.setText(str.label(this))

        // Registers a ViewCallback with this activity and code 2 each time the screen resumes.
        AppSettings.from(this).observeSettings(true, ViewCallback(this, 2))

        this.binding?.subtitleText?.let {
            // A birth date of 0L falls back to decoded text. Otherwise the date is formatted with
            // the locale's default date format.
            val str2: String = if (this.birthDateMillis != 0L) LocaleUtils.LocaleHelper.createDefaultDateFormat(this).format(Date(this.birthDateMillis)) else StringDecoder.decode("", "")
            it.setText(str2)
        }

        if (this.playEnterAnimation) {

            // The flag is cleared before the animations run, so later resumes skip them until
            // animateIn sets it again.
            this.playEnterAnimation = false

            this.binding?.baseText?.label?.let {
                AnimationPresets.pulse(it)
            }

            if (this.binding != null) {
                // The three fadeIn results are started explicitly here. The slideIn calls below do
                // not use any returned value.
                AnimationPresets.fadeIn(this.binding!!.progressView).start()
                AnimationPresets.fadeIn(this.binding!!.iconImage).start()
                AnimationPresets.fadeIn(this.binding!!.statusText).start()
                AnimationPresets.slideIn(this.binding!!.durationText)
                AnimationPresets.slideIn(this.binding!!.divider1)
                AnimationPresets.slideIn(this.binding!!.spacer1)
                AnimationPresets.slideIn(this.binding!!.bottomDivider)
                AnimationPresets.slideIn(this.binding!!.noteText)
                AnimationPresets.slideIn(this.binding!!.spacer2)
                AnimationPresets.slideIn(this.binding!!.contentLayout)
                AnimationPresets.slideIn(this.binding!!.spacer3)
                // The views from here on use explicit slideIn arguments: 120f, 880L and false. The
                // views above use slideIn's defaults.
                AnimationPresets.slideIn(this.binding!!.separator, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.emptyText, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.spacer4, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.valueStart, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.valueEnd, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.divider3, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.hintText, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.footerText, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.divider4, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.extraText1, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.extraText2, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.divider5, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.titleText, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.subtitleText, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.divider2, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.labelStart, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.labelEnd, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.arrowImage, 120f, 880L, false)
                AnimationPresets.slideIn(this.binding!!.spacer5, 120f, 880L, false)
            }
        }
    }
}
