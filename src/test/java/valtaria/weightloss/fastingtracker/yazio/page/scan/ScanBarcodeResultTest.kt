package valtaria.weightloss.fastingtracker.yazio.page.scan

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.scanresult.CodeFormat
import app.scanresult.ScanResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Barcode scan: the food search opens the scan page for a result (request 3); the page binds through the app mapper
 * (stops there, its view model made before); a code the camera reads is checked against the hidden restricted pattern,
 * which matches every code, so the page refuses it with its "not recognised" message and hands no code back.
 */
@RunWith(RobolectricTestRunner::class)
class ScanBarcodeResultTest {

    @Test
    fun aReadCodeIsRefusedByTheHiddenPattern() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ScanPermissionCallback(host, 20_240_101L).invoke()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(3, started.requestCode)

        val controller = Robolectric.buildActivity(ScanBarcodeActivity::class.java, started.intent)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the page shows the message at most every 2 s of uptime
        page.onScanResult(arrayListOf(ScanResultModel(0L, CodeFormat.EAN_13, "5901234123457")), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.resource_page_3), page.viewModel!!.message.value)
        assertNull(page.viewModel!!.finishEvent.value)
    }
}
