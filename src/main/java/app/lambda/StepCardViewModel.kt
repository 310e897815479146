/*
 * Card item of view type 3 that fills one FastingProgress with step and water figures for the day
 * of requestTime, publishes it through stepState and stores it in DataCache under that day's end
 * time. If step data can be read, it first binds a cached step record, or resets a style-1 card
 * when nothing is cached. It then binds the first record of a fresh repository load, provided the
 * day still matches currentDailyTime. If step data can't be read, it clears the step fields and
 * sets style 1. Water is then loaded on the main dispatcher through WaterCardUpdater in both
 * cases, so cb can run several times per call.
 */
package app.lambda

import androidx.lifecycle.MutableLiveData
import app.action.FastingCardAdapter
import app.callbacks3.ResultCallback2
import app.coroutines.AppScope
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.datacache.DataCache
import kotlinx.coroutines.MainCoroutineDispatcher
import app.foodmodel.StepRecordRepository
import app.health.steps.ProviderHolder
import app.log.logCommon
import app.util2.LogPrinter
import app.fasting.FastingProgress
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.AppUtils
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import valtaria.weightloss.fastingtracker.yazio.repository.water.selDayWaterWithGoal
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StepCardViewModel : FastingCardAdapter.FastingCardItem() {
    val tag = StringDecoder.decode("", "")
    init {
        viewType = 3
    }
    /**
     * Created on first use and given this item as its argument.
     */
    val repository by lazy { StepRecordRepository<Any?>(this) }
    val stepState = MutableLiveData<FastingProgress>() //更新步数和饮水
    var status = false

    fun refreshStepCard(
        requestTime: Long,
        currentDailyTime: () -> Long,
        cb: () -> Unit
    ) {
        val context = FastingApp.getInstance()

        // ✅ 计算请求日期当天的结束时间
        val dateData = DateUtils.toCalendar(requestTime, true)
        // The end of the requested day is the key for every DataCache read and write in this call.
        val todayEndTime = DateUtils.endOfDay(dateData.timeInMillis)

        // ✅ 优先从缓存读取
        val cacheData = stepState.value ?: FastingProgress()
        if (ProviderHolder.instance.isAvailable(context)) {
            val cacheStepData = DataCache.getWeightData(todayEndTime)

            // ✅ 如果缓存中有步数数据，先绑定到卡片
            if (cacheStepData?.let { ListUtils.isEmpty(it.foods) } == false) {
                cacheStepData.foods?.let {
                    val stepRecordWithGoal =
                        it.toList().getOrNull(0)
                    stepRecordWithGoal?.let { bindStepCard(stepRecordWithGoal, cacheData) }
                }
            } else {
                // 无缓存时的处理
                if (cacheData.style == 1) {
                    cacheData.style = if (cacheData.state == 1) 2 else 3
                    if (cacheData.state == 2) cacheData.state =
                        if (AppUtils.isGoogleServicesReady()) 3 else 4
                    cacheData.stepValue = StringDecoder.decode("", "")
                    cacheData.ratio = 0.0f
                    cacheData.goalText =
                        getFormattedString(R.string.jf_entry_steps_goal, StringDecoder.decode("", ""))
                    stepState.value = cacheData
                    DataCache.putWaterStepData(cacheData, todayEndTime)
                    cb.invoke()
                }
            }

            // ✅ 请求最新步数数据
            var lastTokens: SearchState? = null
            repository.loadStepRecords(
                todayEndTime,
                1,
                false,
                object :
                    ResultCallback2<SearchState?> {
                    override fun onStart() {}
                    override fun onError(e: Throwable) {}
                    override fun onSuccess(result: SearchState?) {
                        // The current day is read when the result arrives, so data for a day the
                        // user has moved away from is dropped.
                        val date = currentDailyTime.invoke()
                        if (isSameDay(date, requestTime)) {
                            // A dirty result that follows a non-dirty one is only logged, so the
                            // non-dirty data already bound stays on the card.
                            if (lastTokens != null && !lastTokens!!.dirty && result != null && result.dirty) {
                                LogPrinter.print("", "", "msg", "LogPrinter", "tag")
                            } else {
                                lastTokens = result

                                result?.foods?.let {
                                    val stepRecordWithGoal =
                                        it.toList().getOrNull(0)
                                    stepRecordWithGoal?.let {
                                        bindStepCard(stepRecordWithGoal, cacheData)
                                        stepState.value = cacheData
                                        DataCache.putWaterStepData(cacheData, todayEndTime)
                                        cb.invoke()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            // 计步不可用时重置步数卡片
            cacheData.ratio = 0.0f
            cacheData.stepValue = StringDecoder.decode("", "")
            cacheData.style = 1
            DataCache.putWaterStepData(cacheData, todayEndTime)
            cb.invoke()
        }

        // ✅ 请求最新饮水数据
        val waterRepository = WaterRepository.getInstance(context)
        // The launch returns at once, so status becomes true before the water data has loaded.
        AppScope.instance.launch(Dispatchers.Main) {
            selDayWaterWithGoal(WaterCardUpdater(cacheData, context, this@StepCardViewModel, todayEndTime, cb),
                waterRepository, context, requestTime)
        }
        status = true
    }

    /**
     * Both times go through DateUtils.toCalendar with true, and they match only when year, month
     * and day-of-year are all equal.
     */
    private fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = DateUtils.toCalendar(timestamp1, true)
        val cal2 = DateUtils.toCalendar(timestamp2, true)
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
    }

    /**
     * Writes steps, goal text, style, state and ratio into data; state 1 gives style 2 and any
     * other state style 3, and state 2 becomes 3 or 4 depending on whether Google services are
     * ready.
     */
    fun bindStepCard(stepRecordWithGoal: StepRecordWithGoal, data: FastingProgress) {
        data.stepValue = stepRecordWithGoal.stepInfo.steps.toString()
        data.goalText =
            getFormattedString(R.string.jf_entry_steps_goal, stepRecordWithGoal.dailyGoal.toString())
        data.style = if (data.state == 1) 2 else 3
        if (data.state == 2) data.state = if (AppUtils.isGoogleServicesReady()) 3 else 4
        // Float division: 4000 steps with a goal of 8000 gives 0.5, and a goal of 0 gives
        // Infinity, or NaN with 0 steps, rather than an exception.
        data.ratio = stepRecordWithGoal.stepInfo.steps * 1.0f / stepRecordWithGoal.dailyGoal
        val isShowGoal = data.style == 1
        logCommon("计步卡片show goal:$isShowGoal，stepCardStyle=${data.style},stepValue=${data.stepValue},goalCount=${stepRecordWithGoal.dailyGoal}", tag)
    }
}
