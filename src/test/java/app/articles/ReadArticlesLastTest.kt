package app.articles

import androidx.fragment.app.FragmentActivity
import app.insight.model.Article
import app.prefs.InsightRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** The fasting pages' article strips: an article once read moves behind the unread ones, keeping their order. */
@RunWith(RobolectricTestRunner::class)
class ReadArticlesLastTest {

    @Test
    fun readArticlesGoLast() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val articles = ArrayList((1..4).map { n -> Article().apply { id = n } })
        InsightNavigator(FastingApp.getInstance()).saveReadInsight(activity, articles[1], "strip")
        InsightNavigator(FastingApp.getInstance()).saveReadInsight(activity, articles[0], "strip")
        val shown = InsightRepository.getInstance().moveReadToEnd(activity, articles)
        assertEquals(listOf(3, 4, 1, 2), shown.map { it.id })
    }
}
