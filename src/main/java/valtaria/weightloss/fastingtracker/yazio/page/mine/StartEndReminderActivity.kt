/*
 * Lets the user switch two fasting reminders on or off and restyles each half of the screen to
 * match. onViewBound finds the views by id and reads both flags from FastingPrefs. It then sets
 * each switch without an event, attaches the switch listeners and applies both styles. The apply
 * methods read only the two flag fields, so a change to a flag appears only after the matching
 * apply method runs again.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.fasting.prefs.FastingPrefs
import app.handlers.ExperimentSwitchListener
import app.handlers.ReminderSwitchListener
import app.model.ThemeType
import app.databinding.SegmentBarBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class StartEndReminderActivity : BindingActivity<BaseViewModel, SegmentBarBinding>() {

    /**
     * These are assigned in onViewBound; calling an apply method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startSwitch: SwitchButton
    lateinit var endSwitch: SwitchButton

    lateinit var startIconA: AppCompatImageView
    lateinit var startIconB: AppCompatImageView
    lateinit var endIconA: AppCompatImageView
    lateinit var endIconB: AppCompatImageView

    lateinit var startTitle: AppCompatTextView
    lateinit var endTitle: AppCompatTextView
    lateinit var startHintText: AppCompatTextView
    lateinit var endHintText: AppCompatTextView
    lateinit var startTimeText: AppCompatTextView
    lateinit var endTimeText: AppCompatTextView

    @JvmField
    var startEnabled = true

    @JvmField
    var endEnabled = true

    /**
     * This is fixed to DEFAULT, and every when below maps all three ThemeType constants to one
     * drawable. Because those whens are exhaustive expressions, adding a constant stops
     * compilation until it is mapped.
     */
    val themeType = ThemeType.DEFAULT

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int = 2131558501

    override fun onViewBound() {
        binding?.apply {
            barIcon.setOnClickListener {
                finish()
            }
        }

        startSwitch = findViewById(2131364104)
        endSwitch = findViewById(2131364097)

        startIconA = findViewById(2131363401)
        startIconB = findViewById(2131363412)
        findViewById<AppCompatImageView>(2131363400)

        startTitle = findViewById(2131364541)
        endTitle = findViewById(2131365038)

        startTimeText = findViewById(2131364995)

        endIconA = findViewById(2131363271)
        endIconB = findViewById(2131363273)
        findViewById<AppCompatImageView>(2131363270)
        startHintText = findViewById(2131364907)
        endTimeText = findViewById(2131364903)
        endHintText = findViewById(2131364902)

        // The start switch reflects showEndFastingDialog and the end switch reflects
        // startFastingDialog.
        startEnabled = FastingPrefs.getInstance(this).showEndFastingDialog
        endEnabled = FastingPrefs.getInstance(this).startFastingDialog

        // The checked state is set before the listener is attached, so the initial value cannot
        // trigger the listener.
        startSwitch.setCheckedImmediatelyNoEvent(startEnabled)
        startSwitch.setOnCheckedChangeListener(ExperimentSwitchListener(this, 1))

        endSwitch.setCheckedImmediatelyNoEvent(endEnabled)
        endSwitch.setOnCheckedChangeListener(ReminderSwitchListener(this, 1))

        // Styling runs after the flags are read, so the first layout matches the stored settings.
        applyStartStyle()
        applyEndStyle()
    }

    /**
     * The two states differ in endIconB's drawable, the color of startHintText and endTimeText,
     * and the backgrounds of endTimeText and endHintText. endIconA's image and endHintText's color
     * are the same in both states.
     */
    fun applyEndStyle() {
        val enabled = endEnabled
        val type = themeType
        if (enabled) {
            endIconA.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131231444
                }
            )
            endIconB.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131232243
                }
            )

            startHintText.setTextColor(resources.getColor(2131099699))
            endTimeText.setTextColor(resources.getColor(2131099699))
            endTimeText.setBackgroundResource(2131232043)

            endHintText.setTextColor(resources.getColor(2131100810))
            endHintText.setBackgroundResource(2131232044)
        } else {
            endIconA.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131231444
                }
            )
            endIconB.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131232201
                }
            )

            startHintText.setTextColor(resources.getColor(2131099720))
            endTimeText.setTextColor(resources.getColor(2131099720))
            endTimeText.setBackgroundResource(2131232046)

            endHintText.setTextColor(resources.getColor(2131100810))
            endHintText.setBackgroundResource(2131232045)
        }
    }

    /**
     * In the start half, the two states differ in startIconB's drawable, the colors of startTitle
     * and startTimeText, and the backgrounds of startTimeText and endTitle. startIconA's image and
     * endTitle's color stay the same.
     */
    fun applyStartStyle() {
        val enabled = startEnabled
        val type = themeType
        if (enabled) {
            startIconA.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131231444
                }
            )

            startIconB.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131232237
                }
            )

            startTitle.setTextColor(resources.getColor(2131099699))
            startTimeText.setTextColor(resources.getColor(2131099699))
            startTimeText.setBackgroundResource(2131232043)

            endTitle.setTextColor(resources.getColor(2131100810))
            endTitle.setBackgroundResource(2131232044)
        } else {
            startIconA.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131231444
                }
            )

            startIconB.setImageResource(
                when (type) {
                    ThemeType.DEFAULT, ThemeType.LIGHT, ThemeType.DARK -> 2131232238
                }
            )

            startTitle.setTextColor(resources.getColor(2131099720))
            startTimeText.setTextColor(resources.getColor(2131099720))
            startTimeText.setBackgroundResource(2131232046)

            endTitle.setTextColor(resources.getColor(2131100810))
            endTitle.setBackgroundResource(2131232045)
        }
    }
}
