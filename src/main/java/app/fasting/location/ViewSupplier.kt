/*
 * Returns, per kind, a value read from the target object, so one class can act as a lazy supplier
 * for several unrelated screens. The target is cast to the type that kind expects, so a mismatched
 * pair throws ClassCastException. Any unlisted kind falls to the last branch, which needs a View.
 */
package app.fasting.location

import android.view.View
import android.widget.TextView
import app.fasting.prefs.FastingPrefs
import app.bmi.BmiCalculator
import app.picker.WeightInputDialog
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterNumMarkView

class ViewSupplier(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Defaults to false when the fragment has no arguments or lacks the key.
        0 -> (target as LocationFragment).arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
        1 -> (target as WaterChartView).findViewById<WaterNumMarkView>(2131365389)
        2 -> {
            val dialog = target as WeightInputDialog
            // The keyboard is shown only while the dialog is attached to an activity; the branch
            // yields Unit either way.
            if (dialog.activity != null) {
                InputUtils.showKeyboard(dialog.valueInput)
            }
            Unit
        }
        // A missing extra gives null, which the non-null cast rejects with an exception.
        3 -> (target as QuickFastStartActivity).intent.getSerializableExtra(StringDecoder.decode("", "")) as FastingPlanType
        4 -> (target as ResultActivity).intent.getBooleanExtra(ResultActivity.EXTRA_NOTES, false)
        5 -> (target as WaterSettingActivity).findViewById<View>(2131364040)
        6 -> FastingPrefs.getInstance((target as AppSettings).appContext).mockIapClickSkipHesitateTestASwitch
        /* unreachable merged case (no caller constructs kind 7; its goal-type mapping exists nowhere)
        7 -> BmiCalculator.calculate(FastingPrefs.getInstance((target as AppSettings).applicationContext).getUserGoalType2())
        */
        else -> (target as View).findViewById<TextView>(2131361949)
    }
}
