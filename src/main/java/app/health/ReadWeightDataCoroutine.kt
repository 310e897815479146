package app.health

import app.text.StringDecoder
import I0.a_2
import K0.h0_2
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
        if (!HealthConnectRepository.hasPermission(context, a_2.a_3.a(h0_2::class))) {
            activity.showMessage(StringDecoder.decode("", ""))
            return
        }
        activity.showMessage(StringDecoder.decode("", ""))
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val since = now.minusDays(10).toInstant()
        val records = HealthConnectRepository.readWeightRecords(context, since, now.toInstant())

        if (records.isEmpty()) activity.showMessage(StringDecoder.decode("", ""))
        else for (r in records) activity.showMessage("$r")
    }
}
