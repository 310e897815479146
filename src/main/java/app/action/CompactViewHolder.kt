package app.action

import android.view.View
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

}
