/*
 * Two-argument callback that opens the article at the given position in the insight screen's
 * article list, tagged with ColorResources.INSIGHT.
 */
package app.ui.listeners2

import app.model.ColorResources
import app.articles.InsightNavigator.ArticleLauncher as CommonSkinHelper
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity
import java.util.ArrayList
import app.insight.model.Article

class ExploreInsightCallback(
    private val activity: ExploreInsightActivity
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // The caller must pass an Article list and an Int position, or the casts throw.
        val newTargetFilters = p1 as ArrayList<Article>
        val position = p2 as Int
        val resource = ColorResources.INSIGHT
        CommonSkinHelper.openArticle(activity, newTargetFilters, position, resource)
    }
}
