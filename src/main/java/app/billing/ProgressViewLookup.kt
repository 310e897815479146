package app.billing

import android.widget.ImageView
import app.articles.ArticleAdapter2
import app.articles.InsightNavigator
import app.model.ColorResources
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity

/**
 * Lazy value or action selected by [kind] on the captured [target]:
 * 0: the fasting status page's article list (a tap opens the reader on the tapped article);
 * 2: the calorie budget page's close button;
 * 5: the food editor's exit dialog's second button leaves without saving (as its back button does when nothing
 *    changed; the first button saves). The same dialog on the sport detail page leaves with its second button.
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
        else -> {
            val activity = target as CreateModifyFoodActivity
            activity.hideKeyboard2()
            activity.viewModel?.postFinish(-1233, null)
            Unit
        }
    } as T
}
