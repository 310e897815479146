/*
 * Handles a picked Uri by copying its content, through the app's content resolver, into a file at
 * viewModel.newPicturePath(). When loadPictureUri then returns a path, that path becomes the
 * sportType value.
 */
package app.sports.ui

import android.net.Uri
import app.result.ResultCallback
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import java.io.File

class GalleryPickResultHandler(val activity: CreateSportActivity) : ResultCallback<Uri?> {
    override fun onResult(result: Uri?) {
        val uri = result as Uri?
        if (null != uri) {
            val viewModel = activity.viewModel
            if (null != viewModel) {
                // Any Exception from the copy or the load is printed and swallowed, so sportType
                // keeps its old value.
                try {
                    val helper = AppUtils.helper
                    val resolver = FastingApp.AppHolder.getInstance().contentResolver
                    val file = File(viewModel.newPicturePath())
                    helper.copyUriToFile(resolver, uri, file)
                    val picturePath = viewModel.loadPictureUri()
                    if (null != picturePath) {
                        viewModel.sportType.setValue(picturePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
