package app.fasting.ui

import app.articles.InsightNavigator
import app.model.ColorResources
import app.insight.model.Article
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment

/**
 * Opens the tapped article from the given list of insight articles and logs an event built from
 * its id; for example, id 7 gives insightCard_7. When the fragment has no activity, nothing
 * happens at all, not even the log.
 */
class InsightCardClickHandler(
    private val fragment: QuickPlanProcessingAfterFragment
) : Function2<ArrayList<Article>, Int, Unit> {

    override fun invoke(articles: ArrayList<Article>, index: Int) {
        val activity = fragment.activity
        if (activity != null) {
            InsightNavigator.ArticleLauncher.openArticle(activity, articles, index, ColorResources.FASTS_PAGE)
            QuickPlanProcessingAfterFragment.logEvent("insightCard_" + articles[index].id)
        }
    }
}
