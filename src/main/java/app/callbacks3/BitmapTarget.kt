package app.callbacks3

import Oc.J_2
import Oc.Z_2
import android.graphics.Bitmap
import android.widget.ImageView
import app.util2.AppUtils
import java.io.File
import java.io.FileOutputStream

class BitmapTarget(private val file: File, private val view: ImageView) : K2.a_2<Bitmap>() {
    public override fun a(cb: J2.g_2) {
        if (!N2.k_2.i(java.lang.Integer.MIN_VALUE, java.lang.Integer.MIN_VALUE)) {
            throw IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()")
        }
        cb.b(java.lang.Integer.MIN_VALUE, java.lang.Integer.MIN_VALUE)
    }

    public override fun b(resource: Any?) {
        val it = resource as Bitmap
        Oc.h.c(J_2.a(Z_2.b), null, {
            Oc.h.e(Z_2.b) {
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
        }, 3)
    }

    public override fun c(cb: J2.g_2) {
    }
}
