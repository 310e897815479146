/*
 * Holds the views of one article card. Each is looked up by id lazily on first access and then
 * reused, so lookups run once per holder, not once per bind.
 */
package app.articles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R

class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageBackground by lazy { itemView.findViewById<ImageView>(R.id.imageBackground) }
    val image by lazy { itemView.findViewById<ImageView>(R.id.image) }
    val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val title by lazy { itemView.findViewById<TextView>(R.id.title) }
    val cardBackground by lazy { itemView.findViewById<View>(R.id.cardBackground) }
    val card by lazy { itemView.findViewById<View>(R.id.card) }
}
