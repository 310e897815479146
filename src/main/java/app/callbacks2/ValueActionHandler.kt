package app.callbacks2

import app.data.MealItem
import app.foodmodel.InsertDayCalIfNeed
import app.callbacks3.CalorieInsertCoroutine
import app.fasting.prefs.FastingPrefs
import app.log.logCommon
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import app.model.WeightUnit
import app.guide.OnboardingPageOneFragment
import app.guide.StreakChallengeFragment
import app.guide.WeightInputFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueActionHandler(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as SelectUnitView).selectFirstUnit()
                (target as SelectUnitView).callback?.invoke(WeightUnit.METRIC)
                Unit
            }

            /* unreachable merged case (no caller constructs kind 1; InsertDayCalIfNeed/CalorieInsertCoroutine take other arguments here)
            1 -> {
                value as Int
                logCommon("insertDayCalIfNeed bmr:$value")
                (target as MealItem).ratio = value * 1.0f
                val bodyRecord = (target as? MealItem)
                val forDay = InsertDayCalIfNeed(bodyRecord!!, null)
                CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = CalorieInsertCoroutine(null, forDay, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            */

            2 -> {
                value as Boolean
                (target as CustomPlanProcessingAfterFragment).updateFastingUi()
                Unit
            }

            /* unreachable merged case (no caller constructs kind 3; kotlin's own TypeReference lambda merged in by R8)
            3 -> TypeReference.a(target as TypeReference, value as KTypeProjection)
            */
            4 -> {
                (target as OnboardingPageOneFragment).closeScreen(true)
                Unit
            }
            5 -> {
                (target as StreakChallengeFragment).handleBack()
                Unit
            }
            6 -> {
                (target as WeightInputFragment2).handleBack()
                Unit
            }

            else -> {
                value as Boolean
                FastingPrefs.Companion.getInstance((target as AppSettings).appContext).mockFastingExpTestASwitch = value
                value
            }
        }
    }
}
