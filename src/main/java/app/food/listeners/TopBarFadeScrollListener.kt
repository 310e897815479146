package app.food.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import kotlin.math.abs

/**
 * Adjusts the footer divider alpha based on scroll progress.
 */
class TopBarFadeScrollListener(
    val headerLayout: ConstraintLayout?,
    val activity: FoodDetailActivity
) : RecyclerView.OnScrollListener() {

    var scrollOffset: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollOffset += dy
        val absOffset = abs(scrollOffset)
        val headerHeight = headerLayout?.height ?: 0

        // Clamp offset to header height
        val clampedOffset = if (headerHeight <= absOffset) headerHeight else absOffset

        // Guard against division by zero
        if (headerHeight <= 0) return

        // Squared scroll progress is used as the divider alpha
        val progress = clampedOffset.toFloat() / headerHeight.toFloat()
        val alpha = progress * progress

        // Apply alpha to footer divider
        val divider = activity.binding?.footerDivider
        divider?.alpha = alpha
    }
}
