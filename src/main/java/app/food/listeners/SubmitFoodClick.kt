/*
 * Sheet action that sets the pending reset flag and starts the scan launcher, then closes the
 * sheet.
 */
package app.food.listeners

import android.view.View
import app.picker.BaseDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.Function2

class SubmitFoodClick(val activity: CreateModifyFoodActivity)
    : Function2<View?, BaseDialogFragment, Unit> {
    override fun invoke(p1: View?, sheet: BaseDialogFragment) {
        // The flag is set before the launch, so it is already true when the scan result comes
        // back.
        activity.viewModel?.resetPending = true
        try {
            activity.scanLauncher.launch(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failed launch is reported to Crashlytics instead of crashing, and the sheet is
            // still dismissed.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        sheet.dismissSheet()
    }
}
