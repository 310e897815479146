package app.upload

import android.net.Uri
import app.callbacks.StringChecks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File

/**
 * Uploads the photo the user took for a custom food or sport to the signed-in user's cloud image folder
 * (/IMAGE_DIR/<uid>/<file name>), where the image loader (loadImageUrlFromLocalOrCloud) fetches it when the
 * local copy is gone. Without a signed-in user, or without the file, nothing is uploaded.
 */
class ImageUploadTask(val path: String) {
    fun startUpload() {
        val file = File(path)
        if (file.length() <= 0L) return
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        if (uid.isEmpty()) return
        FirebaseStorage.getInstance().reference
            .child("/" + StringChecks.IMAGE_DIR + "/" + uid + "/" + file.name)
            .putFile(Uri.fromFile(file))
    }

    // the custom-food page runs it under this name
    fun execute() = startUpload()
}
