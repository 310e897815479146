/*
 * Finishes a save started by FoodDetailViewModel.saveEntry. It logs the food id, calls
 * notifySaved, and returns a page result marked with the edited record's creation time or with a
 * fixed add marker.
 */
package foodsearch

import android.content.Intent
import app.data.Food
import app.text.StringDecoder
import app.text.LogTagHelper as LogUtils
import repository.ResultCallback

class SaveResultCallback(
    val food: Food,
    val bWhenUpdate: Boolean,
    val mRecordTimeCreateWhenUpdate: Long,
    val vm: FoodDetailViewModel
) : ResultCallback {

    override fun onResult(result: Any?) {
        val bIsFailedWhenAdd = result as Boolean?
        val foodName = food.id
        LogUtils.log("add or update TodayEatFood onFinish.food id=$foodName")

        val evStr = if (bWhenUpdate) {
            "modifyTodayFood_$mRecordTimeCreateWhenUpdate"
        } else {
            StringDecoder.decode("", "")
        }

        vm.notifySaved()
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), evStr)
        vm.returnResult(intent)
    }

    override fun onError(error: Throwable) {
    }

    override fun onStart() {
    }
}
