/*
 * A daily-list view holder that exposes its root and a lazily created TextView, and subscribes its
 * fragment to a LiveEventBus channel on construction.
 */
package app.action

import android.view.View
import android.widget.TextView
import app.databinding.PlaceholderBinding
import app.flow.DailyBusObserver
import app.flow.HomeDailyFragment
import app.lambda.SlotSix
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveEventViewHolder(
    view: View,
    owner: HomeDailyFragment,
    bundle: SlotSix,
    binding: PlaceholderBinding
) : BaseDateViewHolder<SlotSix, PlaceholderBinding>(view, owner, bundle, binding) {

    private val lazyView by lazy { TextView(view.context) }

    /** The card's root, and the view the daily adapter gives its (empty) click to. */
    val view: View = view
    val firstView: View
        get() = lazyView

    /**
     * With owner as the lifecycle owner, the subscription follows the fragment's lifecycle, and
     * each new holder adds its own observer.
     */
    init {
        LiveEventBus
            .get<Any?>(StringDecoder.decode("", ""))
            .observe(owner, DailyBusObserver(owner, 1))
    }

}
