/*
 * Each test makes its own InsightPrefs and checks likes through toggling, saving and merging
 * lists.
 */
package app.insight

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liked articles: the reader's like button, and merging a restored like list (the newer change of an article wins). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsightPrefsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun likeButtonTogglesTheArticle() {
        val prefs = InsightPrefs()
        prefs.toggleLike(context, 7)
        assertTrue(prefs.isLiked(context, 7))
        prefs.toggleLike(context, 7)
        assertFalse(prefs.isLiked(context, 7))
        // Unliking keeps article 7's entry, so the list still holds one item.
        assertEquals(1, prefs.loadLikedList(context).size)
    }

    @Test
    fun mergeTakesTheNewerChangeAndAddsNewArticles() {
        val prefs = InsightPrefs()
        prefs.saveLikedList(context, """[{"id":1,"liked":1,"timestamp":10},{"id":2,"liked":1,"timestamp":30}]""")
        // Article 1 goes unliked (20 is after 10), article 2 stays liked (5 is before 30), and the
        // new article 3 is added.
        prefs.mergeLikedList(context,
            """[{"id":1,"liked":0,"timestamp":20},{"id":2,"liked":0,"timestamp":5},{"id":3,"liked":1,"timestamp":1}]""")
        assertFalse(prefs.isLiked(context, 1))
        assertTrue(prefs.isLiked(context, 2))
        assertTrue(prefs.isLiked(context, 3))
        // A fresh instance sees the merge, so the result was stored.
        assertTrue(InsightPrefs().isLiked(context, 3))
    }
}
