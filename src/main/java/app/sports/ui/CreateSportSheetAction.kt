/*
 * Click action that shows a ConfirmDialogBuilder dialog over the activity. The dialog uses
 * CreateSportPhotoCallback as its listener. The sheet's handler is then released.
 */
package app.sports.ui

import android.view.View
import app.picker.BaseDialogFragment
import app.text.StringDecoder
import app.util.callbacks.ConfirmDialogBuilder
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class CreateSportSheetAction(
    val activity: CreateSportActivity
) : Function2<View, BaseDialogFragment, Unit> {
    private companion object {
        /**
         * Needs only the activity; a new callback instance is made on each call.
         */
        fun run(
            activity: CreateSportActivity,
        ) {
            val builder = ConfirmDialogBuilder(activity)
            builder.setMessage(StringDecoder.decode("", ""))
            builder.show(CreateSportPhotoCallback(activity))
        }
    }

    override fun invoke(view: View, dialog: BaseDialogFragment) {
        run(activity)
        // Runs after the confirm dialog's show call, so the sheet is released whatever the user
        // later picks.
        dialog.releaseHandler()
    }
}
