/*
 * Routes a click to one of five actions chosen by the constructor's kind, casting target to the
 * type that action needs: open the water screen, hide a fragment's keyboard, select the first
 * phase, start the settings activity, or show the weight unit picker. Any kind other than 0 to 3
 * takes the last action, and a target of the wrong type fails with a ClassCastException only when
 * the view is clicked.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.ralvelor.WeightUnitDialogs
import app.picker.ValueInputFragment
import app.text.StringDecoder
import app.guide.PhaseSelectionFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = target
        when (kind) {
            0 -> {
                (b as WaterChartHolder).openWaterScreen()
            }
            1 -> {
                val fragment = b as ValueInputFragment
                val input = fragment.input
                if (input == null) {
                    // A null input fails the click the same way a lateinit property read before
                    // assignment would.
                    throw kotlin.UninitializedPropertyAccessException(
                        "lateinit property " + StringDecoder.decode("", "") + " has not been initialized")
                } else {
                    fragment.hideKeyboard(input)
                }
            }
            2 -> {
                (b as PhaseSelectionFragment).selectPosition(0)
            }
            3 -> {
                val context = b as RalveLorActivity
                val intent = Intent(context as Context, RalveLorSettingActivity::class.java)
                context.startActivity(intent)
            }
            else -> {
                val activity = b as PersonalDataActivity
                val dialogs = activity.settingsLazy.value as WeightUnitDialogs
                dialogs.showUnitPicker()
            }
        }
    }
}
