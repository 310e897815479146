/*
 * Checks Health Connect's weight read permission, then reads the weight records from the ten days
 * before now and shows them on the given activity. It shows one message per record, or a single
 * message when the read returns none.
 */
package app.health

import app.text.StringDecoder
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZoneId
import java.time.ZonedDateTime

/** Checks the weight read permission, then shows the weight records of the last ten days. */
class ReadWeightDataCoroutine(
    private val context: Context,
    private val activity: HealthConnectDemoActivity
) {
    suspend fun invoke() {
        // Without the read permission it shows a message and returns, so readWeightRecords is
        // never called.
        if (!HealthConnectRepository.hasPermission(context, HealthPermission.getReadPermission(WeightRecord::class))) {
            activity.showMessage(StringDecoder.decode("", ""))
            return
        }
        activity.showMessage(StringDecoder.decode("", ""))
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        // The window uses the system default zone: for a run at noon, the window starts at noon
        // ten days earlier, and both bounds are turned into instants for the read.
        val since = now.minusDays(10).toInstant()
        val records = HealthConnectRepository.readWeightRecords(context, since, now.toInstant())

        // Each record is shown through its string form.
        if (records.isEmpty()) activity.showMessage(StringDecoder.decode("", ""))
        else for (r in records) activity.showMessage("$r")
    }
}
