/*
 * Runs the entry animation of the custom calorie plan screen as a suspend extension on
 * GuideCusCalPlanFragment. After a 700 ms pause it hides the first row, shows the first included
 * layout and replays its animation view from the start. It then restyles the second included card:
 * size, image size, colors, text sizes, padding, icons and margins change, and the subtitle,
 * secondary icon and title text size are animated.
 */
package app.guide

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.animation.AnimationPresets
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.delay

internal suspend fun GuideCusCalPlanFragment.animIn() {
    // Must run in a coroutine; the delay suspends without blocking the main thread, and the
    // binding is read only afterwards, so a binding that is null by then skips the block.
    delay(700)
    binding?.let {
        it.rowOne.root.visibility = View.INVISIBLE
        val includeOne = it.includeOne
        includeOne.root.visibility = View.VISIBLE
        // Resetting progress to 0 makes the animation replay from its first frame even if it ran
        // before.
        includeOne.animationView.progress = 0f
        includeOne.animationView.playAnimation()
    }
    // The whole restyle is skipped if includeTwo is absent from the binding.
    binding?.let { binding ->
        binding.includeTwo?.let { includeTwo ->
            val startWidth = resources.getDimension(R.dimen.card_over50)
            val startHeight = resources.getDimension(R.dimen.bar_linear_card_height)
            val endWidth = resources.getDimension(R.dimen.guide_bar2_width)
            val endHeight = resources.getDimension(R.dimen.guide_bar2_height)
            // The card grows from the card_over50 by bar_linear_card_height size to the guide_bar2
            // width and height.
            AnimationPresets.animateWidthAndHeight(includeTwo.card, startWidth, endWidth, startHeight, endHeight)
            val startImageLength = resources.getDimension(R.dimen.item_fast_image_height)
            val endImageLength = resources.getDimension(R.dimen.guide_bar2_image_length)
            // Passing the same start and end length for width and height keeps the image square
            // throughout.
            AnimationPresets.animateWidthAndHeight(includeTwo.imageView, startImageLength, endImageLength, startImageLength, endImageLength)
            includeTwo.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning_text))
            includeTwo.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, includeTwo.subtitleText.resources.getDimension(R.dimen.font_large))
            val padding = includeTwo.subtitleText.resources.getDimension(2131165722).toInt()
            includeTwo.subtitleText.setPadding(padding, includeTwo.subtitleText.resources.getDimension(R.dimen.horizontal_spacing_3x_small).toInt(), padding, includeTwo.subtitleText.resources.getDimension(R.dimen.horizontal_spacing_2x_small).toInt())
            includeTwo.iconSecondary.setImageResource(R.drawable.ic_speed_meter2)
            includeTwo.imageView.setBackgroundResource(R.drawable.ic_half)
            val margin = resources.getDimension(R.dimen.bar_image_margin).toInt()
            // Margins are applied only when the icon sits in a ConstraintLayout; otherwise its
            // layout params are left unchanged.
            if (includeTwo.iconPrimary.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = includeTwo.iconPrimary.layoutParams as ConstraintLayout.LayoutParams
                // 设置所有方向的边距
                layoutParams.setMargins(margin, margin, margin, margin)
                includeTwo.iconPrimary.layoutParams = layoutParams
                // 通知布局更新
                includeTwo.iconPrimary.requestLayout()
            }

            // The subtitle and secondary icon animate from 0.8 and 0.82 to 1 over 700 ms.
            AnimationPresets.animateValues(includeTwo.subtitleText, 0.8f, 1f, 0.82f, 1f, 700)
            AnimationPresets.animateValues(includeTwo.iconSecondary, 0.8f, 1f, 0.82f, 1f, 700)
            includeTwo.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.item_bar))
            includeTwo.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning_text))
            val startSize = includeTwo.titleText.resources.getDimension(R.dimen.font_xlarge_plus)
            val endSize = includeTwo.titleText.resources.getDimension(2131167194)
            // Title text size is animated between font_xlarge_plus and a second dimension read by
            // resource id.
            AnimationPresets.animateTextSize(includeTwo.titleText, endSize, startSize)
        }
    }
}
