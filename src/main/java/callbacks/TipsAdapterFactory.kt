package callbacks

import app.articles.ArticleAdapter2
import app.fasting.ui.ValueChangeHandler
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/** The fasting page's insight-card adapter: a card opens through ValueChangeHandler's page case (0). */
class TipsAdapterFactory(private val fragment: FastsFragment2, private val kind: Int) : () -> ArticleAdapter2 {

    override fun invoke(): ArticleAdapter2 = ArticleAdapter2(ValueChangeHandler(fragment, 0))
}
