/*
 * Two-argument callback chosen by kind. Kind 0 opens an article from the explore fragment's
 * article list at the given position, tagged with ColorResources.EXPLORE.
 */
package app.ui.listeners2

import app.model.ColorResources
import app.articles.InsightNavigator.ArticleLauncher as CommonSkinHelper
import java.util.ArrayList
import app.insight.model.Article
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper

class ExploreResultCallback(
    private val target: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val t = target
        when (kind) {
            0 -> {
                val newTargetFilters = p1 as ArrayList<Article>
                val position = p2 as Int
                (t as ExploreFragment).activity?.let {
                    CommonSkinHelper.openArticle(it, newTargetFilters, position, ColorResources.EXPLORE)
                }
            }
            else -> {
                val animName = p1 as String
                val toTargetValue = p2 as Float
                t as WeightChartHelper
            }
        }
    }
}
