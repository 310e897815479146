/*
 * Callback for a tapped insight card. It opens the article viewer at the tapped position within
 * the list, then tracks an "insightCard_" event with that article's id.
 */
package app.fasting.ui

import app.insight.model.Article
import app.articles.InsightNavigator
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import app.model.ColorResources

class InsightCardHandler(private val page: CustomPlanProcessingAfterFragment) : Function2<ArrayList<Article>, Int, Unit> {
    override fun invoke(articleList: ArrayList<Article>, intValue: Int) {
        val context = this.page.activity
        // Nothing happens while the page has no activity. intValue must be a valid index into
        // articleList, or get throws.
        if (context != null) {
            InsightNavigator.ArticleLauncher.openArticle(context, articleList, intValue, ColorResources.FASTS_PAGE)
            this.page.trackEvent("insightCard_" + articleList.get(intValue).id)
        }
    }
}
