/*
 * Callback for a weight-record lookup: when the lookup yields no record, it saves the held weight
 * for today's date code through the repository, with a unit built from mode.
 */
package app.prefs

import android.content.Context
import app.data.WeightRecord2
import app.model.WeightUnit as FastingStageFactory
import app.util2.DateUtils.CalendarHelper
import kotlin.jvm.internal.Ref

class FastingWeightUpdater(
    private val tracker: WeightRepository,
    private val context: Context,
    private val weight: Ref.FloatRef,
    private val mode: Int,
) : (WeightRecord2?) -> Unit {
    override fun invoke(value: WeightRecord2?) {
        // only store today's weight when no record was found
        if (value != null) return
        // The date code is derived from the startOfDayZeroZone value, passed through
        // createCalendar.
        val todayCode = CalendarHelper.toDateCode(CalendarHelper.createCalendar(CalendarHelper.startOfDayZeroZone(null), true))
        // weight.element is read at call time, so later writes to the shared FloatRef are the ones
        // stored.
        tracker.addOrUpdateUserWeight(context, todayCode, weight.element, FastingStageFactory.create(mode), true, null)
    }
}
