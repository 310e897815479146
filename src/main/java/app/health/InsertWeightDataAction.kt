package app.health

import android.content.Context
import app.text.StringDecoder
import I0.a_2
import K0.h0_2
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZonedDateTime

suspend fun insertWeightData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, a_2.a_3.b(h0_2::class))
    if (permissionsGranted) {
        val endTime = ZonedDateTime.now().withNano(0)
        GoogleHealthHelper.writeWeightRecord(context, weight = 80.011, endTime)
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
