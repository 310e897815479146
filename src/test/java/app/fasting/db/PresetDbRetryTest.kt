package app.fasting.db

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File

/**
 * Preset-DB connectivity receiver (job 112): a preset download that fails (offline: both sources) drops its partial
 * file and registers the receiver for connectivity changes, once however often it fails.
 */
@RunWith(RobolectricTestRunner::class)
class PresetDbRetryTest {

    @After
    fun unregister() {
        PresetDbUtil.connectivityReceiver?.let { FastingApp.getInstance().unregisterReceiver(it) }
        PresetDbUtil.connectivityReceiver = null
    }

    /** As the config listener does, on Dispatchers.IO (the storage task answers on the main looper). */
    private fun download(version: Int) {
        val job = CoroutineScope(Dispatchers.IO).launch { PresetDbDownloader.downloadDbFile(version) }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun aFailedDownloadWaitsForTheNetwork() {
        val app = FastingApp.getInstance()
        PresetDbUtil.connectivityReceiver = null
        download(7)
        val receiver = PresetDbUtil.connectivityReceiver!!
        assertFalse(File(PresetDbUtil.getPresetDbPath(7, true)).exists())
        val registered = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is NotificationReceiver }
        assertSame(receiver, registered.single().broadcastReceiver)
        assertTrue(registered.single().intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE"))

        download(7)
        assertSame(receiver, PresetDbUtil.connectivityReceiver)
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is NotificationReceiver })
    }
}
