/*
 * Routes a view click to one of four actions chosen by kind, casting target to the type that
 * action needs. Kind 1 runs the integrity and signature checks, logs a click event whose name
 * depends on a feature flag for the current plan phase, and then opens the quick fast selection
 * screen. The other kinds call a single method on a debug activity or a guide fragment.
 */
package app.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.events.EventBuilder
import app.guide.FastingProgressFragment2
import app.guide.GuideConcernsFragment
import app.common.FeatureFlags
import app.prefs.FastingPlanManager
import app.guard.IntegrityGuard
import app.text.StringDecoder
import app.integrity.SignatureGuard
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity

class ActivityClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as NotificationDebugActivity
                activity.showNotificationPreview(5)
            }
            1 -> {
                val activity = target as FragmentActivity
                // Both checks run before any logging or navigation on this path.
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                // The two branches differ only in the second argument passed to EventBuilder, so
                // the event is click_ followed by whichever item name is built.
                if (FeatureFlags.isEnabled(FastingPlanManager.getInstance(activity).phase)) {
                    val itemName = EventBuilder.build(
                        "",
                        "oagvbjFG",
                        activity,
                        "context",
                        "setItem",
                    )
                    AnalyticsEvents.logItemWithSuffix(
                        activity,
                        StringDecoder.decode("", ""),
                        "click_$itemName",
                    )
                } else {
                    val itemName = EventBuilder.build(
                        "",
                        "",
                        activity,
                        "context",
                        "setItem",
                    )
                    AnalyticsEvents.logItemWithSuffix(
                        activity,
                        StringDecoder.decode("", ""),
                        "click_$itemName",
                    )
                }
                // The quick fast screen opens after either branch.
                QuickFastSelectActivity.QuickFastSelectLauncher.start(activity, true)
            }
            2 -> {
                val fragment = target as FastingProgressFragment2
                fragment.selectItem(0)
            }
            else -> {
                val concernsFragment = target as GuideConcernsFragment
                concernsFragment.toggleSelection(v, 7)
            }
        }
    }
}
