/*
 * Base RecyclerView holder that fixes a row's data binding, its fasting card item and the daily
 * tab fragment at construction, so subclasses and click handlers can reach all three.
 */
package app.action

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeDailyFragment

abstract class BaseDateViewHolder<M : FastingCardAdapter.FastingCardItem, B : ViewDataBinding>(
    view: View,
    owner: HomeDailyFragment,
    model: M,
    binding: B
) : RecyclerView.ViewHolder(view) {
    val binding: B
    
    val model: M
    
    val owner: HomeDailyFragment

    /** The daily tab, as the click handlers call it. */
    val fragment: HomeDailyFragment
        get() = owner
    
    init {
        this.owner = owner
        this.binding = binding
        this.model = model
    }
}
