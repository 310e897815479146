package app.text

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.insight.FastingStore
import app.insight.InsightPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A downloaded insight archive (FastingStore.verifyDownloadedZip) is unpacked where the reader looks for its article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListActionTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before @After
    fun reset() { InsightPrefs.instance = null }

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
