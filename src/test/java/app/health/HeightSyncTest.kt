package app.health

import android.content.Context
import android.os.Build
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppSettings
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * Health Connect height sync: of the heights read, the latest one in 20..250 cm and not older than the stored one
 * becomes the user's height, and it is what the next upload offers (at the reading's time).
 */
@RunWith(RobolectricTestRunner::class)
class HeightSyncTest {

    private fun height(cm: Double, at: Long) =
        HeightRecord(Instant.ofEpochMilli(at), ZoneOffset.UTC, Length.meters(cm / 100), Metadata.unknownRecordingMethod())

    @Test
    fun latestHeightInRangeIsKeptAndOfferedForUpload() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WeightRecordSync.saveLatestHeight(context, listOf(height(170.0, 1_000L), height(182.0, 2_000L)))
        WeightRecordSync.saveLatestHeight(context, listOf(height(175.0, 1_500L)))
        WeightRecordSync.saveLatestHeight(context, listOf(height(300.0, 3_000L)))
        val upload = WeightRecordSync.collectUnsyncedHeights(context).single()
        assertEquals(1.82, upload.height.inMeters, 1e-4)
        assertEquals(2_000L, upload.time.toEpochMilli())
    }

    @Test
    fun heightIsKeptWhenEveryWeightReadLiesInTheFuture() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tomorrow = Instant.now().plusSeconds(86_400L)
        val newer = AppSettings.getInstance(context).externalHeightUpdatedAt + 1_000L
        // read on Android 13 (the Health Connect app), where a record's time is not checked against the clock
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        val weight = try {
            WeightRecord(tomorrow, ZoneOffset.UTC, Mass.kilograms(70.0), Metadata.unknownRecordingMethod())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        WeightRecordSync.syncRecords(context, listOf(weight), listOf(height(176.0, newer)), WeightSyncCallback(context, Instant.EPOCH))
        assertEquals(176f, AppSettings.getInstance(context).getHeight(true), 0.01f)
    }
}
