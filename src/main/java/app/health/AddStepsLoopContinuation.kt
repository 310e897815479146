/*
 * Writes generated daily step counts into Health Connect for each date from start to end
 * inclusive, after checking step permission and date order. A failing day is logged and skipped,
 * and progress and the final result are delivered on the main thread.
 */
package app.health

import app.action.ClickUtils
import app.text.StringDecoder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.LocalDate

suspend fun FragmentActivity.addStepsLoop(
    onCompleted: ((Boolean, Int) -> Unit),
    startDate: LocalDate,
    endDate: LocalDate,
    generateStepsCallback: ((LocalDate) -> Long),
    addHealthConnectCallback: ((Int) -> Unit)
) {
    // 验证权限
    val hasPermissions = HealthConnectRepository.hasStepsPermission(this)
    if (!hasPermissions) {
        ClickUtils.log("", "", StringDecoder.decode("", ""), "msg", "tag")
        // Early exits report failure on the caller's dispatcher, not the main thread.
        onCompleted(false, 0)
        return
    }

    // 验证时间范围
    if (startDate.isAfter(endDate)) {
        ClickUtils.log("", "", StringDecoder.decode("", ""), "msg", "tag")
        onCompleted(false, 0)
        return
    }

    // 生成日期范围（包含开始和结束日期）
    val dateRange = generateSequence(startDate) { if (it.isBefore(endDate)) it.plusDays(1) else null }.toList()
    // The range is inclusive: 1 to 3 March yields three dates, and equal start and end dates yield
    // one.
    val totalDays = dateRange.size
    var successCount = 0

    // 逐天添加数据
    for ((index, date) in dateRange.withIndex()) {
        try {
            // 生成当天的步数
            val stepsCount = generateStepsCallback(date)

            // 写入 Health Connect
            HealthConnectRepository.writeStepRecord(this, stepsCount, date)

            successCount++

            // 更新进度
            val progress = ((index + 1) * 100 / totalDays)
            // Integer percentage: with three days this reports 33, 66, then 100, and a failed day
            // reports nothing.
            withContext(Dispatchers.Main) {
                addHealthConnectCallback(progress)
            }

            // 添加小延迟，避免过于频繁的操作
            if (index % 10 == 0) {
                // Pauses at indices 0, 10, 20 and so on.
                delay(100) // 每10天暂停100ms
            }

        } catch (e: Exception) {
            ClickUtils.log("", "", "" + date + "" + e.message, "msg", "tag")
            // 继续处理其他日期，不中断整个流程
        }
    }

    // 在主线程中回调结果
    withContext(Dispatchers.Main) {
        // The result counts as success when at least one day was written.
        onCompleted(successCount > 0, successCount)
        ClickUtils.log(
            "F28-ZxRlPmUGbDBoJ2UFdDZhN2E=", "1DwP41C0",
            "测试数据添加完成，成功添加 $successCount 条记录", "msg", "tag"
        )
    }
}
