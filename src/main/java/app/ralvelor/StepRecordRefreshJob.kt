/*
 * Suspending job that reloads one day's data in the activity's view model, skipping it when the
 * activity is finishing or has no view model.
 */
package app.ralvelor

import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import kotlinx.coroutines.CoroutineScope
import app.util2.LogPrinter

class StepRecordRefreshJob(private val activity: StepRecordActivity, private val date: Long?) : suspend (CoroutineScope) -> Unit {



    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null date throws here and, like any other exception from loadDay, is logged as a
            // warning instead of propagating.
            if (!activity.isFinishing) {   activity.viewModel?.loadDay(date!!)  }
        } catch (e: Exception) {
            LogPrinter.warn("刷新指定日期数据失败: ${e.message}")
            e.printStackTrace()
        }
    }

}
