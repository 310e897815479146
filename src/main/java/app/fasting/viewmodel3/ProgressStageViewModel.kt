/*
 * Keeps track of the fasting-speed stage a slider screen shows and exposes that screen's percent,
 * texts and colour as LiveData. The constructor reads the stage back from a Bundle in the saved
 * state. It falls back to the stored app setting when that Bundle is missing or the stage's value
 * is 0. It then registers a saved-state provider and an event observer. onInit and every
 * setProgress call run refreshStage, which asks BmiCalculator to recompute with the current unit
 * flag and hands WeightChangeUpdater this model.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bmi.BmiCalculator
import app.model.FastingSpeed
import app.model.ScreenNames
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ProgressStageViewModel(state: SavedStateHandle) : BaseItemViewModel() {

    @JvmField
    val progressPercent = MutableLiveData(0)
    @JvmField
    val titleText = MutableLiveData<String>()
    @JvmField
    val subtitleText = MutableLiveData<String>()
    @JvmField
    val descriptionText = MutableLiveData<String>()
    @JvmField val actionText = MutableLiveData<String>()
    /**
     * Color.parseColor throws IllegalArgumentException if the decoded string is not a colour it
     * recognises, so this runs safely only while that string stays a valid colour.
     */
    val accentColor = MutableLiveData(Color.parseColor(StringDecoder.decode("", "")))
    @JvmField
    var stage = FastingSpeed.GAIN_LEVEL_0
    /**
     * currentProgress and targetProgress are only compared in setProgress. Both start at 0f, so
     * until one of them changes, the LOSE variant of each stage is chosen.
     */
    @JvmField
    var currentProgress = 0f
    @JvmField
    var targetProgress = 0f


    init {
        val constStateKey = StringDecoder.decode("", "")
        val constDataKey = StringDecoder.decode("", "")
        // Null when the handle has nothing under the data key, which sends control to the settings
        // fallback in the else branch.
        val stageOrdinal = state.get<Bundle>(constDataKey)
        if (stageOrdinal != null) {
            // A Bundle without the state key leaves stage at its field default, GAIN_LEVEL_0.
            if (stageOrdinal.containsKey(constStateKey)) {
                val ord = stageOrdinal.getInt(constStateKey, FastingSpeed.NONE.value)
                // Each check compares against a stage's value field. An int that matches none of
                // them gives NONE.
                stage = when {
                    ord == FastingSpeed.GAIN_LEVEL_0.value -> FastingSpeed.GAIN_LEVEL_0
                    ord == FastingSpeed.LOSE_LEVEL_0.value -> FastingSpeed.LOSE_LEVEL_0
                    ord == FastingSpeed.GAIN_LEVEL_1.value -> FastingSpeed.GAIN_LEVEL_1
                    ord == FastingSpeed.LOSE_LEVEL_1.value -> FastingSpeed.LOSE_LEVEL_1
                    ord == FastingSpeed.GAIN_LEVEL_2.value -> FastingSpeed.GAIN_LEVEL_2
                    ord == FastingSpeed.LOSE_LEVEL_2.value -> FastingSpeed.LOSE_LEVEL_2
                    ord == FastingSpeed.GAIN_LEVEL_3.value -> FastingSpeed.GAIN_LEVEL_3
                    ord == FastingSpeed.LOSE_LEVEL_3.value -> FastingSpeed.LOSE_LEVEL_3
                    else -> FastingSpeed.NONE
                }
            }

        } else {
            stage = AppSettings.getInstance(FastingApp.getInstance()).getFastingSpeed()
        }
        // A second fallback that covers both paths: any stage whose value is 0 is replaced by the
        // stored setting.
        if (stage.value == 0) {
            stage = AppSettings.getInstance(FastingApp.getInstance()).getFastingSpeed()
        }
        // The provider is registered under the same data key read above, so the Bundle it produces
        // is the one the next recreation reads back.
        state.setSavedStateProvider(constDataKey, KeyedIntStateProvider(constStateKey, this))
        observeEvent(StringDecoder.decode("", ""), IntValueChangeObserver(this))
    }

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        refreshStage()
    }

    override fun getItemKey(): String {
        return ScreenNames.PROGRESS_STAGE.screenName
    }

    // Slider steps 0/33/66/100 pick a stage; other values keep the current one
    fun setProgress(percentage: Int) {
        progressPercent.postValue(percentage)
        val increasing = currentProgress < targetProgress
        // Example: percentage 33 with currentProgress 10f and targetProgress 20f gives
        // GAIN_LEVEL_1. A percentage of 50 keeps the current stage, but refreshStage still runs.
        stage = when (percentage) {
            0 -> if (increasing) FastingSpeed.GAIN_LEVEL_0 else FastingSpeed.LOSE_LEVEL_0
            33 -> if (increasing) FastingSpeed.GAIN_LEVEL_1 else FastingSpeed.LOSE_LEVEL_1
            66 -> if (increasing) FastingSpeed.GAIN_LEVEL_2 else FastingSpeed.LOSE_LEVEL_2
            100 -> if (increasing) FastingSpeed.GAIN_LEVEL_3 else FastingSpeed.LOSE_LEVEL_3
            else -> stage
        }
        refreshStage()
    }

    fun refreshStage() {
        // A weightUnit value of 0 counts as metric. Any other value is passed to BmiCalculator as
        // non-metric.
        val isMetric = AppSettings.getInstance(FastingApp.getInstance()).weightUnit.value == 0
        BmiCalculator.refresh(FastingApp.getApp(), isMetric, WeightChangeUpdater(this, isMetric))
    }

    // under the names the slider binding (PlayerControlsBinding) reads them by: the coloured headline, the line under it, the small print
    @JvmField val timeProgress = titleText
    @JvmField val timeLeft = subtitleText
    @JvmField val minor = descriptionText
    @JvmField val progress = progressPercent
    @JvmField val textColor = accentColor
}
