/*
 * Routes a click to one of five screens, chosen by `kind`. Kind 0 checks the water dialog's typed
 * amount. Kind 1 opens the view-all page for the calorie-deficit list. Kind 2 opens food creation
 * and logs an event. Kind 3 toggles a selection. Any other kind flips the scanner's flash flag.
 * `target` is cast to the class its kind expects, so a wrong pairing throws ClassCastException
 * only when the view is clicked.
 */
package app.picker

import android.graphics.Color
import android.view.View
import app.util2.InputUtils
import app.guide.DietNotHaveFragment
import app.analytics3.AnalyticsEvents
import app.model.ExploreSection as DataSourceType
import app.model.WeightUnit
import app.prefs.InsightViewVo
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity

class ActionClickListener5(private val target: Any, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        (target as InputWaterCapacityDialog).parseInputValue()
        // Goal modes accept larger amounts than the other modes
        if (if (target.mode != DisplayMode.GOAL && target.mode != DisplayMode.GOAL_WITH_ICON) {
            // Outside goal modes, metric accepts 50..1000 and the other unit 1..33, so a metric
            // 1200 counts as invalid.
            if (target.unitSystem == WeightUnit.METRIC) target.currentValue !in 50..1000 else target.currentValue !in 1..33
          } else {
            // Goal modes accept 1000..5000 in metric or 33..169 otherwise, so a metric 1000 passes
            // in either mode.
            if (target.unitSystem == WeightUnit.METRIC) target.currentValue !in 1000..5000 else target.currentValue !in 33..169
          }
        ) {
          // An invalid value keeps the dialog open, turns the summary red and, while the dialog is
          // attached, refocuses the input for retyping.
          target.summaryView.setTextColor(Color.RED)
          if (target.activity != null) InputUtils.focusAndSelectAll(target.inputField)
          return
        }
        // The colour is reset before the listener is told and the dialog closes.
        target.summaryView.setTextColor(target.resources.getColor(R.color.text_dark_gray))
        target.listener?.onValueChanged(target.unitSystem, target.currentValue)
        target.dismiss()
      }

      1 -> {
        // Nothing opens when the filter value or its list is null.
        val viewVo = (target as ExploreFragment).viewModel?.filter?.value as InsightViewVo?
        viewVo?.calorieDeficitList?.let {
          ExploreViewAllActivity.LAUNCHER.start(
            v!!.context,
            target.getString(DataSourceType.CALORIE_DEFICIT.titleRes), it,
            2
          )
        }
      }

      2 -> {
        (target as FoodSearchActivity).openCreateFood()
        AnalyticsEvents.logItemWithSuffix(target, "dietSearchClick", "QuickLog")
      }

      3 -> (target as DietNotHaveFragment).toggleSelection(v!!, 5)
      else -> {
        (target as ScanBarcodeActivity).viewModel?.let {
          // Flips the flag by reading its current value and setting the inverse.
          it.flashOn.set(!it.flashOn.get())
        }
      }
    }
  }
}
