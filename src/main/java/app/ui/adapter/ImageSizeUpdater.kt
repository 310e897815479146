/*
 * Writes the display width, the icon drawable's intrinsic width and the icon's measured width into
 * the CarouselAdapter host, then runs the optional ImageSizeMeasurer, which reads those fields.
 */
package app.ui.adapter

import app.databinding.CardGridBinding

/**
 * 记录屏幕宽度与图片尺寸信息，随后触发宫格分隔线的更新。
 */
class ImageSizeUpdater(
    val host: CarouselAdapter,
    val binding: CardGridBinding,
    val onMeasured: ImageSizeMeasurer?
) : Runnable {
    override fun run() {
        val screenWidth =
            binding.root.context.resources.displayMetrics.widthPixels

        // 记录测绘结果。
        host.pendingWidth = screenWidth
        host.pendingHeight = binding.icon.drawable.intrinsicWidth
        host.pendingScale = binding.icon.measuredWidth

        // Runs only after all three writes, so the measurer sees this pass's values; with a null
        // measurer only the stored values change.
        onMeasured?.invoke()
    }
}
