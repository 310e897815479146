package app.ui

import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity

/**
 * The confirm callback of the step-write permission dialog (GoogleHealthHelper.showWriteStepPermissionDialog runs it
 * just before it asks for the permission). Kind 8, the step records page: it stamps the request time, which
 * StepRecordSetObserver reads to tell an answer the system gave at once (no dialog shown) from the user's, as the
 * mine page stamps its own before its request (NavigationClickListener 0, MineFragmentSetObserver).
 */
class WriteStepDialogAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        (target as StepRecordActivity).lastRefreshTime = System.nanoTime()
    }
}
