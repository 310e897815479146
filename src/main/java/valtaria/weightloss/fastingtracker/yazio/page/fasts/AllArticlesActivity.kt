package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import app.prefs.InsightRepository
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity

/** The page of all articles the fasting status page lists: the explore "view all" page on the visible articles. */
object AllArticlesActivity {
    object AllArticlesLauncher {
        fun start(context: Context) {
            val title = (context as? FastingStatusActivity)?.binding?.valueText?.text?.toString() ?: ""
            ExploreViewAllActivity.Launcher().start(context, title, InsightRepository.getInstance().getVisibleArticles(), 0)
        }
    }
}
