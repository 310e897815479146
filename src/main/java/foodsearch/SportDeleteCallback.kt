package foodsearch

import app.callbacks3.ResultCallback2
import app.data.Food
import com.jeremyliao.liveeventbus.LiveEventBus
import app.text.StringDecoder

class SportDeleteCallback(
    private val food: Food, private val viewModel: FoodDetailViewModel
) : ResultCallback2<Any?> {
    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(result: Any?) {
        val success = result as Int?
        val remark = "del_" + food.name
        viewModel.remark = remark
        LiveEventBus.get<String>(StringDecoder.decode("", "")).post(remark)
        viewModel.refreshAfterSave()
    }

    override fun onStart() {
    }
}

/** The removed favourite goes back to the caller page in the result (as a saved entry does). */
private fun FoodDetailViewModel.refreshAfterSave() = returnResult(android.content.Intent())
