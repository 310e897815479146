/*
 * Sheet action that builds a confirmation dialog, with CreateModifyFoodListener as its confirm
 * handler, and then dismisses the sheet.
 */
package app.food.listeners

import android.view.View
import app.picker.BaseDialogFragment
import app.util.callbacks.ConfirmDialogBuilder
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.Function2

class ShowOptionsDialog(val activity: CreateModifyFoodActivity)
    : Function2<View?, BaseDialogFragment, Unit> {
    override fun invoke(p1: View?, sheet: BaseDialogFragment) {
        ConfirmDialogBuilder(activity).run {
            setTitle(StringDecoder.decode("", ""))
            // Confirming hands control to CreateModifyFoodListener for the same activity.
            setOnConfirm(CreateModifyFoodListener(activity))
        }
        sheet.dismissSheet()
    }
}
