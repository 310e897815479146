package app.picker

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.ralvelor.SettingInitCoroutine
import app.guide.DietNotHaveFragment
import app.guide.PlanSelectionFragment
import app.guide.UrgeToSnackFragment
import app.health.HealthConnectRepository
import app.prefs.ProfilePreferences
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.HealthUnavailableActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Shared click listener; kind selects the action run on target.
class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            /* unreachable merged case (no caller constructs kind 0; needs TitledFragment.primaryAction)
            0 -> { (target as TitledFragment).primaryAction?.invoke(); (target).dismiss() }
            */
            1 -> {
                val dialog = target as HeightWeightDialog
                dialog.clearInputFocus()
                dialog.weight = InputUtils.parseValue(dialog.weightInput, dialog.unit)
                if (dialog.isValidInput(dialog.weight, dialog.height, true)) {
                    val listener = dialog.saveListener
                    if (listener != null) {
                        val unit = dialog.unit
                        val height = dialog.height
                        val weight = dialog.weight
                        val fragment = listener.fragment
                        val activity = fragment.activity
                        if (activity != null) {
                            ProfilePreferences.getInstance(activity).setHeight(height, unit.id, true)
                            val time = DateUtils.toMillis(DateUtils.now())
                            WeightRepository.getInstance(activity)
                                .addWeight(listener.recordId, time, weight, unit, true) { fragment.onWeightSaved() }
                        }
                    }
                    dialog.dismiss()
                }
            }
            2 -> { (target as OnboardingFragment).dismiss() }
            3 -> {
                (target as QuickFastStartActivity).startQuickFast()
                val event = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(target, StringDecoder.decode("", ""), event)
            }
            4 -> { (target as FoodSearchActivity).hideHeader() }
            5 -> { (target as DietNotHaveFragment).toggleSelection(view!!, 14) }
            6 -> { (target as PlanSelectionFragment).selectItem(0) }
            7 -> { (target as UrgeToSnackFragment).toggleSelection(view!!, 5) }
            /* unreachable merged case (no caller constructs any other kind; needs HealthConnectRepository.isAvailable)
            else -> {
                val nanoTime = System.nanoTime()
                (target as SettingActivity).lastClickNanos = nanoTime
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logAction(target, StringDecoder.decode("", ""), "click_$item")
                if (!HealthConnectRepository.isAvailable()) {
                    target.startActivity(Intent(target, HealthUnavailableActivity::class.java))
                } else {
                    target.lifecycleScope.launch(block = SettingInitCoroutine(target, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            */
            else -> {}
        }
    }
}
