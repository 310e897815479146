/*
 * Dispatches one callback for several screens, chosen by the mode fixed at construction. target is
 * cast to the context, activity or fragment that mode expects, and arg to its payload type, so a
 * mismatched pair throws ClassCastException. Most modes act and return Unit; only the fallback
 * mode returns the value it saved.
 */
package app.callbacks

import android.content.Context
import app.data.ConfigEntry
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kind 2
import app.guide.DatePickerFragment
*/
import app.guide.FastingProgressFragment3
import app.guide.GuidePlanNearDoneFragment
import app.guide.ProgressDetailFragment2
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.util2.DeviceUtils as FastingDataBinder
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFastingActivity

class ClickHandler(
    val target: Any?,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val newState = arg as String
                // toFloat throws NumberFormatException for text that is not a number, such as an
                // empty field, so nothing is stored then.
                FastingPrefs.getInstance(target as Context).setUserHeightInput(newState.toFloat())
            }
            1 -> {
                val activity = target as ExploreFastingActivity
                val item = arg as ConfigEntry
                // The view model is nullable, so the tag selection is skipped when it is absent,
                // while the lines below still run.
                activity.viewModel?.selectTag(item)
                // Create the shared instance on first use.
                if (SharedInstance.instance == null) {
                    synchronized(SharedInstance::class.java) {
                        SharedInstance.instance = SharedInstance()
                    }
                }
                val shared = SharedInstance.instance!!
                val className = activity.getTabTitle()
                FastingDataBinder.logMessage("ExploreFastingActivity click ${item.key}", null)
            }
            /* unreachable merged case (no caller constructs kind 2; needs app.guide.DatePickerFragment, which exists nowhere)
            2 -> (target as DatePickerFragment).onBackPressed()
            */
            3 -> (target as GuidePlanNearDoneFragment).handleBack()
            4 -> (target as ProgressDetailFragment2).hideContent(true)
            5 -> (target as FastingProgressFragment3).navigateBack()
            else -> {
                // Any mode not matched above lands here, so target must be an AppSettings and arg
                // a String.
                val value = arg as String
                val p = FastingPrefs.getInstance((target as AppSettings).appContext)
                p.dietNotHavePositions = value
                LocalChangeRecorder.logEvent("ingredients_not_have")
                // Returning the saved string lets the caller read back the new value instead of
                // Unit.
                return value
            }
        }
        return Unit
    }
}
