/*
 * Opens the calories detail screen on a click and logs an analytics event. When the view model has
 * no home data yet, the tutorial flag defaults to true.
 */
package app.action

import android.content.Context
import android.view.View
import app.analytics3.AnalyticsLogger
import app.flow.HomeDailyFragment
import app.lambda.DailyHomeViewModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

class CaloriesClickListener(
    private val host: HomeDailyFragment,
    private val viewModel: DailyHomeViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A detached fragment has no activity, so the click is ignored.
        val context: Context = host.activity ?: return
        viewModel.homeData.value
        val defaultInt = CaloriesDetailActivity.DEFAULT_INDEX
        val homeData = viewModel.homeData.value
        val enabled = homeData?.showTutorial ?: true
        CaloriesDetailActivity.start(context, enabled, viewModel.fastStartMillis)
        var label = StringDecoder.decode("", "")
        AnalyticsLogger.logItemEvent(label)
    }
}
