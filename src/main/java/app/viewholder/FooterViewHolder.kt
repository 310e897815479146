package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The health report list's footer row (ListItemAdapter, the base-view item): a plain holder of the row's root view. */
class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
