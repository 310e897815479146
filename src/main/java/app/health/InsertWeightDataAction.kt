/*
 * Checks write permission for weight records and, only if it is granted, hands
 * GoogleHealthHelper.writeWeightRecord a fixed weight of 80.011 kg stamped with the current time;
 * otherwise it only shows a message on the activity.
 */
package app.health

import android.content.Context
import app.text.StringDecoder
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZonedDateTime

suspend fun insertWeightData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, HealthPermission.getWritePermission(WeightRecord::class))
    if (permissionsGranted) {
        // Zeroing the nanoseconds leaves a timestamp at whole-second precision.
        val endTime = ZonedDateTime.now().withNano(0)
        GoogleHealthHelper.writeWeightRecord(context, weightKg = 80.011, endTime)
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
