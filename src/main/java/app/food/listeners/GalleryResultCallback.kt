/*
 * Receives the image picked from the gallery, copies it into the food's photo file and passes the
 * resulting content path to the view model.
 */
package app.food.listeners

import android.net.Uri
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import java.io.File

class GalleryResultCallback(val activity: CreateModifyFoodActivity)
    : androidx.activity.result.ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A null uri, as when the picker returns without a choice, leaves everything unchanged.
        if (null != uri) {
            val viewModel = activity.viewModel
            if (null != viewModel) {
                try {
                    AppUtils.helper.copyUriToFile(
                        FastingApp.getInstance().contentResolver,
                        uri, File(viewModel.createPhotoPath())
                    )
                    // The path is read only after the copy succeeds, because a failed copy jumps
                    // straight to the catch.
                    val url = viewModel.photoContentPath()
                    if (null != url) {
                        viewModel.onNameChanged(url)
                    }
                } catch (ex: Exception) {
                    // Errors are printed and swallowed, so the previous photo state stays as it
                    // was.
                    ex.printStackTrace()
                }
            }
        }
    }
}
