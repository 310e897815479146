/*
 * Handles clicks for several unrelated screens through one listener. The decision code given at
 * construction picks a branch, and that branch casts target to the one host type it expects. A
 * code paired with the wrong target therefore throws ClassCastException on the first click. Codes
 * 0 to 3 have their own branches, and every other value falls through to the sport detail toggle.
 */
package app.detail.tasks

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.analytics3.AnalyticsLogger
import app.guide.CelebrateGuideFragment
import app.guide.TimeSpendFragment
import app.insight.Analytics
import app.picker.SettingsFragment
import app.text.StringDecoder
import com.google.android.insight.ui.detail.DetailIntroActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

class ActionClickListener(
    val target: Any,
    val decision: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (decision) {
            KICK_STAGE -> {
                val activity = target as DetailIntroActivity
                Analytics.logEvent(activity, activity.analyticsTag, "click_next")
                // Pending handler messages with these two codes are dropped before the page
                // transition starts, so none of them is delivered while the pages slide.
                activity.handler.removeMessages(3)
                activity.handler.removeMessages(4)
                activity.adapter.refreshCurrentPage(false)
                // Moves the current page from its own position to one full width left over 300 ms;
                // the listener set below is told when that motion ends.
                val animation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF,  0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
                animation.setDuration(300)
                animation.setAnimationListener(DetailIntroAnimationListener(activity))
                activity.currentPage.startAnimation(animation)
                // The next page is made visible before its animation so it is drawn while sliding
                // in from one width to the right, in step with the outgoing page.
                activity.nextPage.setVisibility(View.VISIBLE)
                val params = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF,  0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
                params.setDuration(300)
                activity.nextPage.startAnimation(params)
            }

            FILTER_EVENT -> {
                val listener = target as SettingsFragment
                listener.releaseHandler()
                listener.tracker?.invoke()
                SettingsFragment.trackItemClick(StringDecoder.decode("", ""))
                AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            DISPLAY_GUIDE_VIEW -> {
                val fragment = target as CelebrateGuideFragment
                // The non-null assertion throws NullPointerException when the click arrives
                // without a view.
                fragment.selectSection(view!!, 4)
            }

            INSTALL_SNAP -> {
                view!!
                val fragment = target as TimeSpendFragment
                fragment.selectPosition(3)
            }

            else -> {
                val activity = target as SportDetailActivity
                val detailViewModel = activity.viewModel
                if (detailViewModel != null) {
                    // A null value counts as false, so the first toggle sets true; otherwise the
                    // stored flag is flipped.
                    val value = detailViewModel.isExpanded.value
                    detailViewModel.isExpanded.setValue(
                        if (value != null) !value else true
                    )
                }
            }
        }
    }

    companion object {
        const val DISPLAY_GUIDE_VIEW = 2
        private const val FILTER_EVENT = 1
        const val INSTALL_SNAP = 3
        private const val KICK_STAGE = 0
    }
}
