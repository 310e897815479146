package feedbackpage

import android.net.Uri
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.appcompat.widget.alpha.utils.FbFileProvider
import androidx.core.content.FileProvider
import feedback.FeedbackUtils
import java.io.File

/**
 * Copies a picked or taken photo into the page's image cache (so it can be attached through the
 * page's file provider) and hands the copy to [callback] on the main thread; a photo that can't be
 * read is handed over as it is, one that would make the attachments too large is dropped.
 */
class PhotoSaveTask(
    private val activity: FeedbackActivity,
    private val list: ArrayList<Uri>,
    private val source: Uri,
    private val callback: PhotoResultCallback,
) : Runnable {

    override fun run() {
        var saved: Uri? = null
        try {
            val file = File(FeedbackUtils.getImageCacheDir(activity), System.currentTimeMillis().toString() + ".jpg")
            activity.contentResolver.openInputStream(source)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            if (file.length() > 0) {
                val authority = activity.applicationInfo.packageName + ".fb.fileprovider"
                saved = FileProvider.getUriForFile(FbFileProvider.providerContext(activity), authority, file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val keep = FeedbackUtils.isWithinSizeLimit(activity, list, saved ?: source, 26214400)
        activity.runOnUiThread {
            if (keep) callback.onSaved(list, saved) else activity.selectPhotoIndex(-1)
        }
    }
}
