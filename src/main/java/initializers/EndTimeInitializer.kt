package initializers

import app.articles.ArticleAdapter2
import app.fasting.ui.InsightCardClickListener
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/** The fasts page's insight-card adapter (kind 5): cards open through InsightCardClickListener. */
class EndTimeInitializer(private val fragment: FastsFragment, private val kind: Int) : () -> ArticleAdapter2 {

    override fun invoke(): ArticleAdapter2 = ArticleAdapter2(InsightCardClickListener(fragment))
}
