package app.util2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Styled text: where the markers (hidden strings) can't be parsed, the text comes back plain and the error goes to Crashlytics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpanParserTest {

    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() { // Crashlytics' crash handler, put in front of the one the test sets, must not outlive this test's app
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun parseErrorIsRecordedByCrashlyticsAndTextKept() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.clearInstancesForTest()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
        FirebaseApp.initializeApp(context) // as FirebaseInitProvider does before the first screen

        assertEquals("fast 16 hours", SpanParser.toStyledText("fast 16 hours"))

        // the non-fatal is written to Crashlytics' open session as an event naming where it came from
        val root = java.io.File(context.filesDir, ".crashlytics.v3")
        var event: java.io.File? = null
        for (i in 0 until 100) {
            event = root.walk().firstOrNull { it.isFile && it.name.startsWith("event") }
            if (event != null) break
            Thread.sleep(100)
        }
        assertTrue(event!!.readText().contains("SpanParser"))
    }
}
