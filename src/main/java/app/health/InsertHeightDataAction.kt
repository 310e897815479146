package app.health

import android.content.Context
import app.text.StringDecoder
import I0.a_2
import K0.B_2
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZonedDateTime

suspend fun insertHeightData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, a_2.a_3.b(B_2::class))
    if (permissionsGranted) {
        val endTime = ZonedDateTime.now().withNano(0)
        GoogleHealthHelper.writeHeightRecord(context, height = 1.78, endTime)
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
