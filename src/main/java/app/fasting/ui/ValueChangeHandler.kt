/*
 * A two-argument callback that branches on callbackType. Type 0 opens an insight article at a list
 * position from FastsFragment2, with colors chosen by the phase feature flag, and tracks the card
 * by article id. Any other type reads hour and minute from a duration picker. It then stores the
 * total minutes and a formatted label in CreateSportActivity's view model.
 */
package app.fasting.ui

import app.insight.model.Article
import app.model.ColorResources
import app.common.FeatureFlags
import app.prefs.FastingPlanManager
import app.articles.InsightNavigator.ArticleLauncher
import app.sports.ui.DurationPickerController
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class ValueChangeHandler(
    private val target: Any,
    private val callbackType: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (callbackType) {
            0 -> {
                val articleList = first as ArrayList<Article>
                val position = second as Int
                (target as FastsFragment2).activity?.let { ctx ->
                    ArticleLauncher.openArticle(
                        ctx,
                        articleList,
                        position,
                        if (FeatureFlags.isEnabled(
                                FastingPlanManager.getInstance(
                                    ctx
                                ).phase
                            )
                        ) {
                            ColorResources.FASTS_PAGE
                        } else {
                            ColorResources.DEFAULT
                        }
                    )
                    // position must index articleList; the event is tracked only after the article
                    // is opened.
                    FastsFragment2.trackEvent("insightCard_" + articleList[position].id)
                }
            }
            else -> {
                var hour = first as Int
                var minute = second as Int
                val activity = target as CreateSportActivity
                // A missing view model drops the picked duration silently.
                activity.viewModel?.let { vm ->
                    // Durations are capped at 24:00
                    if (hour >= 24) {
                        hour = 24
                        minute = 0
                    }
                    val totalMinutes = hour * 60 + minute
                    // The label is set before count, and both come from the same capped total.
                    vm.unitLabel.value = DurationPickerController.DurationFormatter.formatDuration(
                        totalMinutes,
                        FastingApp.getAppContext()
                    )
                    vm.count.value = totalMinutes
                }
            }
        }
    }
}
