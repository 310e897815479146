/*
 * After a 750 ms pause, restyles the plan screen's first item into its selected look. It grows the
 * item's card and photo, changes which labels show, recolours it and animates the title size. Only
 * if the fragment is not exiting by then does it slide in and reveal the fourth layout and the
 * progress view.
 */
package app.guide

import android.view.View
import app.animation.AnimationPresets
import androidx.core.content.ContextCompat
import app.databinding.GuidePlanBinding
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.delay

suspend fun planBodyAnimInJob(fragment: GuideGePlanBodyFragment2, planBinding: GuidePlanBinding) {
    // delay is a cancellation point, so cancelling the calling job within 750 ms skips every
    // change below.
    delay(750L)

    // A null binding or first item skips only the restyling; the exiting check and slide-ins still
    // run.
    fragment.binding?.firstItemBinding?.apply {
        val margin1 = fragment.resources.getDimension(R.dimen.item_margin_main)
        val margin2 = fragment.resources.getDimension(R.dimen.margintoplevel)
        val card2 = fragment.resources.getDimension(R.dimen.marglineview)
        val card3 = fragment.resources.getDimension(R.dimen.scrolldoteviewout)
        
        AnimationPresets.animateWidthAndHeight(card, margin1, card2, margin2, card3)
        
        val photo1 = fragment.resources.getDimension(R.dimen.settingPrivacy)
        val photo2 = fragment.resources.getDimension(R.dimen.paddingsettingtop)
        
        AnimationPresets.animateWidthAndHeight(photo, photo1, photo2, photo1, photo2)
        
        // From here the item shows the value text and arrow instead of the subtitle and badge.
        subtitleText.visibility = View.INVISIBLE
        badgeImage.visibility = View.INVISIBLE
        valueText.visibility = View.VISIBLE
        arrowImage.visibility = View.VISIBLE
        photo.setBackgroundResource(R.drawable.ic_level_mid_tag_bg)
        card.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.td_shadow_color))
        
        AnimationPresets.animateValues(subtitleText, 0.8f, 1.0f, 0.82f, 1.0f, 700L)
        AnimationPresets.animateValues(badgeImage, 0.8f, 1.0f, 0.82f, 1.0f, 700L)

        val color2 = ContextCompat.getColor(fragment.requireContext(), R.color.dartForegroundDark)
        titleText.setTextColor(color2)
        titleText.alpha = 1.0f
        val endSize = titleText.resources.getDimension(R.dimen.font_fastingtime_findjolt)
        val startSize = titleText.resources.getDimension(R.dimen.font_notecontent)
        AnimationPresets.animateTextSize(titleText, startSize, endSize)
    }

    // exiting is read only after the restyling, so a page that has started leaving still gets the
    // item change but not the slide-ins.
    if (fragment.exiting) {
        return
    }

    planBinding.fourthLayout.let { layout ->
        AnimationPresets.slideIn(layout)
        planBinding.fourthLayout.visibility = View.VISIBLE
    }

    planBinding.progressView.let { progressView ->
        AnimationPresets.slideIn(progressView)
        planBinding.progressView.visibility = View.VISIBLE
    }
}
