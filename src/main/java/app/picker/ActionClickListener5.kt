package app.picker

import android.graphics.Color
import android.view.View
import app.util2.InputUtils
import app.guide.DietNotHaveFragment
import app.analytics3.AnalyticsEvents
import app.model.DataSourceType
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
        (target as ListAction).parseInputValue()
        // Goal modes accept larger amounts than the other modes
        if (if (target.mode != DisplayMode.GOAL && target.mode != DisplayMode.GOAL_WITH_ICON) {
            if (target.unit == WeightUnit.METRIC) target.amount !in 50..1000 else target.amount !in 1..33
          } else {
            if (target.unit == WeightUnit.METRIC) target.amount !in 1000..5000 else target.amount !in 33..169
          }
        ) {
          target.amountTextView.setTextColor(Color.RED)
          if (target.activity != null) InputUtils.focusAndSelectAll(target.inputEditText)
          return
        }
        target.amountTextView.setTextColor(target.resources.getColor(R.color.text_dark_gray))
        target.callback?.onAmountSelected(target.unit, target.amount)
        target.dismiss()
      }

      1 -> {
        val viewVo = (target as ExploreFragment).viewModel?.filter?.value as InsightViewVo?
        viewVo?.calorieDeficitList?.let {
          ExploreViewAllActivity.Launcher.start(
            v!!.context,
            target.n(DataSourceType.CALORIE_DEFICIT.titleRes), it,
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
          it.flashOn.set(!it.flashOn.get())
        }
      }
    }
  }
}
