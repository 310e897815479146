package app.food.listeners

import android.net.Uri
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import java.io.File

class GalleryResultCallback(val activity: CreateModifyFoodActivity)
    : androidx.activity.result.ActivityResultCallback<Uri?> {
    override fun b(uri: Uri?) {
        if (null != uri) {
            val viewModel = activity.viewModel
            if (null != viewModel) {
                try {
                    AppUtils.copyUriToFile(
                        FastingApp.getInstance().contentResolver,
                        uri, File(viewModel.createPhotoPath())
                    )
                    val url = viewModel.getPhotoUrl()
                    if (null != url) {
                        viewModel.onNameChanged(url)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
