package app.insight

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Stored articles, as the favourites page and the reader get them (FastingStore.loadInsightItem, jobs 80/81): read
 * from the saved version's folder in the reader's language; an article with a bad card is dropped from the saved list;
 * a downloaded archive (verifyDownloadedZip) is unpacked where the reader looks for its article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingStoreTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before @After
    fun reset() { InsightPrefs.instance = null }

    private fun store(path: String, json: String) =
        File(app.filesDir, "insight/$path").apply { parentFile!!.mkdirs() }.writeText(json)

    @Test
    fun loadsTheSavedVersionInTheReaderLanguage() {
        InsightPrefs.getPreferences(app).edit().putString("language", "de").commit()
        InsightPrefs.getInstance().setSavedInsight(app, "7_2#")
        store("7_1/language/de", """[{"listdata":[]}]""")
        store("7_2/language/en", """[{"listdata":[]}]""")
        store("7_2/language/de", """[{"cover":{"id":"c"},"coverwithlist":2,"needpay":1,"tagdata":[{"id":3,"value":"Tips"}],
            "categorydata":[{"categoryid":8}],"listdata":[{"id":"p1","setting":{"tpltype":1,"fixpostion":2}},{"id":"p2"}]}]""")
        val article = FastingStore.loadInsightItem(app, 7)
        assertEquals("c", article.cover.id)
        assertFalse(article.showCoverInList)
        assertEquals(1, article.status)
        assertEquals(listOf(3 to "Tips"), article.tags.map { it.id to it.value })
        assertEquals(8, article.categories.single().id)
        assertEquals(listOf("p1" to 1, "p2" to 2), article.pages.map { it.id to it.index + 1 })
        // the template is what the reader branches on and logs as "_tpl:" (ArticleAdapter.createPageView); the fixed
        // position places its background image
        assertEquals(1 to 2, article.pages[0].let { it.layoutVariant to it.layoutType })
    }

    @Test
    fun badCardDropsTheArticle() {
        InsightPrefs.getInstance().setSavedInsight(app, "9_1#")
        store("9_1/language/en", """[{"listdata":[{"content":"x"}]}]""")
        assertNull(FastingStore.loadInsightItem(app, 9))
        assertEquals("", InsightPrefs.getInstance().getSavedInsight(app))
    }

    @Test
    fun downloadedArchiveIsReadable() {
        val zip = File(FastingStore.getInsightItemDir(app, 5, 2), "5.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("language/en"))
            it.write("""[{"listdata":[]}]""".toByteArray())
            it.closeEntry()
        }
        FastingStore.verifyDownloadedZip(app, zip, 5, 2)
        assertNotNull(FastingStore.loadInsightItem(app, 5))
        assertEquals("5_2#", InsightPrefs.getInstance().getSavedInsight(app))
    }
}
