/*
 * Fills the shared insight cache with two tagged articles, builds StartFastViewModel and waits for
 * its tag list to load. It then chooses a tag and starts another, checking `state`,
 * `historyEntries` and `plans` after each call.
 */
package app.fasting.viewmodel2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.insight.model.Article
import app.insight.model.InsightTag
import app.model.FastingPlanState
import app.prefs.InsightRepository
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Article search (job 79): a plan chip lists that tab's plans, an article tag lists the articles carrying it. */
@RunWith(RobolectricTestRunner::class)
class StartFastViewModelTest {

    /**
     * The repository is a singleton, so this cache outlives each test and is shared with other
     * tests.
     */
    private val cache = InsightRepository.getInstance().cache

    /**
     * Runs both before and after each test, so articles put in by one test never reach another.
     */
    @Before @After
    fun clear() { cache.allInsightMap.clear(); cache.recipeList.clear() }

    @Test
    fun chipsListPlansAndTagsListArticles() {
        // Article 1 carries tag 3 and article 2 carries tag 2; each tag's value is "t" followed by
        // its id.
        listOf(1 to 3, 2 to 2).forEach { (id, tag) ->
            cache.allInsightMap[id] = Article().apply {
                this.id = id
                tags = arrayListOf(InsightTag().apply { this.id = tag; value = "t$tag" })
            }
        }
        val model = StartFastViewModel(SavedStateHandle())
        // The tags arrive asynchronously: this polls up to 500 times, sleeping 10 ms and draining
        // the main looper each time (about 5 s), and falls through with a null if they never come.
        for (i in 0 until 500) { if (model.tagsSelected.value != null) break; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // The tags come out in article order: article 1's tag 3, then article 2's tag 2.
        assertEquals(listOf(3, 2), model.tagsSelected.value!!.map { it.payload.value })
        assertEquals(true, model.isDirty.value)
        model.selectTag(model.tags.value!![3])
        assertEquals(1, model.state)
        assertEquals(listOf(FastingPlanState.PLAN_20_4), model.historyEntries.value!!.map { it.state })
        model.startTag(model.tagsSelected.value!![1])
        assertEquals(2, model.state)
        assertEquals(listOf(2), model.plans.value!!.map { it.id })
    }
}
