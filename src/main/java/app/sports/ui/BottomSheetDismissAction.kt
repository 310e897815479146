/*
 * Dialog click action that ignores the view and only calls releaseHandler on the dialog.
 */
package app.sports.ui

import android.view.View
import app.picker.BaseDialogFragment

class BottomSheetDismissAction : Function2<View, BaseDialogFragment, Unit> {
    override fun invoke(view: View, dialog: BaseDialogFragment) {
        dialog.releaseHandler()
    }
}
