package app.ui.listeners2

import app.model.ColorResources
import app.articles.InsightNavigator.ArticleLauncher as CommonSkinHelper
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import java.util.ArrayList
import app.insight.model.Article

/** A tapped card of the search page's results opens the article reader on that list (kind 0, the only one built). */
class ExploreSearchInsightCallback(
    private val activity: ExploreSearchActivity,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val articles = p1 as ArrayList<Article>
        val position = p2 as Int
        CommonSkinHelper.openArticle(activity, articles, position, ColorResources.DEFAULT)
    }
}
