/*
 * Routes a two-argument callback to one of three actions picked by kind. Kind 0 opens an article
 * list at an index from QuickFastStartActivity. Kind 1 reacts to WelcomeFragment animation
 * progress. Any other kind closes the progress dialog in SettingActivity and launches
 * DeleteAllDataCoroutine. target and both arguments are cast to the types the chosen branch
 * expects, so each kind must come with the matching host and argument types or the cast throws
 * ClassCastException.
 */
package app.fasting.ui

import android.animation.AnimatorSet
import app.articles.InsightNavigator.ArticleLauncher
import app.insight.model.Article
import app.ralvelor.DeleteAllDataCoroutine
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.fasting.viewmodel3.EmptyTitleViewModel
import app.guide.NavigationListener
import app.guide.WelcomeFragment
import app.model.ColorResources as ArticlePreferences
import app.text.StringDecoder
import app.util2.logMessage
import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Two-argument callback shared by several screens; kind selects the target and how the arguments are read.
class ActivityCallback(
    private val target: Any,
    private val kind: Int) : (Any?, Any?) -> Unit {
    public override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                // The cast to ArrayList<Article> checks only the list type, not its elements; p1
                // must be the index into that list.
                val pictures = p0 as ArrayList<Article>
                val index: Int = p1 as Int
                val preferences: ArticlePreferences = ArticlePreferences.FASTS_PAGE
                val hostActivity: QuickFastStartActivity = target as QuickFastStartActivity
                ArticleLauncher.openArticle(hostActivity, pictures, index, preferences)
            }
            1 -> {
                val animatorSet: AnimatorSet = p0 as AnimatorSet
                val progress: Float = p1 as Float
                val welcome: WelcomeFragment = target as WelcomeFragment
                // Progress has two checkpoints. At 0.2 or later, a page that is not visible
                // cancels the animation. At 0.8 or later, a visible page moves on. For example,
                // progress 0.5 on a visible page does nothing, while 0.85 triggers navigation.
                if (!welcome.pageVisible && progress >= 0.2f) {
                    animatorSet.cancel()
                }
                if (welcome.pageVisible && !welcome.isAnimating && progress >= 0.8f) {
                    // Setting isAnimating before tracking and navigating makes later progress
                    // ticks above 0.8 skip this block, so trackNext and navigateTo run only once.
                    welcome.isAnimating = true
                    val viewModel: EmptyTitleViewModel? = welcome.viewModel as EmptyTitleViewModel?
                    viewModel?.trackNext()
                    if (welcome.activity is NavigationListener) {
                        val navigationListener: NavigationListener = welcome.activity as NavigationListener
                        navigationListener.navigateTo(StringDecoder.a("", ""))
                    }
                }
            }
            else -> {
                val success: Boolean = p0 as Boolean
                val message: String = p1 as String
                val hostActivity: SettingActivity = target as SettingActivity
                // The dialog is hidden on both outcomes. The coroutine launched at the end runs on
                // success and on failure alike, tied to the activity's lifecycleScope.
                hostActivity.progressDialog.hide()
                if (success) {
                    val successMsg: String =
                        StringDecoder.a("", "")
                    logMessage(successMsg, null)
                } else {
                    val viewModel: BaseViewModel? =
                        hostActivity.viewModel as BaseViewModel?
                    if (viewModel != null) {
                        viewModel.hideLoading()
                    }
                    logMessage("" + message, null)
                }
                hostActivity.lifecycleScope.launch(block = DeleteAllDataCoroutine(hostActivity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
