/*
 * Runnable that draws the header block of the fragment's binding into an ARGB_8888 bitmap of the
 * same size and shows that bitmap in the binding's icon view.
 */
package app.guide

import android.graphics.Bitmap
import android.graphics.Canvas
import app.databinding.HeaderRowBinding
import app.guide.GuideIntroFragment2 as GuideHeaderFragment

class SnapshotCaptureTask(val fragment: GuideHeaderFragment) : Runnable {

    override fun run() {
        // createBitmap rejects zero or negative sizes, so a view that has not been laid out
        // returns early. Any Throwable, including running out of memory, is printed rather than
        // propagated.
        try {
            // 安全获取HeaderBlock
            val headerBinding: HeaderRowBinding? = fragment.binding
            val container = headerBinding?.headerBlock?.root

            // 检查视图尺寸
            if (container == null || container.width <= 0 || container.height <= 0) return

            // 创建图片缓冲区
            val bitmap = Bitmap.createBitmap(
                container.width,
                container.height,
                Bitmap.Config.ARGB_8888
            )

            // 执行视图绘制到图片
            container.draw(Canvas(bitmap))

            // 安全设置图片
            headerBinding.iconView?.setImageBitmap(bitmap)

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
