package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** File helpers of the photo flows (food photo, sport icon, gallery scan). */
object PathHelper {
    @JvmField
    val helper: PathHelper = this

    /** The image stored at [path], or null when it can't be decoded. */
    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** The canonical form of a photo's path, the form the pages keep and load it under. */
    @JvmStatic
    fun normalizePath(path: String): String = File(path).canonicalPath

    @JvmStatic
    fun prepareImage(path: String): String = normalizePath(path)
}
