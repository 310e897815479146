package app.action

import android.view.View
import android.widget.TextView
import app.databinding.OverlayBinding
import app.flow.HomeDailyFragment
import app.lambda.SlotFive
import app.ui.TextSupplierS
import app.ui.ViewFinderSupplier

class CompactViewHolder(
    view: View,
    owner: HomeDailyFragment,
    slotFive: SlotFive,
    binding: OverlayBinding
) : BaseDateViewHolder<SlotFive, OverlayBinding>(view, owner, slotFive, binding) {

    private val firstLazy by lazy(ViewFinderSupplier(view, 2))

    private val secondLazy by lazy(TextSupplierS(view, 2))

    /** The card's root. */
    val view: View = view

    /** The trial's end text. */
    val firstView: TextView
        get() = firstLazy as TextView

    /** The card's button. */
    val secondView: View
        get() = secondLazy as View

    /** The card's button: opens the app's system settings page. */
    fun openApp() {
        val activity = owner.activity ?: return
        app.util2.AppUtils.openAppSettings(activity)
    }
}
