package app.picker

import android.view.View
import androidx.fragment.app.Fragment
import app.format.StringFormatter
/* imports used only by the unreachable merged cases below
import app.guide.CategoryResultFragment
import app.guide.FastingSelectionFragment
import app.guide.GoalSettingFragment
import app.guide.GuideStepFragment
*/
import app.guide.GuideWelcomeFragment
import app.guide.animateOut
import app.log.logCommon
import app.text.StringDecoder
import app.util2.logMessage

/** Click callbacks shared by several fragments; [kind] selects the action run on [fragment]. */
class ClickDispatcher2(val kind: Int, val fragment: Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                (StringFormatter.describe("", "", view, "", "")).logMessage(null)
                (fragment as AccountFragment).releaseHandler()
            }
            /* unreachable merged case (no caller constructs kind 1; needs GoalSettingFragment)
            1 -> (fragment as GoalSettingFragment).handleBack()
            */
            2 -> {
                val guide = fragment as GuideWelcomeFragment
                logCommon("new_user_guide ${StringDecoder.decode("", "")} --click next")
                guide.animateOut(false)
            }
            /* unreachable merged cases (no caller constructs kind 3 or more; need GuideStepFragment,
               FastingSelectionFragment and CategoryResultFragment)
            3 -> (fragment as GuideStepFragment).animateOut(false)
            4 -> (fragment as FastingSelectionFragment).navigateToResult(true)
            else -> (fragment as CategoryResultFragment).playExitAnimation(true)
            */
            else -> Unit
        }
    }
}
