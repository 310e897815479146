/*
 * Decides whether two grid dividers show by comparing the display width in pixels with a width
 * picked from two values stored on the CarouselAdapter host. It is a function object that
 * ImageSizeUpdater invokes after writing those values, so the host fields must be set before
 * invoke runs. Both dividers always switch visibility together.
 */
package app.ui.adapter

import android.view.View
import app.databinding.CardGridBinding

/**
 * 负责把图片尺寸测量结果应用到宫格图标的分隔线布局上。
 */
class ImageSizeMeasurer(
    val binding: CardGridBinding,
    val host: CarouselAdapter
) : () -> Unit {

    override fun invoke() {
        try {
            val root = binding.root
            val icon = binding.icon
            val screenWidth =
                root.context.resources.displayMetrics.widthPixels
            icon.drawable.intrinsicWidth
            icon.measuredWidth

            // When both stored widths are non-zero the smaller one wins; when either is zero,
            // coerceAtLeast yields the other. Example: 1200 and 900 give 900, so a 1080-pixel
            // screen shows the dividers; 0 and 1200 give 1200, so they are hidden.
            val dividerWidth = if (host.pendingHeight != 0) {
                if (host.pendingScale != 0) {
                    // 两个宽度都非零时取较小值。
                    host.pendingHeight.coerceAtMost(host.pendingScale)
                } else {
                    host.pendingHeight.coerceAtLeast(host.pendingScale)
                }
            } else {
                host.pendingHeight.coerceAtLeast(host.pendingScale)
            }

            val view1 = binding.dividerTwo
            val view2 = binding.dividerThree

            // 屏幕宽于图片时显示分隔线。
            if (screenWidth > dividerWidth) {
                // 显示隐藏的分隔线。
                view2.visibility = View.VISIBLE
                view1.visibility = View.VISIBLE
            } else {
                // 图片太大或不适合屏幕。
                view2.visibility = View.GONE
                view1.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception, such as a missing drawable, is only printed, and the dividers keep
            // whatever visibility they had.
            e.printStackTrace()
        }
    }
}
