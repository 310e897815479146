/*
 * Another click router over several screens, choosing its action by kind and casting target to the
 * type that kind expects. Several kinds pair with ActivityClickListener on the same target types,
 * but run their other action. Kind 1 saves height and weight from the dialog. The else branch
 * expects a SettingActivity: it records the click time, logs it, then either opens the
 * health-unavailable screen or launches a settings coroutine.
 */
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
import app.prefs.AppSettings as ProfilePreferences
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
            // TitledFragment's first button (its primary action)
            0 -> { (target as TitledFragment).onFirstAction?.invoke(); (target).dismiss() }
            1 -> {
                val dialog = target as HeightWeightDialog
                dialog.hideKeyboard(dialog.weightInput)
                // The weight is parsed in the dialog's unit system and stored on the dialog before
                // validation, so the steps below read the parsed value.
                dialog.weightKg = InputUtils.parseWeight(dialog.weightInput, dialog.unitSystem)
                // When validation fails the dialog stays open so the input can be corrected.
                if (dialog.validateHeight(dialog.heightCm, dialog.weightKg, true)) {
                    val listener = dialog.presenter
                    // With no presenter or no manager nothing is saved, but the dialog still
                    // closes.
                    if (listener != null) {
                        val unit = dialog.unitSystem
                        val height = dialog.heightCm
                        val weight = dialog.weightKg
                        val fragment = listener.host
                        val activity = listener.manager
                        if (activity != null) {
                            // Saves the height first, then adds or updates the weight entry under
                            // today's date code. updateBmi runs in the completion callback with
                            // the parsed weight.
                            ProfilePreferences.getInstance(activity).setHeight(height, unit.value, true)
                            val time = DateUtils.dateCodeOfMillis(System.currentTimeMillis())
                            WeightRepository.getInstance(activity)
                                .addOrUpdateUserWeight(activity, time, weight, unit, true) { fragment.updateBmi(weight) }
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
            // Passes 14 here, where ActivityClickListener passes 15.
            5 -> { (target as DietNotHaveFragment).toggleSelection(view!!, 14) }
            6 -> { (target as PlanSelectionFragment).selectItem(0) }
            7 -> { (target as UrgeToSnackFragment).toggleSelection(view!!, 5) }
            else -> {
                // A System.nanoTime value only has meaning when compared with other nanoTime
                // readings.
                val nanoTime = System.nanoTime()
                (target as SettingActivity).lastClickNanos = nanoTime
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logAction(target, StringDecoder.decode("", ""), "click_$item")
                // If HealthConnectRepository reports it unavailable, the unavailable screen opens.
                // Otherwise SettingInitCoroutine runs on the activity's lifecycle scope and is
                // cancelled with it.
                if (!HealthConnectRepository.isAvailable()) {
                    target.startActivity(Intent(target, HealthUnavailableActivity::class.java))
                } else {
                    target.lifecycleScope.launch(block = SettingInitCoroutine(target, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
