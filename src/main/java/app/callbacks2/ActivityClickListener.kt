/*
 * Routes a click to one of six targets chosen by the kind given at construction, so one listener
 * class can serve many buttons. The target is cast to the type that kind expects only when the
 * click arrives, so a kind paired with the wrong target throws ClassCastException then, not at
 * construction. Kinds 0 to 4 act on a view, activity or fragment; any other kind finishes a
 * PrivacyActivity.
 */
package app.callbacks2

import android.view.View
import app.guide.HowCountFragment
import app.guide.SavedPositionFragment
import app.text.StringDecoder
import app.util2.DebugTapCounter
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView

class ActivityClickListener(
    private val target: Any,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        val self = target
        when (kind) {
            // Kind 0 passes false with the clicked view to the tab callback, while
            // DialogClickDispatcher kind 0 passes true on the same view type, so the flag tells
            // the callback which of the two was used.
            0 -> {
                (self as CalorieCounterView).tabClickListener?.invoke(
                    false,
                    view!!
                )
            }
            1 -> {
                val i2 = FastingStatusActivity.INITIAL_POSITION
                (self as FastingStatusActivity).finish()
                // The event is posted after finish(), so observers registered on that key
                // elsewhere still learn the activity was closed.
                LiveEventBus.get<String>(
                    StringDecoder.decode("", "")
                ).post("")
            }
            2 -> {
                // A null view throws NullPointerException here, before the position changes.
                view!!
                (self as SavedPositionFragment).selectPosition(1)
            }
            3 -> {
                val activity = (self as GoalGuideFragment).requireActivity()
                // The tap is counted against the host activity; requireActivity() throws if the
                // fragment is not attached.
                DebugTapCounter.onTap(activity)
            }
            4 -> {
                view!!
                (self as HowCountFragment).selectItem(1)
            }
            else -> {
                (self as PrivacyActivity).finish()
            }
        }
    }
}
