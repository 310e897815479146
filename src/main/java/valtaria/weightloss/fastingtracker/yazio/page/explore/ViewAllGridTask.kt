package valtaria.weightloss.fastingtracker.yazio.page.explore

import app.articles.InsightCardAdapter
import app.articles.InsightNavigator
import app.insight.model.Article
import app.model.ColorResources

/**
 * The "view all" page's grid, filled once laid out (kind 1): the articles the explore tab passed in the intent
 * (nothing else reads them), as cards like the other explore grids (InsightCardAdapter); a card opens its article
 * as the explore tab's cards do.
 */
class ViewAllGridTask(private val activity: ExploreViewAllActivity, private val kind: Int) : Runnable {

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val articles = activity.intent.getSerializableExtra(ExploreViewAllActivity.ListExtraKey) as? ArrayList<Article>
            ?: return
        val adapter = InsightCardAdapter { list, position ->
            InsightNavigator.ArticleLauncher.openArticle(activity, list, position, ColorResources.EXPLORE)
        }
        adapter.setItems(articles)
        activity.binding?.recyclerView?.adapter = adapter
    }
}
