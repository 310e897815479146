/*
 * Builds a fasting card for the holder's selected date, then switches to the main dispatcher to
 * show it unless the coroutine was cancelled meanwhile.
 */
package app.action

import calendar.CalendarDataBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class BindViewCoroutine(
    private val d: DailyFastingViewHolder,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        bind()
    }

    suspend fun bind() {
        // firstBind is true only when the selected date equals today's millis, and the builder
        // receives it.
        d.firstBind = d.owner.selectedDate == d.owner.todayMillis
        d.fastingData = CalendarDataBuilder.buildFastingCard(
            d.itemView.context, d.owner.selectedDate, d.firstBind
        )
        withContext(Dispatchers.Main) {
            // Returning when cancelled keeps a card that finished building late from being shown
            // on the holder.
            if (!isActive) return@withContext
            d.fastingData?.let { d.showFastingState(it) }
        }
    }

}
