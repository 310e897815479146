/*
 * A kind-indexed one-argument callback that acts on the target it was built with. Its branches
 * launch a dialog coroutine, push numbers into view models and text, guard an exit animation,
 * forward water data to another function, and save alert time or unit preferences. Kinds 6 and 7
 * return the value they stored, and the others return Unit, so callers that use the result get the
 * saved value back.
 */
package app.handlers

import app.callbacks.LocalChangeRecorder
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.selnozo.WeightViewModel
import app.fasting.prefs.FastingPrefs
import app.guide.CategoryFragment
import app.model.WeightUnit
import app.picker.GuideRecommendShowDialogCoroutine
import app.prefs.AppSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class DispatchFunction1(
    val target: Any,
    val kind: Int,
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val v: View = p1 as View
            val activity = target as DebugActivity
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            activity.lifecycleScope.launch(block = GuideRecommendShowDialogCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        1 -> {
            val it: Int = p1 as Int
            val viewModel = target as WeightViewModel
            viewModel.targetText.value = it.toString()
            Unit
        }
        2 -> {
            val it: View = p1 as View
            val activity = target as CalculateQuestionActivity
            // Only the first click starts the exit animation.
            if (!activity.finishing) {
                // The finishing flag is set before the animations start, so a repeat click sees it
                // and does nothing.
                activity.finishing = true
                activity.firstResume = true
                activity.animating = true
                activity.getAnimationView().resumeAnimation()
                AnimationPresets.fadeOut(activity.titleText, 0L, null, 30)
                AnimationPresets.fadeOut(activity.subtitleText, 0L, null, 30)
                // The header label zooms out only when both the binding and its header binding
                // exist.
                activity.binding?.headerBinding?.label?.let {
                    AnimationPresets.zoomOut(it, null)
                }
            }
            Unit
        }
        3 -> {
            val v: View = p1 as View
            val fragment = target as CategoryFragment
            fragment.finishAnimated(false)
            Unit
        }
        4 -> {
            val weight: Float = p1 as Float
            val activity = target as PersonalDataActivity
            activity.updateTargetWeightText(weight)
            Unit
        }
        5 -> {
            val it: WaterRepository.WaterDataVo = p1 as WaterRepository.WaterDataVo
            // The target must itself be a one-argument function; this branch only forwards the
            // water data to it.
            val handler: (Any?) -> Any? = target as (Any?) -> Any?
            handler.invoke(it)
            Unit
        }
        6 -> {
            val v: Long = p1 as Long
            FastingPrefs.getInstance(
                (target as AppSettings).appContext
            ).alertShowTime = v
            v
        }
        else -> {
            val it: WeightUnit = p1 as WeightUnit
            FastingPrefs.getInstance(
                (target as AppSettings).appContext
            ).userGlobalUnit = it.value

            // After the unit is saved, the change is recorded under global_unit, and the value 1
            // is posted on the user-data key after a 10 ms delay.
            LocalChangeRecorder.recordNow("global_unit")
            LiveEventBus.get<Any>("EventUserDataChangedKey").postDelay(1, 10L)
            it
        }
    }
}
