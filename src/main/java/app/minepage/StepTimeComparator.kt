package app.minepage

import app.data.StepsInfo

/** Orders a step record list newest first, as [StepRecordVm.mergeRecords] keeps it. */
class StepTimeComparator : Comparator<StepsInfo> {
    override fun compare(a: StepsInfo, b: StepsInfo): Int = b.time.compareTo(a.time)
}
