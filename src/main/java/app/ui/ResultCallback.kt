/*
 * Handles the result of a sign-out or delete request for a panel whose host is a MainActivity, and
 * does nothing for any other host. It always signs out first. A true flag then logs a decoded
 * message and deletes app data on GlobalScope, with a SwitchSupplier callback run when the job
 * finishes. A false flag hides the loading state, logs the message and shows a snackbar. The
 * result is always Unit.
 */
package app.ui

import app.text.StringDecoder
import app.util2.DeleteAppDataJob
import app.util2.SnackbarUtils
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

class ResultCallback(private val owner: MinePanelHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(fromRemote: Any?, message: Any?): Any? {
        return (owner.getHostActivity() as? MainActivity)?.let { mainActivity: MainActivity ->
            mainActivity.signInHelper?.signOut2()

            // The first argument must be a Boolean; null or any other type throws here.
            if (fromRemote as Boolean) {
                (StringDecoder.decode("","")).logMessage(null)

                // The application context is handed to the job, because the GlobalScope coroutine
                // is not tied to the activity's lifecycle.
                val applicationContext = mainActivity.applicationContext
                val callback = SwitchSupplier(mainActivity, 0)
                GlobalScope.launch {
                    DeleteAppDataJob(applicationContext) { callback() }.run()
                }
            } else {
                (owner.getHostActivity() as? MainActivity)?.let { activity ->
                    activity.viewModel?.hideLoading()
                    "$message".logMessage(null)

                    // The snackbar is anchored to the panel's own item view.
                    SnackbarUtils.showSnackbar(owner.itemView, activity.getString(R.string.landing))
                }
            }
            Unit
        } ?: Unit
    }
}
