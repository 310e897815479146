package app.health

import app.action.ClickUtils
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * 数据添加任务启动函数
 *
 * 先检查 Health Connect 是否可用，然后在 IO 线程中逐天添加步数测试数据。
 *
 * @param startDate 数据开始日期
 * @param endDate 数据结束日期
 * @param generateStepsCallback 按日期生成当天步数的回调函数
 * @param addHealthConnectCallback 进度回调函数（百分比）
 * @param onCompleted 完成回调函数（是否成功，成功添加的条数）
 */
suspend fun FragmentActivity.addTestSteps(
    onCompleted: ((Boolean, Int) -> Unit),
    startDate: LocalDate,
    endDate: LocalDate,
    generateStepsCallback: ((LocalDate) -> Long),
    addHealthConnectCallback: ((Int) -> Unit)
) {

    try {
        val healthConnectUsable = HealthConnectRepository.isHealthConnectUsable(this)
        if (!healthConnectUsable) {
            // 传递错误结果
            onCompleted(false, 0)
            return
        }

        // 在IO线程中执行数据添加操作，避免阻塞主线程
        withContext(Dispatchers.IO) {
            addStepsLoop(onCompleted,startDate,endDate,generateStepsCallback,addHealthConnectCallback)
        }

    } catch (e: Exception) {
        ClickUtils.log("", "", "" + e.message, "msg", "tag")
        // 传递异常结果
        onCompleted(false, 0)
    }
}
