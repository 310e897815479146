/*
 * Routes a click to one of several screens according to the integer action code, casting the
 * stored target to the type that code expects. Code 0 resets a location settings screen, 1 applies
 * the imperial unit on a unit picker dialog and tells its listener, 2 starts the calorie budget
 * screen, and 3 and 4 pass fixed arguments to two guide fragments. The target must match the
 * action, or the cast throws ClassCastException when the click happens.
 */
package app.location.items

import android.content.Intent
import android.view.View
import app.action.FastingCardAdapter
import app.fasting.location.LocationRequester
import app.guide.HowCountFragment
import app.guide.MotivatesFragment
import app.picker.UnitPickerDialog
import app.text.StringDecoder
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.base.test.location.LocationSettingsActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

class ClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    //fasting card adapter
    constructor(target: FastingCardAdapter, action: Int) : this(target as Any, 5)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                //locationsettings
                val target = target as LocationSettingsActivity

                val binding = target.binding


                binding?.firstInput?.setText("")
                binding?.secondInput?.setText("")

                // The cache is reached through the class rather than an instance, so every reader
                // of it sees this reset.
                LocationRequester.cachedLocationJson = ""

                target.locations.forEach {
                    it.isSelected = false
                }
                // The selection flags are changed in place on the item objects, so the adapter is
                // told to rebind every row; LocationAdapter then hides each row's icon.
                binding?.itemList?.adapter?.notifyDataSetChanged()
            }
            1 -> {
                //unitpicker
                val unit = WeightUnit.IMPERIAL
                val target = this.target as UnitPickerDialog
                target.unit = unit
                // The unit field is set before the radio buttons are refreshed, so the refresh can
                // read the new value.
                target.updateRadioButtons()
                val listener = target.listener
                listener?.onUnitSelected(unit)
                target.releaseHandler()
            }
            2 -> {
                //caloriesdetail
                val target = target as CaloriesDetailActivity
                val intent = Intent(target, CalorieBudgetActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), -1L)
                target.startActivity(intent)
            }
            3 -> {
                //howcount
                val target = target as HowCountFragment
                target.selectItem(4)
            }
            4 -> {
                //motivates
                val target = target as MotivatesFragment
                // A null view throws NullPointerException here.
                target.toggleMotivate(view!!, 7)
            }
            else -> {
                //fastingcardadapter
                val target = target as FastingCardAdapter
            }
        }
    }
}
