/*
 * Runs the intro's entry sequence as a suspend extension on GuideIntroOneFragment. After a fixed
 * pause it swaps the visible include layouts and restarts the first one's animation, then restyles
 * and animates the views of the third include. Every step reads the nullable binding, so nothing
 * changes once it is null. Sizes, colors and text sizes come from resources and are handed to
 * AnimationPresets, which drives the motion.
 */
package app.guide

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import app.animation.AnimationPresets

suspend fun GuideIntroOneFragment.animIn() {
    // Suspends for 700 ms before touching any view; if the calling coroutine is cancelled during
    // this wait, none of the steps below run.
    delay(700L)

    binding?.let { b ->
        b.includeTwo.root.setVisibility(View.GONE)
        b.includeOne.root.setVisibility(View.VISIBLE)
        // Resetting progress to 0 makes playAnimation start from the beginning even if the view
        // has played before.
        b.includeOne.animationView.setProgress(0f)
        b.includeOne.animationView.playAnimation()
    }

    binding?.also { b ->
        b.includeThree?.run {
            val startCardWidth = resources.getDimension(2131165738)
            val endCardWidth = resources.getDimension(2131165764)
            val startCardHeight = resources.getDimension(2131165758)
            val endCardHeight = resources.getDimension(2131165780)

            card.let {
                AnimationPresets.animateWidthAndHeight(
                    view = it,
                    startWidth = startCardWidth,
                    startHeight = startCardHeight,
                    endWidth = endCardWidth,
                    endHeight = endCardHeight
                )
            }

            val endPhotoSize = resources.getDimension(R.dimen.item_shrink_size)
            val endPhotoHeight = resources.getDimension(2131165914)

            photo.let {
                AnimationPresets.animateWidthAndHeight(
                    view = it,
                    startWidth = endPhotoSize,
                    startHeight = endPhotoHeight,
                    endWidth = endPhotoSize,
                    endHeight = endPhotoHeight
                )
            }

            val color = ContextCompat.getColor(requireContext(), R.color.white)
            subtitleText.let {
                it.setTextColor(color)
                it.alpha = 1f
                // COMPLEX_UNIT_PX is required because getDimension already returns pixels; the
                // default unit would scale the value a second time.
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.resources.getDimension(R.dimen.text_m)
                )
                val padding = it.resources.getDimension(R.dimen.space_xs).toInt()
                it.setPadding(
                    padding,
                    it.resources.getDimension(R.dimen.space_xxs).toInt(),
                    padding,
                    it.resources.getDimension(R.dimen.space_m).toInt()
                )
            }

            badgeImage.let {
                it.setImageResource(R.drawable.bg_notification)
            }
            photo.setBackgroundResource(R.drawable.corner_badge_bg_progress_2)

            val contentPadding = resources.getDimension(R.dimen.iconPadding1).toInt()

            with(iconImage) {
                // Margins change only when the icon's params are ConstraintLayout params; with any
                // other parent the icon keeps its current margins.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        contentPadding,
                        contentPadding,
                        contentPadding,
                        contentPadding
                    )
                    // Reassigning the params and requesting layout are what make the new margins
                    // take effect on screen.
                    layoutParams = params
                    requestLayout()
                }
            }

            // Subtitle and badge receive the same four values and the same 700 ms duration, so
            // they animate in step.
            AnimationPresets.animateValues(
                subtitleText,
                0.8f,
                1.0f,
                0.82f,
                1.0f,
                700L,
            )

            AnimationPresets.animateValues(
                badgeImage,
                0.8f,
                1.0f,
                0.82f,
                1.0f,
                700L,
            )

            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.l_blue_3
                )
            )
            val color2 = ContextCompat.getColor(requireContext(), R.color.white)
            titleText.let {
                it.setTextColor(color2)
                it.alpha = 1f
                val endTitle = it.resources.getDimension(R.dimen.text_xxl)
                val startTitle = it.resources.getDimension(R.dimen.text_l)
                // The title size animates from text_l to text_xxl, both read in pixels just above.
                AnimationPresets.animateTextSize(it, startTitle, endTitle)
            }
        }
    }
}
