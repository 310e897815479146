/*
 * After waiting time milliseconds, re-enters stage 4 of MainActivity's permission flow with an
 * Intent tagged KEY_MAIN_FROM_TYPE 106, but only if that flow is still running at stage 4; any
 * other context does nothing.
 */
package app.util2

import android.content.Context
import android.content.Intent
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlinx.coroutines.delay

suspend fun mainNextDialogCoroutine(time: Long, context: Context) {
    delay(time)
    if (context is MainActivity) {
        if (context.launchPermissionFlow().isRunning && context.launchPermissionFlow().stage == 4) {
            context.launchPermissionFlow().runStage(4, Unit.let { unit: Unit ->
                val i = Intent()
                i.putExtra("KEY_MAIN_FROM_TYPE", 106)
                i
            })
        }
    }
}
