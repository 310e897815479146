/*
 * Writes a year of synthetic daily step records through GoogleHealthHelper and reports progress
 * and a final count. AddTestStepsCoroutine checks that the health service is usable, then runs
 * AddTestStepsLoop on the IO dispatcher. The loop checks step permission, writes one record per
 * date, and switches to Main for each progress update and for the final callback. Early failures
 * end in callback(false, 0).
 */
package app.health

import app.action.ClickUtils
import androidx.fragment.app.FragmentActivity
import app.callbacks.ViewActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.text.StringDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class AddTestStepsCoroutine(
    private val activity: FragmentActivity,
    private val callback: TestDataAddedCallback,
    private val progressCallback: ViewActionHandler
) {
    suspend fun run() {
        try {
            val healthConnectStatus = GoogleHealthHelper.isHealthConnectUsable(activity)
            if (!healthConnectStatus) {
                val msg = StringDecoder.decode("", "")
                val tag = StringDecoder.decode("", "")
                // This returns without switching dispatcher, so here the callback runs on whatever
                // context called run.
                callback.invoke(false,0)
                return
            }
            
            withContext(Dispatchers.IO) {
                AddTestStepsLoop(
                    activity = activity,
                    callback = callback,
                    progressCallback = progressCallback
                ).run()
            }
            
        } catch (e: Exception) {
            ClickUtils.validateArguments("", "", "" + e.message, "msg", "tag")
            // Any exception that escapes the check or the loop also reports failure with a zero
            // count.
            callback.invoke(false,0)
        }
    }
}

class AddTestStepsLoop(
    private val activity: FragmentActivity,
    private val callback: TestDataAddedCallback,
    private val progressCallback: ViewActionHandler
) {
    suspend fun run() {
    // 检查步数权限
        if (!GoogleHealthHelper.hasStepsPermission(activity)) {
            ClickUtils.validateArguments("", "", StringDecoder.decode("", ""), "msg", "tag")
            callback.invoke(false,0)
            return
        }
    
    // 生成过去365天的日期序列
        val endDate = LocalDate.now()
        val startDate = endDate.minus(365, ChronoUnit.DAYS)
        // Both ends are included: the sequence steps one day at a time and stops after endDate,
        // which gives 366 dates for the 365-day span.
        val dateRange = generateSequence(startDate) { date ->
            if (date.isBefore(endDate)) date.plusDays(1) else null
        }
    
        val dateRangeStep = dateRange.toList()
    
        val totalDays = dateRangeStep.size
        var successCount = 0
    
    // 遍历日期范围
        for ((index, date) in dateRangeStep.withIndex()) {
            try {
                // The count is derived from the calendar date, so 15 March gives 3 * 1000 + 15 *
                // 10 = 3150.
                val stepCount = (date.monthValue * 1000 + date.dayOfMonth * 10).toLong()
                
                GoogleHealthHelper.writeStepRecord(activity, stepCount, date)
                
                successCount++
                
                val progress: Int = (index + 1) * 100 / totalDays // 在主线程更新进度
                withContext(Dispatchers.Main) {
                    progressCallback.invoke(progress)
                }
                
                val msg = "" + date + "" + stepCount
                val tag = StringDecoder.decode("", "")
                if (index % 10 == 0) {
                    delay(100)
                }
                
            } catch (e: Exception) {
                // A failed day is skipped without being counted, and the loop goes on with the
                // next date.
                ClickUtils.validateArguments("", "", "" + date + "" + e.message, "msg", "tag")
            }
        }
        withContext(Dispatchers.Main) {
            // Success means at least one day was written, and failed days are left out of the
            // count.
            callback.invoke(successCount > 0,successCount)
            ClickUtils.validateArguments("BG89Zx1lP2UAbBdoLGU8dHVhGGE=", "zUCRqwET", "测试数据添加完成，成功添加 $successCount 条记录", "msg", "tag")
        }
    }
}
