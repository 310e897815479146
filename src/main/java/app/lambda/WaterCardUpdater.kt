/*
 * Callback that fills a FastingProgress card with water intake figures from a WaterRepository
 * result and picks a display state for it. It then publishes the card through the view model's
 * stepState, logs it, caches it under dayKey and finally runs onDone.
 */
package app.lambda

import app.datacache.DataCache
import app.log.LogFile
import app.util2.AppUtils
import app.fasting.FastingProgress
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

class WaterCardUpdater(
    private val cardData: FastingProgress,
    private val app: FastingApp,
    private val viewModel: StepCardViewModel,
    private val dayKey: Long,
    private val onDone: () -> Unit
) : Function3<Boolean, WaterRepository.WaterDataVo?, Int, Unit> {

    /** 물 섭취 카드 데이터 갱신 */
    override fun invoke(showGoal: Boolean, data: WaterRepository.WaterDataVo?, waterGoal: Int): Unit {
        val savedGoal = data?.value ?: 0
        // The card is hidden only when there is no positive goal and showGoal is false.
        val shouldHideCard = waterGoal <= 0 && !showGoal

        cardData.waterText = savedGoal.toString()
        // A goal of 0 makes progress divide by 1. Otherwise the result is truncated, e.g. 750 of
        // 2000 gives 37.
        val drinkMax = data?.goal ?: 0
        WaterRepository.getInstance(app)
        cardData.goalText = "/ " + WaterRepository.formatVolume(app, drinkMax.toString())

        // 진행률(%)
        cardData.progress = (savedGoal * 100.0f / if (drinkMax > 0) drinkMax * 1.0f else 1.0f).toInt()

        // 카드 상태 결정
        var state = 1
        // A hidden card gets state 1. Otherwise the state is 2 when lastState equals the
        // provisional state, 4 when services are not ready, and 3 otherwise.
        if (!shouldHideCard) {
            val lastState = cardData.lastState
            if (!AppUtils.isGoogleServicesReady()) {
                state = 4
            }
            state = if (lastState == state) {
                2
            } else if (!AppUtils.isGoogleServicesReady()) {
                4
            } else {
                3
            }
        }
        cardData.cardState = state

        // State 3 is remembered, and a remembered 3 drops to 2 once another state is shown.
        if (cardData.cardState == 3) {
            cardData.lastState = 3
        } else if (cardData.lastState == 3) {
            cardData.lastState = 2
        }

        val log = "喝水卡片show goal:${shouldHideCard},waterValue = ${savedGoal}，drinkMax=${savedGoal},waterGoal=${drinkMax},waterProcess=${cardData.progress}"
        // onDone runs last, after the card is published, logged and cached.
        viewModel.stepState.value = cardData;
        LogFile.write(log)
        DataCache.putWaterStepData(cardData, dayKey)
        this.onDone.invoke()
        return Unit
    }
}
