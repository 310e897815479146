/*
 * Moves a shared FastingSpeed, held in a Ref, forward by the difference between two hour readings.
 * It then saves the matching predefined stage to AppSettings. The Ref belongs to the caller, so
 * the caller sees the updated plan after each call.
 */
package app.datacache

import app.prefs.AppSettings
import app.util2.roundFloat
import kotlin.jvm.internal.Ref
import app.model.FastingSpeed

class FastingHoursUpdater(
    private val planRef: Ref.ObjectRef<FastingSpeed>,
    private val settings: AppSettings,
) : (Float, Float) -> Unit {

    override fun invoke(sessionHoursRaw: Float, elapsedHoursRaw: Float) {
        // Both readings pass through roundFloat with 2 before subtracting, and the delta is
        // elapsed minus session.
        val delta = roundFloat(elapsedHoursRaw, 2) - roundFloat(sessionHoursRaw, 2)
        val updated = FastingSpeed.ProgressStageFactory.advance(planRef.element, delta)
        planRef.element = updated
        // Settings are written only when the value changed, so repeated calls at the same stage
        // leave the preference alone.
        if (updated.value != settings.fastingSpeed.value) {
            // Store the predefined stage with the same value, or the last one if none matches
            settings.fastingSpeed = when (planRef.element.value) {
                FastingSpeed.STAGE_1.value -> FastingSpeed.STAGE_1
                FastingSpeed.STAGE_2.value -> FastingSpeed.STAGE_2
                FastingSpeed.STAGE_3.value -> FastingSpeed.STAGE_3
                FastingSpeed.STAGE_4.value -> FastingSpeed.STAGE_4
                FastingSpeed.STAGE_5.value -> FastingSpeed.STAGE_5
                FastingSpeed.STAGE_6.value -> FastingSpeed.STAGE_6
                FastingSpeed.STAGE_7.value -> FastingSpeed.STAGE_7
                FastingSpeed.STAGE_8.value -> FastingSpeed.STAGE_8
                else -> FastingSpeed.STAGE_9
            }
        }
    }
}
