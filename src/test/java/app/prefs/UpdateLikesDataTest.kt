/*
 * This test writes a language file for each of article ids 1 to 3 and saves a liked list as JSON.
 * It then launches UpdateLikesData as a coroutine on the IO dispatcher. Results reach a
 * FilterViewModel through an ActionDispatcher, and the test polls until the model's entries are
 * set. Resetting the InsightPrefs singleton before and after keeps one test's liked list out of
 * another's.
 */
package app.prefs

import android.os.Looper
import app.fasting.viewmodel2.ActionDispatcher
import app.fasting.viewmodel2.FilterViewModel
import app.insight.FastingStore
import app.insight.InsightPrefs
import app.insight.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File

/** Saved articles (job 80): the favourites page lists the liked articles, the latest liked first, unliked ones left out. */
@RunWith(RobolectricTestRunner::class)
class UpdateLikesDataTest {

    @Before @After
    fun reset() { InsightPrefs.instance = null }

    @Test
    fun likedArticlesNewestFirst() {
        val app = FastingApp.getInstance()
        // writeText does not create directories, so the parents of language/en are made first.
        for (id in 1..3) {
            File(FastingStore.getOrCreateItemRoot(app, id), "language/en").apply { parentFile!!.mkdirs() }
                .writeText("""[{"listdata":[]}]""")
        }
        // Id 2 has the newest timestamp (30) but liked 0, so it is left out. Of the liked ones, 3
        // (20) comes before 1 (10).
        InsightPrefs.getInstance().saveLikedList(app,
            """[{"id":1,"liked":1,"timestamp":10},{"id":2,"liked":0,"timestamp":30},{"id":3,"liked":1,"timestamp":20}]""")
        val model = FilterViewModel()
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = UpdateLikesData(app, ActionDispatcher(model, 0), null)
            as suspend CoroutineScope.() -> Unit)
        // The test polls at most 500 times at 10 ms, about 5 s, idling the main looper each time
        // so posted values land.
        for (i in 0 until 500) { if (model.entries.value != null) break; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(3, 1), (model.entries.value as List<*>).map { (it as Article).id })
    }
}
