/*
 * Routes one click to one of seven behaviors chosen by the integer action code. The stored target
 * is cast to the type that code expects, and one method is called on it. Code 0 runs the optional
 * third-action callback before dismissing, and any code outside 0 to 5 shows the target's main
 * dialog.
 */
package app.picker

import android.view.View
import app.dialog.BaseStepDialogFragment
import app.guide.DietNotHaveFragment
import app.guide.UrgeToSnackFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

class ClickDispatcher3(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val titledFragment = this.target as TitledFragment
                titledFragment.onThirdAction?.invoke()
                titledFragment.dismiss()
            }

            1 -> (this.target as OnboardingFragment).dismiss()
            2 -> {
                val foodSearchActivity = this.target as FoodSearchActivity
                foodSearchActivity.hideHeader()
            }

            // The view must be non-null here, since !! throws on a null view; the number passed
            // differs per screen and is handed over unchanged.
            3 -> (this.target as DietNotHaveFragment).toggleSelection(view!!, 13)
            4 -> (this.target as UrgeToSnackFragment).toggleSelection(view!!, 4)
            5 -> {
                val waterSettingActivity = this.target as WaterSettingActivity
                waterSettingActivity.finish()
            }

            else -> {
                val baseStepDialogFragment = this.target as BaseStepDialogFragment
                baseStepDialogFragment.showMainDialog()
            }
        }
    }
}
