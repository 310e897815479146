package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.view.View
import app.prefs.InsightRepository

/** The explore tab's retry button: loads the insights again (a load still running is not started twice). */
class ExploreRetryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        InsightRepository.getInstance().loadInsights(v.context)
    }
}
