package app.ui.adapter

import app.databinding.ProgressItemBinding3

/** [ImageSizeUpdater] for the progress rows: records the screen width and the icon's sizes once laid out. */
class ProgressSizeUpdater(val host: CarouselAdapter, val binding: ProgressItemBinding3) : Runnable {
    override fun run() {
        host.pendingWidth = binding.root.context.resources.displayMetrics.widthPixels
        host.pendingHeight = binding.iconView.drawable?.intrinsicWidth ?: 0
        host.pendingScale = binding.iconView.measuredWidth
    }
}
