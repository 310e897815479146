/*
 * Builds the goal-speed option list and tracks which option is chosen. onInit reads the mode from
 * the intent. onViewBound then picks a GoalType, either from saved settings or from a BMI
 * calculation reported through a callback, and passes it to publishOptions. That method builds
 * lose, maintain or gain options, marks the saved speed, falls back to the first item, applies any
 * pending position, and publishes the list. updateSelection may run before the list exists; its
 * position then waits in pendingSelection until publishOptions uses it.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.bmi.BmiCalculator
import app.fasting.plan.BmiResultCallback
import app.model.FastingSpeed
import app.model.GoalType
import app.model.GuideType as ModeDefaults
import app.model2.GoalSpeedItem
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SelectionActivity : BaseViewModel() {

    public val options = MutableLiveData<List<GoalSpeedItem>>()
    /**
     * Position requested before the options were built. -1 means none is waiting.
     */
    var pendingSelection = -1
    var mode = ModeDefaults.DEFAULT.value

    override fun onInit(intent: Intent?, extras: Bundle?) {
        mode = intent?.getIntExtra(StringDecoder.decode("", ""), ModeDefaults.DEFAULT.value) ?: ModeDefaults.DEFAULT.value
    }

    override fun onViewBound() {
        if (mode == ModeDefaults.SAVED_PLAN.value) {
            val selectedSpeed = AppSettings.getInstance(FastingApp.instance).goalSpeed.speed
            val applicationContext = FastingApp.instance.applicationContext
            val currentStatus = AppSettings.getInstance(applicationContext).fastingStatus
            // Maps the saved speed's sign to a list type. Positive speeds give the lose list,
            // marked very active only if the stored status already is. Zero gives the single
            // maintain option, and negative gives the gain list.
            publishOptions(when {
                selectedSpeed > 0 -> if (currentStatus == GoalType.VERY_ACTIVE) GoalType.VERY_ACTIVE else GoalType.SEDENTARY
                selectedSpeed == 0 -> GoalType.LIGHTLY_ACTIVE
                else -> GoalType.BMR
            })
        } else {
            val app = FastingApp.instance
            val onResult: (GoalType) -> Unit = { publishOptions(it) }
            // options is not set here; it is filled when the callback delivers a GoalType to
            // publishOptions.
            BmiCalculator.calculate(app, true, BmiResultCallback(app, onResult))
        }
    }

    fun publishOptions(type: GoalType) {
        val selectedSpeed = AppSettings.getInstance(FastingApp.instance).goalSpeed
        val options = mutableListOf<GoalSpeedItem>()
        when (type) {
            GoalType.SEDENTARY, GoalType.VERY_ACTIVE -> {
                val isVeryActive = type == GoalType.VERY_ACTIVE
                options += GoalSpeedItem(FastingSpeed.LOSE_SLOW, selectedSpeed == FastingSpeed.LOSE_SLOW, isGainWeight = isVeryActive)
                options += GoalSpeedItem(FastingSpeed.LOSE_MODERATE, selectedSpeed == FastingSpeed.LOSE_MODERATE, isGainWeight = isVeryActive)
                options += GoalSpeedItem(FastingSpeed.LOSE_FAST, selectedSpeed == FastingSpeed.LOSE_FAST, isGainWeight = isVeryActive)
                options += GoalSpeedItem(FastingSpeed.LOSE_VERY_FAST, selectedSpeed == FastingSpeed.LOSE_VERY_FAST, isGainWeight = isVeryActive)
            }
            GoalType.LIGHTLY_ACTIVE, GoalType.MODERATELY_ACTIVE -> options += GoalSpeedItem(FastingSpeed.MAINTAIN_PHASE, selectedSpeed == FastingSpeed.MAINTAIN_PHASE, true)
            else -> {
                options += GoalSpeedItem(FastingSpeed.GAIN_SLOW, selectedSpeed == FastingSpeed.GAIN_SLOW, true)
                options += GoalSpeedItem(FastingSpeed.GAIN_MODERATE, selectedSpeed == FastingSpeed.GAIN_MODERATE, true)
                options += GoalSpeedItem(FastingSpeed.GAIN_FAST, selectedSpeed == FastingSpeed.GAIN_FAST, true)
                options += GoalSpeedItem(FastingSpeed.GAIN_VERY_FAST, selectedSpeed == FastingSpeed.GAIN_VERY_FAST, true)
            }
        }

        // 没有选中项时默认选中第一项
        val selectedOptions = options.filter { it.selectStatus }
        if (selectedOptions.isEmpty()) {
            options[0].selectStatus = true
        }
        // A pending position overrides both the saved speed and the default. For example, pending
        // 2 on the four-option lose list selects the third option, while a pending index past the
        // end leaves every option unselected. It is then reset so later rebuilds keep the saved
        // choice.
        if (pendingSelection != -1){
            options.forEachIndexed { index, goalSpeedItem ->
                goalSpeedItem.selectStatus = index == pendingSelection
            }
            pendingSelection = -1
        }

        this.options.value = options
    }

    /**
     * Returns 0 while the list is null, but -1 once a list exists with nothing selected.
     */
    fun findSelectedIndex(): Int = options.value?.indexOfFirst { it.selectStatus } ?: 0

    fun updateSelection(position: Int) {
        // 列表尚未生成时先记下位置，生成列表后再应用
        if (options.value == null){
            pendingSelection = position
            return
        }else {
            options.value?.forEachIndexed { index, goalSpeedItem ->
                goalSpeedItem.selectStatus = position == index
            }
        }

        // Items are changed in place, so reassigning the same list is what notifies observers.
        options.value = options.value
    }

    // the selected option, as the goal-speed page (and its pager sync) asks for it
    fun findFirstUnchecked(): Int = findSelectedIndex()
}
