/*
 * This test fills the InsightRepository singleton's cache directly with three articles. One of
 * them is also in the recipe list. It then calls loadTagsAndMap and waits for its callback by
 * polling the main looper. The result pairs the ordered tag list with a map from tag id to that
 * tag's articles.
 */
package app.prefs

import android.app.Application
import android.os.Looper
import app.insight.model.Article
import app.insight.model.InsightTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Explore by tag (InsightRepository.loadTagsAndMap): tags in the explore order, articles already in the recipe list left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsightRepositoryTest {

    /**
     * Each tag's value is "t" followed by its id, so 11 gives "t11".
     */
    private fun article(id: Int, vararg tagIds: Int) = Article().apply {
        this.id = id
        tags = ArrayList(tagIds.map { t -> InsightTag().apply { this.id = t; value = "t$t" } })
    }

    @Test
    fun tagsFollowTheExploreOrderAndSkipRecipeArticles() {
        val repository = InsightRepository.getInstance()
        val recipe = article(5, 11)
        // Article 2 shares tag 11 with recipe article 5, and article 1 alone carries tag 3.
        listOf(article(1, 3), article(2, 2, 11), recipe).forEach { repository.cache.allInsightMap[it.id] = it }
        repository.cache.recipeList.add(recipe)
        var result: Pair<ArrayList<InsightTag>, HashMap<Int, ArrayList<Article>>>? = null
        // The result may be delivered through the main looper, so the loop sleeps and idles the
        // looper until the callback sets it.
        repository.loadTagsAndMap(CoroutineScope(Dispatchers.Unconfined)) { result = it }
        while (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // The expected order 11, 3, 2 differs from the order in which the tags first appear (3, 2,
        // 11). Tag 11 stays because article 2 still carries it after the recipe is dropped.
        assertEquals(listOf(11, 3, 2), result!!.first.map { it.id })
        assertEquals(listOf(2), result!!.second[11]!!.map { it.id })
        assertFalse(result!!.second.values.flatten().any { it.id == 5 })
        assertTrue(result!!.second[3]!!.any { it.id == 1 })
    }
}
