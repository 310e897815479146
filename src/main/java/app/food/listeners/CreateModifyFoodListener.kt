/*
 * Adapts the ChangeListener callbacks to the food create/modify activity, reading and writing
 * state only through its viewModel and pickImageLauncher. A checked change flags a pending reset,
 * asks the view model for a photo path and launches the image picker with it, then starts
 * TakePhotoDelayCoroutine in the activity's lifecycle scope. An items change branches on
 * permanentlyDenied: either it opens the app settings with a snackbar, or it posts a text through
 * the view model.
 */
package app.food.listeners

import androidx.lifecycle.lifecycleScope
import app.log.logException
import app.util.callbacks.ChangeListener
import app.util2.AppUtils
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class CreateModifyFoodListener(private val activity: CreateModifyFoodActivity)
    : ChangeListener {
    
    // 标记重置并启动选择器
    override fun onCheckedChanged(checked: Boolean) {
        // Set before the try, so the flag holds even if creating the photo path throws.
        activity.viewModel?.resetPending = true
        try {
            val uri = activity.viewModel?.createPhotoPath()
            // No picker is launched when no path was returned or the launcher is null.
            if (uri != null) {
                activity.pickImageLauncher?.launch(uri)
            }
        } catch (e: Exception) {
            // Failures are logged but not rethrown, so the coroutine below still starts.
            e.printStackTrace()
            e.logException()
        }
        
        // 启动协程
        activity.lifecycleScope.launch(block = TakePhotoDelayCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }
    
    // 处理权限被拒绝
    override fun onItemsChanged(data: ArrayList<*>, permanentlyDenied: Boolean) {
        if (permanentlyDenied) {
            activity.viewModel?.resetPending = true
            AppUtils.helper.openAppSettings(activity)
            val message = activity.getString(R.string.accept_to_read_contact)
            SnackbarUtils.showSnackbar(null, message)
        } else {
            val viewModel = activity.viewModel
            if (viewModel != null) {
                val functionText = activity.getString(R.string.more)
                // Nothing is posted when the view model is null.
                viewModel.postMessage(functionText)
            }
        }
    }
}
