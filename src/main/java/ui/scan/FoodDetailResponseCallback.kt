/*
 * Handles the answer to a food detail request when the context is a BindingActivity; other
 * contexts get no effect. onStart shows loading, and onSuccess hides it and logs an event with
 * status, source and code. It then picks one outcome: a snackbar for code 40000, another for a
 * request error, or storing the returned food through picker. The stored food leads on to
 * FoodDetailCallback, which opens the detail page.
 */
package ui.scan

import android.app.Activity
import app.analytics3.AnalyticsEvents
import app.callbacks3.ResultCallback2
import app.foodmodel.FoodModelHolder
import app.text.StringDecoder
import app.util2.SnackbarUtils
import app.data.Food
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo

class FoodDetailResponseCallback(
    val context: Activity,
    val source: String?,
    val picker: FoodModelHolder<Food>,
    val mealType: Int,
    val dayStamp: Long,
) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val vo = result as FoodDetailReqVo?
        val activity = context
        if (activity is BindingActivity<*, *>) {
            activity.viewModel?.hideLoading()
            val status = if (vo != null && vo.code == 200) StringDecoder.decode("", "")
            else StringDecoder.decode("", "")
            val event = StringDecoder.decode("", "")
            val keys = listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // A null response is logged with code -1 and takes none of the branches below.
            val code = if (vo != null) vo.code else -1
            AnalyticsEvents.logEventParams(
                event,
                keys,
                listOf(status, source ?: "", code.toString()),
            )
            // Code 40000 is tested before reqError, so a 40000 response shows its own message even
            // when reqError is also set.
            if (vo != null && vo.code == 40000) {
                val string = activity.getString(2131887280)
                SnackbarUtils.show(null, string)
            } else if (vo?.reqError != null) {
                val string = activity.getString(2131887267)
                SnackbarUtils.show(null, string)
            } else if (vo != null) {
                val foodbean = vo.foodBean
                // Launch the detail page once the food is stored
                if (foodbean != null) {
                    val list = arrayListOf(foodbean)
                    // mealType and dayStamp travel on as FoodDetailCallback's dayId and timestamp.
                    picker.insertFoods(FoodDetailCallback(activity, foodbean, mealType, dayStamp), list)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onStart() {
        val activity = context
        if (activity is BindingActivity<*, *>) {
            activity.viewModel?.showLoading(true)
        }
    }
}
