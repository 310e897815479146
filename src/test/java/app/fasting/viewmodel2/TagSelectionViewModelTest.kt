/*
 * Loads three tagged articles into the shared insight cache, builds TagSelectionViewModel and
 * waits for its tag items. It then checks which tag is enabled and which articles
 * `filteredEntries` lists, both on a live model and on one rebuilt from the first model's saved
 * state.
 */
package app.fasting.viewmodel2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.insight.model.Article
import app.insight.model.InsightTag
import app.prefs.InsightRepository
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Insights by tag (job 77): the first tag is chosen when the tags arrive; choosing another lights it and lists its
 * articles, and it is the one chosen again when the page comes back from its saved state.
 */
@RunWith(RobolectricTestRunner::class)
class TagSelectionViewModelTest {

    private val cache = InsightRepository.getInstance().cache

    @Before @After
    fun clear() { cache.allInsightMap.clear(); cache.recipeList.clear() }

    /**
     * Articles 1 and 4 share tag 3 and article 2 alone has tag 11, so there are two tags, and tag
     * 3 lists two articles.
     */
    private fun articles() = listOf(1 to 3, 2 to 11, 4 to 3).forEach { (id, tag) ->
        cache.allInsightMap[id] = Article().apply {
            this.id = id
            tags = arrayListOf(InsightTag().apply { this.id = tag; value = "t$tag" })
        }
    }

    /**
     * Polls as many as 500 times at 10 ms intervals, draining the main looper each time. It
     * returns the same model so the call can wrap a constructor.
     */
    private fun loaded(model: TagSelectionViewModel) = model.also {
        for (i in 0 until 500) { if (it.tagItems.value != null) break; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun choosingATagListsItsArticles() {
        articles()
        val model = loaded(TagSelectionViewModel(SavedStateHandle()))
        assertEquals(listOf(true, false), model.tagItems.value!!.map { it.enabled })
        // The first enabled tag lists only article 2, so tag 11 comes first. The entries are
        // untyped, hence the casts.
        assertEquals(listOf(2), (model.filteredEntries.value as List<*>).map { (it as Article).id })
        model.selectTag(model.tagItems.value!![1])
        assertEquals(listOf(false, true), model.tagItems.value!!.map { it.enabled })
        // Compared as a set because the order of articles 1 and 4 is not asserted.
        assertEquals(setOf(1, 4), (model.filteredEntries.value as List<*>).map { (it as Article).id }.toSet())
        assertFalse(model.isLoading.value!!)
    }

    @Test
    fun chosenTagComesBackFromTheSavedState() {
        articles()
        // The handle is kept so that what the model writes into it can be saved out below.
        val handle = SavedStateHandle()
        val model = loaded(TagSelectionViewModel(handle))
        model.selectTag(model.tagItems.value!![1])
        // `saveState()` bundles the first model's handle and `createHandle` rebuilds a handle from
        // that bundle, as on a recreation. The new model must choose the second tag from it
        // instead of the first.
        val again = loaded(TagSelectionViewModel(SavedStateHandle.createHandle(handle.savedStateProvider().saveState(), null)))
        assertEquals(listOf(false, true), again.tagItems.value!!.map { it.enabled })
        assertEquals(setOf(1, 4), (again.filteredEntries.value as List<*>).map { (it as Article).id }.toSet())
    }
}
