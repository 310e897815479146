package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.articles.FastingInsightAdapter
import app.databinding.FastingHistoryBinding2
import app.fasting.FastingInsightItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The explore tab (job 75): its bound list shows the view model's three entries, which open the saved articles (80),
 * the fasting-plan catalogue (76) and the insights by tag (77). The tab's view stops at the binding mapper (README):
 * its binding is made from its layout here and handed to the tab as onCreateView then does; the tab then sets up its
 * lists and stops at its footer's styled text, whose markers are hidden (empty, they never stop matching).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTabTest {

    @Test
    fun entriesOpenTheirPages() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ExploreFragment()
        host.supportFragmentManager.beginTransaction().add(tab, "explore").setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow()
        val binding = FastingHistoryBinding2(null, LayoutInflater.from(host).inflate(tab.getLayoutId(), null))
        binding.setVariable(37, tab.viewModel)
        tab.binding = binding
        assertTrue(runCatching { tab.onBindingReady() }.exceptionOrNull() is StackOverflowError)
        binding.executePendingBindings()

        val entries = binding.topRecycler.adapter as FastingInsightAdapter
        assertEquals(listOf(FastingInsightItem.TREND_HELPFUL_1, FastingInsightItem.TREND_HELPFUL_2,
            FastingInsightItem.FASTING_ADVANCED_INSIGHTS), entries.items)
        val pages = listOf(ExploreFavoriteActivity::class.java, ExploreFastingActivity::class.java, ExploreInsightActivity::class.java)
        entries.items.forEachIndexed { i, entry ->
            entries.callback(entry)
            assertEquals(pages[i].name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }
}
