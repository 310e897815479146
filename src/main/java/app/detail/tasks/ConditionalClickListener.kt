/*
 * Offers two click behaviours behind a private constructor, so the decision code always matches
 * the kind of target and source that each public constructor stores. The article form forwards the
 * click to another listener unless the article's type is 1. The second form runs integrity and
 * signature checks on the activity, logs a click, then cancels the fasting plan.
 */
package app.detail.tasks

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.insight.model.Article
import app.navigator.NavigatorHolder
import app.fasting.viewmodel2.FastingHomeViewModel
import app.guard.IntegrityGuard
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import security2.Integrity

class ConditionalClickListener private constructor(
    val decision: Int,
    val target: Any,
    val source: Any
) : View.OnClickListener {

    /**
     * The activity and label are not stored; only the article and the listener to forward to are
     * kept.
     */
    constructor(
        activity: Activity,
        entry: Article,
        label: String,
        listener: View.OnClickListener
    ) : this(KICK_STAGE, entry, listener)

    constructor(
        dialog: FragmentActivity,
        call: QuickPlanProcessingAfterFragment
    ) : this(FILTER_EVENT, dialog, call)

    override fun onClick(view: View?) {
        if (decision == KICK_STAGE) {
            val entry = target as Article
            val loader = NavigatorHolder.get()
            val provider = loader.navigator
            if (entry.type != 1) {
                val listener = source as View.OnClickListener
                listener.onClick(view)
            }
        } else {
            val dialog = target as FragmentActivity
            IntegrityGuard.verifyIntegrity(dialog)
            Integrity.verifySignature(dialog)
            val action = StringDecoder.decode("", "")
            AnalyticsEvents.logItemWithSuffix(dialog, StringDecoder.decode("", ""), "click_$action")
            val call = source as QuickPlanProcessingAfterFragment
            // The cast throws if the fragment's view model is of another type, and a null view
            // model skips the cancel.
            val activity = call.viewModel as FastingHomeViewModel?
            if (activity != null) {
                val tool = FastingPlanManager.getInstance(dialog)
                tool.cancel(dialog)
            }
        }
    }

    private companion object {
        private const val FILTER_EVENT = 1
        private const val KICK_STAGE = 0
    }
}
