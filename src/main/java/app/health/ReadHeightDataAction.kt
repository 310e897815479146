/*
 * Reads height records from the last ten days through GoogleHealthHelper and shows each one on the
 * activity as its toString text. Without read permission it shows one message and returns; with
 * permission it shows a message before reading and another if no records come back.
 */
package app.health

import android.content.Context
import app.text.StringDecoder
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeightRecord
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZoneId
import java.time.ZonedDateTime

suspend fun readHeightData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, HealthPermission.getReadPermission(HeightRecord::class))
    if (!permissionsGranted) {
        activity.showMessage(StringDecoder.decode("", ""))
        return
    }
    activity.showMessage(StringDecoder.decode("", ""))

    val endTime = ZonedDateTime.now(ZoneId.systemDefault())
    // Example: called at noon on the 20th, the window runs from noon on the 10th until now, in the
    // device's time zone.
    val startTime = endTime.minusDays(10)

    val heightRecords = GoogleHealthHelper.readHeightRecords(
        context = context,
        start = startTime.toInstant(),
        end = endTime.toInstant()
    )

    if (heightRecords.isNotEmpty()) {
        heightRecords.forEach { height -> activity.showMessage("$height") }
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
