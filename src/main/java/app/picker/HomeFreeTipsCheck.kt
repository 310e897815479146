/*
 * Shows the free-tips dialog when the user has any food record or, failing that, any sport record.
 * Each database check runs on the IO dispatcher, while the dialog is shown from the caller's
 * context. The sport check runs only when the food check returns false.
 */
package app.picker

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFreeTipsCheck(private val activity: FragmentActivity) {
    suspend fun checkShowByFoodSport() {
        if (withContext(Dispatchers.IO) {
                HasFoodRecordCheck(
                    this@HomeFreeTipsCheck.activity
                ).check()
            }) {
            HomeFreeTipsDialog.Companion.showFreeTipsDialog(this.activity, false)
        } else if (withContext(Dispatchers.IO) {
                HasSportRecordCheck(
                    this@HomeFreeTipsCheck.activity
                ).check()
            }) {
            HomeFreeTipsDialog.Companion.showFreeTipsDialog(this.activity, false)
        }
    }
}
