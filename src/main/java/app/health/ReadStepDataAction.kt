package app.health

import android.content.Context
import app.text.StringDecoder
import I0.a_2
import K0.d0_2
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.ZoneId
import java.time.ZonedDateTime

suspend fun readStepData(context: Context, activity: HealthConnectDemoActivity) {
    val permissionsGranted =
        GoogleHealthHelper.hasPermission(context, a_2.a_3.a(d0_2::class))
    if (!permissionsGranted) {
        activity.showMessage(StringDecoder.decode("", ""))
        return
    }
    activity.showMessage(StringDecoder.decode("", ""))

    val endTime = ZonedDateTime.now(ZoneId.systemDefault())
    val startTime = endTime.minusDays(10)

    val stepRecords = GoogleHealthHelper.readStepRecords(
        context = context,
        start = startTime.toInstant(),
        end = endTime.toInstant()
    )

    if (stepRecords.isNotEmpty()) {
        stepRecords.forEach { step -> activity.showMessage("$step") }
    } else {
        activity.showMessage(StringDecoder.decode("", ""))
    }
}
