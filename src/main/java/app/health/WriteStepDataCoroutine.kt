package app.health

import app.text.StringDecoder
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.time.LocalDate

/** Checks the step permission, then writes a step record for yesterday. */
class WriteStepDataCoroutine(
    private val context: Context,
    private val activity: HealthConnectDemoActivity
) {
    /** The debug page's "write steps" button (ActionClickListener kind 4) runs it under this name. */
    suspend fun write() = invoke()

    suspend fun invoke() {
        if (!HealthConnectRepository.hasStepsPermission(context)) {
            activity.showMessage(StringDecoder.decode("", ""))
            return
        }
        activity.showMessage(StringDecoder.decode("", ""))
        try {
            val stepCount = 0L
            val date = LocalDate.now().minusDays(1)
            HealthConnectRepository.writeStepRecord(context, stepCount, date)
            activity.showMessage("$stepCount")
        } catch (_: NumberFormatException) {
            activity.showMessage(StringDecoder.decode("", ""))
        }
    }
}
