package app.guide

import android.graphics.Bitmap
import android.graphics.Canvas

/** Posted on GuideIntroFragment2's header block: draws the laid-out block into the header icon, as SnapshotCaptureTask does. */
class HeaderPostTask(val fragment: GuideIntroFragment2) : Runnable {

    override fun run() {
        try {
            val headerBinding = fragment.binding
            val container = headerBinding?.headerBlock?.root
            if (container == null || container.width <= 0 || container.height <= 0) return
            val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            container.draw(Canvas(bitmap))
            headerBinding.iconView?.setImageBitmap(bitmap)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
