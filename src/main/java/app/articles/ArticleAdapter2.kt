/*
 * Shows articles as cards in a RecyclerView. The adapter keeps its own list, refilled by
 * setArticles, and binds each row from the article's cover, or from its first page when there is
 * no cover. It colors the card and the title overlay and loads the images from that card's fields
 * and files. A click hands the list and position to the onItemClick callback.
 */
package app.articles

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fasting.prefs.FastingPrefs
import app.insight.model.Article
import app.insight.FastingStore as InsightManager
import com.bumptech.glide.Glide
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ArticleAdapter2(private val onItemClick: (ArrayList<Article>, Int) -> Unit) :
    RecyclerView.Adapter<ArticleViewHolder>() {
    private val articles = arrayListOf<Article>()
    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = articles[position]
        // With no cover and no pages, the row keeps whatever styling it last had, but the click
        // listener is still set.
        val card = article.cover ?: article.pages.getOrNull(0)
        if (card != null) {
            holder.cardBackground.setBackgroundColor(Color.parseColor(card.primaryColor))
            holder.title.setTextColor(Color.parseColor(card.titleText.textColor))

            //to determine if the background is dark or light
            val color = Color.parseColor(card.primaryColor)
            // Darkness is one minus perceived luminance. Gray 128,128,128 gives about 0.498, so it
            // counts as light and gets the translucent white overlay, while pure black gives 1 and
            // the faint black overlay.
            val darkness =
                1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
                    color
                )) / 255
            val isDark = darkness >= 0.5
            holder.title.setBackgroundColor(if (isDark) 0x1a000000 else 0x66FFFFFF)


            holder.title.text = if(FastingPrefs.getInstance(FastingApp.getInstance()).isOneHourBeforeStartNotificationOpen) card.id + ":" + card.titleText.text else card.titleText.text
            holder.icon.apply {
                // Visibility is set in both branches because recycled holders would otherwise keep
                // the icon from an earlier row.
                if (article.type == 1) {
                    setImageResource(R.drawable.ic_play_white)
                    visibility = View.VISIBLE
                } else
                    visibility = View.GONE
            }
            holder.imageBackground.setBackgroundColor(Color.parseColor(card.primaryColor))
            holder.image.apply {
                // Both images are read from the article item's directory under images, by the file
                // names stored on the card.
                Glide.with(context).load(
                    InsightManager.getOrCreateItemRoot(context, card.itemId).absolutePath + "/images/" + card.imageName
                )
                    .into(this)
            }
            Glide.with(holder.imageBackground.context).load(
                InsightManager.getOrCreateItemRoot(holder.imageBackground.context, card.itemId).absolutePath + "/images/" + card.backgroundImage
            )
                .into(holder.imageBackground)
        }

        holder.card.setOnClickListener {
            onItemClick(articles, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_article2,
                parent, false
            )
        )
    }

    fun setArticles(articles: ArrayList<Article>) {
        this.articles.clear()
        this.articles.addAll(articles)
        notifyDataSetChanged()
    }
}
