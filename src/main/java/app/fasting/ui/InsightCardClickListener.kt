/*
 * Opens the tapped insight article from the list and then logs an event named after the article's
 * id. The article gets the fasts-page colour when the phase flag is on and the default colour
 * otherwise.
 */
package app.fasting.ui

import app.insight.model.Article
import app.articles.InsightNavigator
import app.model.ColorResources
import app.common.FeatureFlags
import app.prefs.FastingPlanManager
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

class InsightCardClickListener(
    private val page: FastsFragment
) : (ArrayList<Article>, Int) -> Unit {

    override fun invoke(articles: ArrayList<Article>, index: Int) {

        // A fragment not attached to an activity returns null here, and the tap is then ignored.
        val a = page.activity ?: return

        val color = if (FeatureFlags.isEnabled(
                FastingPlanManager.getInstance(a).phase
            )
        ) {
            ColorResources.FASTS_PAGE
        } else {
            ColorResources.DEFAULT
        }

        InsightNavigator.ArticleLauncher.openArticle(
            a,
            articles,
            index,
            color
        )

        // index must be a valid position in articles, or this throws IndexOutOfBoundsException
        // after the article was already opened.
        FastsFragment.logEvent(
            "insightCard_${articles[index].id}"
        )
    }
}
