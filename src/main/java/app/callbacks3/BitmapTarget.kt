/*
 * Saves a bitmap that Glide has finished loading to the given file as a JPEG. onResourceReady
 * hands the write to a new IO coroutine and returns at once, a() reports the original size to a
 * size callback, and onLoadCleared does nothing.
 */
package app.callbacks3

import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import android.widget.ImageView
import app.util2.AppUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class BitmapTarget(private val file: File, private val view: ImageView) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so the
     * throw is not reached and the callback is asked to load at full size.
     */
    fun a(cb: com.bumptech.glide.request.target.SizeReadyCallback) {
        if (!com.bumptech.glide.util.Util.isValidDimensions(java.lang.Integer.MIN_VALUE, java.lang.Integer.MIN_VALUE)) {
            throw IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()")
        }
        cb.onSizeReady(java.lang.Integer.MIN_VALUE, java.lang.Integer.MIN_VALUE)
    }

    public override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val it = resource as Bitmap
        // The scope is created for each call and is not tied to the view's lifecycle, so the write
        // carries on after the view goes away; any failure is only printed.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                try {
                    val fileDir = file.getParentFile()
                    if (fileDir == null || !fileDir.exists()) {
                        AppUtils.helper.getImageCacheDir(view.getContext())
                    }
                    file.deleteOnExit()
                    file.createNewFile()
                    val fos = FileOutputStream(file)
                    it.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    public override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
    }
}
