package app.billing

import android.widget.ImageView
import app.articles.ArticleAdapter2
import app.articles.InsightNavigator
import app.model.ColorResources
import app.datastore.ActionDispatcher
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity

/**
 * Lazy value or action selected by [kind] on the captured [target]:
 * 0: the fasting status page's article list (a tap opens the reader on the tapped article);
 * 2: the calorie budget page's close button;
 * 5: the food editor's exit dialog saves the food (the food editor's case of [ActionDispatcher]).
 */
class ProgressViewLookup<T>(val target: Any, val kind: Int) : () -> T {
    constructor(activity: FastingStatusActivity) : this(activity, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> {
            val activity = target as FastingStatusActivity
            ArticleAdapter2 { articles, index ->
                InsightNavigator.ArticleLauncher.openArticle(activity, articles, index, ColorResources.FASTS_PAGE)
            }
        }
        2 -> (target as CalorieBudgetSetActivity).findViewById<ImageView>(R.id.iv_close)
        else -> ActionDispatcher(target, 5).invoke()
    } as T
}
