/*
 * Sizes the lucky-draw screen on a pre-draw pass. The first pass fits a 750 by 1624 design frame,
 * scaled by scaledDensity, into the screen space left below the status and action bars. It sizes
 * the dividerBottom card and nearby margins from that fit, scales the texts, queues a one-shot
 * listener on the root and stores the fitted width in progressSnapshot. When the animation is
 * ready and progressSnapshot is non-zero, isLayoutReady is set. On a later pass with both flags
 * set, the listener is removed from subtitleText's observer.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.http.AppLogger
import app.util2.ViewDimens
import androidx.core.view.OneShotPreDrawListener
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import kotlin.math.abs

class GuidePreDrawListener(val activity: DiscountLuckyDrawActivity) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Both flags set means sizing is finished, so the listener detaches and the activity
        // updates its groups, and returning true lets the frame draw.
        if (activity.isAnimationReady && activity.isLayoutReady) {
            AppLogger.log("IXUma0xEIWEGQQ90LHYKdDEgX24JclFEHmF3", "Aem2ls3B", "msg", "LogPrinter", "tag")
            activity.binding?.subtitleText?.viewTreeObserver?.removeOnPreDrawListener(this)
            activity.updateGroupsIfReady()
            return true
        }
        // isDiscountEligible acts as a run-once guard, so the sizing below happens on one pass
        // only.
        if (!activity.isDiscountEligible) {
            activity.isDiscountEligible = true
            val scaledWidth = 750 * activity.resources.displayMetrics.scaledDensity
            val scaledHeight = 1624 * activity.resources.displayMetrics.scaledDensity
            val availableWidth = activity.resources.displayMetrics.widthPixels
            val availableHeight = (FastingPrefs.getInstance(activity).screenHeight
                    - ViewDimens.getStatusBarHeight(activity)) - ViewDimens.getActionBarHeight(activity)
            // For example, at density 3 with 1080 by 2200 px free, the frame is 2250 by 4872 and
            // the ratios are 0.48 and about 0.4516, so the smaller one, 0.4516, gives a target of
            // about 1016 by 2200.
            var ratio = minOf(availableWidth / scaledWidth,availableHeight / scaledHeight)
            val targetHeight = scaledHeight * ratio

            val targetWidth = scaledWidth * ratio
            // The card takes 980/1624 of the fitted height, which is about 1328 px in the example.
            val cardHeight = 980 * targetHeight / 1624

            if (!(activity.resources.displayMetrics.scaledDensity <= 2.0f) &&
                activity.resources.displayMetrics.scaledDensity != 2.75F &&
                !(activity.resources.displayMetrics.scaledDensity <= 3.0f)) {
                val density = activity.resources.displayMetrics.scaledDensity
            }
            val layoutParams = activity.binding?.dividerBottom?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.width = targetWidth.toInt()
            layoutParams?.height = cardHeight.toInt()
            activity.binding?.dividerBottom?.layoutParams = layoutParams
            // In the example, 1080 is at least 750 and 2200 is at least 1624, so the scale is 1.0.
            val scalePerceived = when {
                availableWidth >= 750 && availableHeight >= 1624 -> 1.0f
                // If the fit is bound by height, meaning the fitted height is within 1% of the
                // free height, the scale becomes the width share instead.
                abs((availableHeight - targetHeight) / availableHeight) < 0.01 -> targetWidth / availableWidth
                else -> availableHeight / 1624.0f
            }
            val layoutParams2 = activity.binding?.labelFive?.layoutParams as? ConstraintLayout.LayoutParams
            // labelFive sits 2% of the card height below the card, and dividerTop's bottom margin
            // is a fifth of the card height.
            layoutParams2?.topMargin = (cardHeight + (cardHeight * 0.02f)).toInt()
            activity.binding?.labelFive?.layoutParams = layoutParams2
            val layoutParams3 = activity.binding?.dividerTop?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams3?.bottomMargin = (cardHeight / 5).toInt()
            activity.binding?.dividerTop?.layoutParams = layoutParams3
            if (scalePerceived < 1.0f) {
                var calculatedScale = scalePerceived

                // Tall screens, whose height is at least twice their width, shrink the scale by a
                // further factor of 0.8.
                if (availableHeight / availableWidth >= 2) {
                    calculatedScale *= 0.8f
                }

                activity.scaleTextSize(activity.binding?.titleText, 0.8f, true, false)
                minOf(calculatedScale * 1.2f, 1.0f)
                // The text scale is capped at 1.0; for example, 0.9 × 1.05 gives 0.945.
                activity.scaleAllTexts(minOf(calculatedScale * 1.05f, 1.0f), true)
                val label = activity.binding?.root
                if (label != null) {
                    // This listener runs once, on the root's next pre-draw.
                    OneShotPreDrawListener.add(label, DiscountFlagSetter(label, activity))
                }
            } else {
                // With no shrink needed, texts scale by 1.5 times the fit ratio, which is about
                // 0.68 in the example.
                activity.scaleAllTexts(ratio * 1.5f, false)

                val label = activity.binding?.root
                if (label != null) {
                    OneShotPreDrawListener.add(label, DiscountFlagSetterAlt(label, activity))
                }
            }
            activity.updateGroupsIfReady()
            // Storing a non-zero width is what allows the check below to set isLayoutReady.
            activity.progressSnapshot = targetWidth
        }
        // On the sizing pass this check runs straight after sizing, so the layout can be marked
        // ready in the same frame.
        if (activity.isAnimationReady && activity.progressSnapshot != 0.0f) {
            AppLogger.log("KHUFZBRMGWMKeSdyGXcOY0VpGmkCeW5vIVMmYS9l", "3colql9v", "msg", "LogPrinter", "tag")
            activity.isLayoutReady = true
        }
        return true
    }
}
