/*
 * Handles taps for a unit picker, two guide fragments and the privacy screen, casting target
 * according to clickKind. Kind 3, and any kind not handled by an earlier branch, expects a
 * PrivacyActivity.
 */
package app.picker

import android.view.View
import dialogs.ModalDialog
import app.guide.HowCountFragment
import app.guide.MotivatesFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity
import app.model.WeightUnit
import app.util2.isBrandMatchesPrimary

class PrivacyClickListener(
    private val target: Any,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                // The unit is stored and the radio buttons are redrawn first. Then the listener,
                // if one is set, is told METRIC, and the dialog is dismissed last.
                val target0 = target as UnitPickerDialog
                val unit = WeightUnit.METRIC
                target0.unit = unit
                target0.updateRadioButtons()
                val l = target0.listener
                if (l != null) {
                    l.onUnitSelected(unit)
                }
                target0.dismiss()
                return
            }
            1 -> (target as HowCountFragment).selectItem(3)
            2 -> (target as MotivatesFragment).toggleMotivate(view, 6)
            else -> {
                val brandMatches = isBrandMatchesPrimary()
                val target0 = target as PrivacyActivity
                // 48 masks the night bits of uiMode; 32 means night mode is on
                val showDialog = if (brandMatches) {
                    val resources = target0.resources
                    val config = resources.configuration
                    val uiModeMask = config.uiMode and 48
                    if (uiModeMask == 32) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
                // ModalDialog receives true only when the brand check passes and night mode is on.
                // For example, uiMode 33 AND 48 gives 32, so the result is true, while 17 gives
                // 16, so the result is false.
                ModalDialog(showDialog, target0).show()
                return
            }
        }
    }
}
