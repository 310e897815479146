/*
 * After a 750 ms delay, moves the first plan step into its highlighted look. The card and the icon
 * are resized between two dimension sets, the subtitle and title are recoloured and resized, and
 * the card colour and images are swapped. Unless an exit has begun, the second binding's layout
 * and progress view then slide in and become visible.
 */
package app.guide

import android.view.View
import app.animation.AnimationPresets
import androidx.core.content.ContextCompat
import app.databinding.GuidePlanBinding3
import kotlinx.coroutines.delay

suspend fun GuideGePlanBodyFragment.guideAnimInCoroutine3(binding2: GuidePlanBinding3) {
    delay(750)
    binding?.apply {
        // If stepA is null, all of the restyling is skipped, but the slide-in below still runs.
        stepA?.apply {
            val targetCardWidth = resources.getDimension(2131165960)
            val targetCardHeight = resources.getDimension(2131165740)
            val startCardWidth = resources.getDimension(2131165742)
            val startCardHeight = resources.getDimension(2131165770)

            AnimationPresets.animateWidthAndHeight(
                card, targetCardWidth, startCardWidth, targetCardHeight, startCardHeight
            )

            val targetIconWidth = resources.getDimension(2131165872)
            val startIconWidth = resources.getDimension(2131165909)
            // The icon gets the same dimension pair for width and height, so it stays square.
            AnimationPresets.animateWidthAndHeight(
                imageView, targetIconWidth, startIconWidth, targetIconWidth, startIconWidth
            )

            val subtitleStartColor = ContextCompat.getColor(requireContext(), 2131100810)
            val subtitleTargetSize = subtitleText.resources.getDimension(2131167218)
            subtitleText.setTextColor(subtitleStartColor)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels, so
            // the size is applied without rescaling.
            subtitleText.setTextSize(0, subtitleTargetSize)
            // Dimensions are truncated to whole pixels, and one horizontal value is used for both
            // the left and right padding.
            val subHPad = subtitleText.resources.getDimension(2131165722).toInt()
            val subVPadTop = subtitleText.resources.getDimension(2131165846).toInt()
            val subVPadBottom = subtitleText.resources.getDimension(2131165892).toInt()
            subtitleText.setPadding(subHPad, subVPadTop, subHPad, subVPadBottom)


            iconSecondary.setImageResource(2131232287)
            imageView.setBackgroundResource(2131232154)
            card.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), 2131099849)
            )

            // The subtitle and the secondary icon get identical 700 ms animations, so they move in
            // step.
            AnimationPresets.animateValues(
                subtitleText,
                0.8f,
                1.0f,
                0.82f,
                1.0f,
                700
            )
            AnimationPresets.animateValues(
                iconSecondary,
                0.8f,
                1.0f,
                0.82f,
                1.0f,
                700
            )
            val titleStart = ContextCompat.getColor(requireContext(), 2131100810)
            titleText.setTextColor(titleStart)
            val titleStartSize = titleText.resources.getDimension(2131167224)
            val titleTargetSize = titleText.resources.getDimension(2131167194)
            AnimationPresets.animateTextSize(titleText, titleTargetSize, titleStartSize)
        }
    }
    // The flag is read only after the delay and the restyle, so an exit started during the wait
    // stops the slide-in but not the step changes above.
    if (exitStarted) return
    binding2.layoutC.let {
        AnimationPresets.slideIn(it)
        it.visibility = View.VISIBLE
    }
    binding2.progressView.let {
        AnimationPresets.slideIn(it)
        it.visibility = View.VISIBLE
    }
}
