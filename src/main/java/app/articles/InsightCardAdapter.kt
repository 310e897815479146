/*
 * Binds article cards, styled from each article's cover or its first page. Ad-category articles
 * get fixed white and translucent-black colors, while others take their colors from the page's
 * primaryColor. Images load through Glide from files under the per-item root directory given by
 * FastingStore. Tapping the divider hands the whole item list and the position to onSelected.
 */
package app.articles

import app.insight.model.Article
import app.model.InsightCategoryType as DataSourceType
import app.callbacks3.BindingListAdapter
import app.callbacks3.BaseAdapter
import app.databinding.CardBinding
import app.fasting.prefs.FastingPrefs
import app.insight.FastingStore as InsightManager
import com.bumptech.glide.Glide
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class InsightCardAdapter(val onSelected: (ArrayList<Article>, Int) -> Unit):BaseAdapter<Article>() {
	override fun bindItem(binding: ViewDataBinding?, item: Article, holder: BindingListAdapter.BindingViewHolder, position: Int) {
		// Articles with neither a cover nor any page are not bound at all.
		val card=item.cover?:item.pages.getOrNull(0)
		if(card!=null) {
			when (binding) {
				is CardBinding -> {
					val cardAd=item.categories.any { it.id == DataSourceType.AD.code }
					if(cardAd) {
						binding.separator.setBackgroundColor(0xffffff)
						binding.valueText.setTextColor(Color.WHITE)
						binding.valueText.setBackgroundColor(0x99000000.toInt())
					}else {
						// A malformed color string makes Color.parseColor throw, which skips the
						// rest of this styling without failing the bind.
						try {
							binding.separator.setBackgroundColor(Color.parseColor(card.primaryColor))
							binding.valueText.setTextColor(Color.parseColor(card.titleText.textColor))
							val color=Color.parseColor(card.primaryColor)
							// Uses luminance weights, where darkness 0 is white and 1 is black.
							// For #336699: (0.299*51 + 0.587*102 + 0.114*153)/255 ≈ 0.363, so
							// darkness ≈ 0.637. That is at least 0.5, so the faint dark overlay is
							// chosen.
							val darkness:Double=1-(0.299*Color.red(color)+0.587*Color.green(color)+0.114*Color.blue(color))/255
							if (darkness >= 0.5){
								binding.valueText.setBackgroundColor(0x1A000000)
							}else{
								binding.valueText.setBackgroundColor(0x66FFFFFF)
							}
						}catch (e:Exception) {
							e.printStackTrace()
						}
					}
					try {
						val showDebug=FastingPrefs.getInstance(FastingApp.instance).showInsightIdDebug2
						// Debug mode prefixes the title with the card id.
						if(showDebug) {
							binding.valueText.text = "${card.id}:${card.titleText.text}"
						}else{
							binding.valueText.text = card.titleText.text
						}
					}catch (e:Exception){
						e.printStackTrace()
					}

					binding.chevron.also { image ->
						if (item.type == 1) {
							image.setImageResource(2131232217)
							image.isVisible = true
						} else {
							image.isVisible = false
						}
					}
					binding.icon.also { image ->
						if(cardAd) {
							image.setBackgroundColor(0xffffff)
						}else{
							image.setBackgroundColor(Color.parseColor(card.primaryColor))
						}
						val dir=InsightManager.getOrCreateItemRoot(image.context, card.itemId)
						val src="${dir.absolutePath}/images/${card.imageName}"
						Glide.with(image.context).load(src).into(image)
					}
					binding.actionIcon.also { image ->
						val dir=InsightManager.getOrCreateItemRoot(image.context,card.itemId)
						val src="${dir.absolutePath}/images/${card.backgroundImage}"
						Glide.with(image.context).load(src).into(image)
					}
					// The click passes the adapter's full item list cast to ArrayList, together
					// with the position captured at bind time.
					binding.divider.setOnClickListener {
						onSelected(items as ArrayList<Article>,position)
					}
				}
			}
		}
	}

	override fun getLayoutRes(position: Int): Int = 2131558563
}
