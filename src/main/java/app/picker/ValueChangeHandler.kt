/*
 * A two-argument callback whose behaviour depends on kind. Kind 0 takes the second argument as an
 * index and passes it to the picker fragment's setSelectedIndex. Any other kind takes the
 * arguments as an article list and a position, and opens that article from the favorites activity
 * with default colours.
 */
package app.picker

import app.articles.InsightNavigator
import app.insight.model.Article
import app.model.ColorResources
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity
import java.util.ArrayList

class ValueChangeHandler(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val selected = p2 as Int
                val pickerFragment = target as BaseItemPickerFragment
                pickerFragment.setSelectedIndex(selected)
            }
            else -> {
                val items = p1 as ArrayList<Article>
                val idx = p2 as Int
                val activity = target as ExploreFavoriteActivity
                InsightNavigator.ArticleLauncher.openArticle(
                    activity, items, idx,
                    ColorResources.DEFAULT
                )
            }
        }
    }
}
