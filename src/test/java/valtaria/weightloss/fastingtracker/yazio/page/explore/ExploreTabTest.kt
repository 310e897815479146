package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.articles.FastingInsightAdapter
import app.databinding.FastingHistoryBinding2
import app.databinding.ImageTextBinding6
import app.fasting.FastingInsightItem
import app.fasting.viewmodel2.DiaryFilterViewModel
import app.insight.model.Article
import app.prefs.InsightRepository
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops

/**
 * The explore tab (job 75): its bound list shows the view model's three entries, which open the saved articles (80),
 * the fasting-plan catalogue (76) and the insights by tag (77). The tab's view stops at the binding mapper (README):
 * its binding is made from its layout here and handed to the tab as onCreateView then does; the tab then sets up its
 * lists and stops at its footer's styled text, whose markers are hidden (empty, they never stop matching). Each
 * section shows its own list from the insight cache, in a copy the page may change.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTabTest {

    private val cache = InsightRepository.getInstance().cache

    @Before @After
    fun clear() {
        listOf(cache.fastingList, cache.calorieDeficitList, cache.weightLossTipsList, cache.beActiveList,
            cache.basalMetabolicRateList, cache.fastingPlanList, cache.recipeList).forEach { it.clear() }
    }

    @Test
    fun sectionsCopyTheirOwnLists() {
        val lists = listOf(cache.fastingList, cache.calorieDeficitList, cache.weightLossTipsList, cache.beActiveList,
            cache.basalMetabolicRateList, cache.fastingPlanList, cache.recipeList)
        lists.forEachIndexed { i, list -> list.add(Article().apply { id = i + 1 }) }
        val model = DiaryFilterViewModel()
        model.refreshFilter()
        val shown = model.filter.value!!
        val copies = listOf(shown.fastingList, shown.calorieDeficitList, shown.weightLossTipsList, shown.beActiveList,
            shown.basalMetabolicRateList, shown.fastingPlanList, shown.recipeList)
        assertEquals((1..7).toList(), copies.map { it.single().id })
        shown.fastingList.clear()
        assertEquals(1, cache.fastingList.size)
    }

    @Test
    fun entriesOpenTheirPages() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = boundTab(host)

        val entries = binding.topRecycler.adapter as FastingInsightAdapter
        assertEquals(listOf(FastingInsightItem.TREND_HELPFUL_1, FastingInsightItem.TREND_HELPFUL_2,
            FastingInsightItem.FASTING_ADVANCED_INSIGHTS), entries.items)
        val pages = listOf(ExploreFavoriteActivity::class.java, ExploreFastingActivity::class.java, ExploreInsightActivity::class.java)
        entries.items.forEachIndexed { i, entry ->
            entries.callback(entry)
            assertEquals(pages[i].name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }

    /** The top entries' rows bind their own title and icon: the page, made visible, lays them out and draws them. */
    @Test
    fun topEntriesBindAndLayOut() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = boundTab(host)
        host.setContentView(binding.root)
        pastTheMapperStops {
            val page = host.window.decorView
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
            page.layout(0, 0, 1080, 2160)
            page.draw(Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)))
        }
        val rows = binding.topRecycler
        assertTrue(rows.childCount > 0)
        for (i in 0 until rows.childCount) {
            val row = DataBindingUtil.getBinding<ImageTextBinding6>(rows.getChildAt(i))!!
            assertEquals(host.getString(row.mViewModel.labelRes), row.titleText.text.toString())
            assertNotNull(row.iconView.drawable)
        }
    }

    /** The tab as onCreateView makes it, up to its footer's stop (see above). */
    private fun boundTab(host: AppCompatActivity): FastingHistoryBinding2 {
        val tab = ExploreFragment()
        host.supportFragmentManager.beginTransaction().add(tab, "explore").setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow()
        val binding = FastingHistoryBinding2(null, LayoutInflater.from(host).inflate(tab.getLayoutId(), null))
        binding.setVariable(37, tab.viewModel)
        tab.binding = binding
        assertTrue(runCatching { tab.onBindingReady() }.exceptionOrNull() is StackOverflowError)
        binding.executePendingBindings()
        return binding
    }
}
