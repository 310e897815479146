/*
 * Works as a no-argument function that builds its result on each call. Kind 0 combines the lazy
 * primary food key with "food_" through concatStrings, and any other kind returns whether the
 * app's current mode equals 2.
 */
package app.picker

import app.prefs.AppSettings
import app.tracking.ConsentListener
import app.picker.BaseItemPickerFragment as FoodPickerFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ResultSupplier(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ConsentListener.concatStrings(
                FoodPickerFragment.lazyPrimaryKey.value, "food_"
            )

            else ->
                AppSettings.getInstance(
                    FastingApp.AppHolder.getInstance().applicationContext
                ).currentMode() == 2
        }
    }
}
