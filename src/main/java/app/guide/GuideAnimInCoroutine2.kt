/*
 * Suspending extension that waits 700 ms and then replaces one card of GuidePlanFragment with a
 * view that plays an animation from the start. It then restyles the third card: it animates its
 * size, image size, scales and title text size, and sets colors, padding, margins and images
 * directly. It must be called from a coroutine. Each block reads binding again after the delay, so
 * nothing happens if the view is gone by then.
 */
package app.guide

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationPresets
import androidx.core.content.ContextCompat
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.delay

suspend fun GuidePlanFragment.animIn() {
    delay(700)
    binding?.let { planBinding ->
        planBinding.card2Binder.root.visibility = View.GONE
        val lottieBinding = planBinding.card2
        lottieBinding.root.visibility = View.VISIBLE
        // Resetting progress to 0 first makes playback start from the beginning even if the
        // animation has run before.
        lottieBinding.animationView.setProgress(0f)
        lottieBinding.animationView.playAnimation()
    }
    binding?.let { planBinding ->
        val fastCard = planBinding.card3 ?: return@let
        val startWidth = resources.getDimension(R.dimen.card_item_width)
        val endWidth = resources.getDimension(R.dimen.stats_card_width)
        val startMinWidth = resources.getDimension(R.dimen.card_item_min_width)
        val endMinWidth = resources.getDimension(R.dimen.stats_card_min_width)
        AnimationPresets.animateWidthAndHeight(fastCard.card, startWidth, startMinWidth, endWidth, endMinWidth)
        val startImageSize = resources.getDimension(R.dimen.image_size)
        val endImageSize = resources.getDimension(R.dimen.small_icon_size)
        AnimationPresets.animateWidthAndHeight(
            fastCard.imageView,
            startImageSize, endImageSize,
            startImageSize, endImageSize
        )
        val labelColor = ContextCompat.getColor(requireContext(), R.color.grey)
        fastCard.subtitleText.apply {
            setTextColor(labelColor)
            // getDimension already returns pixels scaled for the screen, so the size is set in PX
            // units; a scaled unit would apply the scaling a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_small_churn_rate)
            )
            // Left and right padding share the paddingHeaderRight value; toInt drops any
            // fractional pixel.
            val horizontalPadding = resources.getDimension(R.dimen.paddingHeaderRight).toInt()
            setPadding(
                horizontalPadding, resources.getDimension(R.dimen.paddingHeaderTop).toInt(),
                horizontalPadding, resources.getDimension(R.dimen.paddingHeaderBottom).toInt()
            )
        }
        fastCard.iconSecondary.setImageResource(R.drawable.ic_relax)
        fastCard.imageView.setBackgroundResource(R.drawable.ic_gift_box)
        val circleImagePadding = resources.getDimension(R.dimen.plan_circle_image_padding).toInt()
        fastCard.iconPrimary.let { imageView ->
            val params = imageView.layoutParams
            // Margins are changed only when the icon sits in a ConstraintLayout; otherwise it
            // keeps its current margins. The params are set back and a layout is requested so that
            // the new margins are measured.
            if (params is ConstraintLayout.LayoutParams) {
                params.setMargins(circleImagePadding, circleImagePadding, circleImagePadding, circleImagePadding)
                imageView.setLayoutParams(params)
                imageView.requestLayout()
            }
        }
        AnimationPresets.animateValues(fastCard.subtitleText, 0.8f, 1f, 0.82f, 1f, 700)
        AnimationPresets.animateValues(fastCard.iconSecondary, 0.8f, 1f, 0.82f, 1f, 700)
        fastCard.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.translucent))
        val titleColor = ContextCompat.getColor(requireContext(), R.color.grey)
        fastCard.titleText.let { label ->
            label.setTextColor(titleColor)
            val startTextSize = label.resources.getDimension(R.dimen.onboard_main_title_title)
            val endTextSize = label.resources.getDimension(R.dimen.content_title_text_size)
            AnimationPresets.animateTextSize(label, endTextSize, startTextSize)
        }
    }
}
