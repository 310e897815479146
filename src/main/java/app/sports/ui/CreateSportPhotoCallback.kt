/*
 * ChangeListener for the photo step of CreateSportActivity. onCheckedChanged marks the view model
 * for restore and builds a new .jpg path in the image cache directory. It stores that path on the
 * view model and passes it to filePickLauncher, then starts TakePhotoDelayCoroutine in the
 * activity's lifecycle scope. onItemsChanged either opens the app settings screen with a snackbar
 * or posts a message to the view model, depending on shouldOpenSettings.
 */
package app.sports.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.callbacks.ChangeListener
import app.util2.AppUtils
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class CreateSportPhotoCallback( val activity: CreateSportActivity ) : ChangeListener {
    override fun onCheckedChanged(checked: Boolean) {
        val viewModel = activity.viewModel
        if (null != viewModel) {
            viewModel.shouldRestore = true
        }
        if (null != viewModel) {
            val helper = AppUtils.helper
            val appHolder = FastingApp.AppHolder.getInstance()
            val imageCacheDir = helper.getImageCacheDir(appHolder)
            // The file name is the current time in milliseconds. For example, a cache dir "<dir>"
            // and millis 1234 give "<dir>/1234.jpg".
            val picturePath = "$imageCacheDir/${System.currentTimeMillis()}.jpg"
            viewModel.picturePath = picturePath
            if (null != picturePath) {
                val launcher = activity.filePickLauncher
                if (null != launcher) {
                    // The same path is kept on the view model, so the result can be found there
                    // later.
                    launcher.launch(picturePath)
                }
            }
        }
        // Launched whatever checked is and even when viewModel is null.
        activity.lifecycleScope.launch(block = TakePhotoDelayCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onItemsChanged(list: ArrayList<*>, shouldOpenSettings: Boolean) {
        if (shouldOpenSettings) {
            val viewModel = activity.viewModel
            if (null != viewModel) {
                // shouldRestore is set before leaving for the settings screen.
                viewModel.shouldRestore = true
            }
            AppUtils.helper.openAppSettings(activity)
            SnackbarUtils.showSnackbar(
                null as View?,
                activity.getString(2131887439)
            )
        } else {
            // When shouldOpenSettings is false, no settings screen or snackbar is shown, only this
            // message.
            val viewModel = activity.viewModel
            if (null != viewModel) {
                viewModel.postMessage(activity.getString(2131886356))
            }
        }
    }
}
