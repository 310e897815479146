package app.ui.adapter

import android.view.View
import app.callbacks3.BindingListAdapter
import app.databinding.TitleBinding
import app.model.ColorTheme
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The unit options of the food forms (the food detail page's portions, the custom-food page's serving and
 * weight units): one labelled row per option (FastingLabelBinding); a tap hands the row to [listener].
 */
class FastingViewState : BindingListAdapter<ColorTheme, TitleBinding>() {
    var listener: ((View, Int, ColorTheme) -> Unit)? = null

    // the custom-food page sets it under this name
    var clickListener: ((View, Int, ColorTheme) -> Unit)?
        get() = listener
        set(value) { listener = value }

    override fun getLayoutRes(position: Int) = R.layout.item_food_unit_option

    override fun bindItem(binding: TitleBinding?, item: ColorTheme, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        holder.itemView.setOnClickListener { listener?.invoke(it, position, item) }
    }
}
