/*
 * Sheet click handler that ignores the clicked view and only dismisses the sheet.
 */
package app.food.listeners

import android.view.View
import app.picker.BaseDialogFragment
import kotlin.Function2

class DismissClick : Function2<View?, BaseDialogFragment, Unit> {
    override fun invoke(p1: View?, sheet: BaseDialogFragment) {
        sheet.dismissSheet()
    }
}
