package calendar

import app.flow.FastingVo

/** A day's fasts, the latest started first: the day card shows the newest one. */
class FastingVoComparator : Comparator<FastingVo> {
    override fun compare(first: FastingVo, second: FastingVo): Int =
        second.fastingStartTime.compareTo(first.fastingStartTime)
}

/** Fasts by start time, earliest first, before overlapping ones are merged. */
class FastingItemComparator : Comparator<FastingItem> {
    override fun compare(first: FastingItem, second: FastingItem): Int =
        first.startTime.compareTo(second.startTime)
}

/** The merged fasts by start day, then start time, for building the calendar rows in order. */
class FastingItemSortComparator : Comparator<FastingItem> {
    override fun compare(first: FastingItem, second: FastingItem): Int =
        compareValuesBy(first, second, FastingItem::startFormatTime, FastingItem::startTime)
}

/** Calendar rows by start time, earliest first. */
class CalendarVoComparator : Comparator<CalendarVo> {
    override fun compare(first: CalendarVo, second: CalendarVo): Int =
        first.startTime.compareTo(second.startTime)
}

/** Merges [other] into [target] (the span of both) and marks [other] as merged. */
class MergeAction(
    private val other: FastingItem,
    private val target: FastingItem,
    private val mergedIds: HashSet<String>,
) : () -> Unit {
    override fun invoke() {
        if (other.startTime < target.startTime) {
            target.startTime = other.startTime
            target.startFormatTime = other.startFormatTime
        }
        if (other.endTime > target.endTime) {
            target.endTime = other.endTime
            target.endFormatTime = other.endFormatTime
        }
        mergedIds.add(other.dataId)
    }
}
