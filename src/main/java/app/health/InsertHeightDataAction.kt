/*
 * Checks write permission for height records and, only if it is granted, hands
 * GoogleHealthHelper.writeHeightRecord a fixed height of 1.78 stamped with the current time;
 * otherwise it only shows a message on the activity.
 */
package app.health

import android.content.Context
import app.text.StringDecoder
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeightRecord
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZonedDateTime

suspend fun insertHeightData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, HealthPermission.getWritePermission(HeightRecord::class))
    if (permissionsGranted) {
        // Zeroing the nanoseconds leaves a timestamp at whole-second precision.
        val endTime = ZonedDateTime.now().withNano(0)
        GoogleHealthHelper.writeHeightRecord(context, height = 1.78, endTime)
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
