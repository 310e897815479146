/*
 * Requests a range of foods from the repository, bounded by two text values, and publishes the
 * results as display rows. Binding the view triggers a first load and adds permanent observers on
 * both bounds. A change to the end bound reloads through CallbackDispatcher kind 0, while a change
 * to the start bound goes to ActionHandler. Results arrive through a callback that fills the
 * remaining-count text and the item list.
 */
package app.food.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bmi.ActionHandler
import app.callbacks3.ResultCallback2
import app.foodmodel.FoodSearchModel
import app.foodmodel.SearchAllFoodLocalCoroutine
import app.text.StringDecoder
import app.ui.DispatchFunction0
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo

class FoodSearchViewModel : BaseViewModel() {
    /**
     * Built lazily on first access, which happens inside loadFoods.
     */
    val repository: FoodSearchModel by (lazy(DispatchFunction0(this, 1)) as Lazy<FoodSearchModel>)
    @JvmField val foodItems = MutableLiveData<List<ItemModel>?>()
    @JvmField val remainingCount = MutableLiveData(StringDecoder.decode("", ""))
    @JvmField val startValue = MutableLiveData(StringDecoder.decode("", ""))
    @JvmField val endValue = MutableLiveData(StringDecoder.decode("", ""))
    override fun onViewBound() {
        loadFoods()
        startValue.observeForever { ActionHandler(this, 2)(it) }
        val onEndChanged = CallbackDispatcher(this, 0)
        endValue.observeForever { onEndChanged(it) }
    }

    fun loadFoods() {
        // Stops only if a bound is null; empty or unparsable text parses to 0, so the load still
        // runs.
        val start = startValue.value?.safeToInt() ?: return
        val end = endValue.value?.safeToInt() ?: return
        // The search takes a start and a count, not an end: start 10 and end 25 request 15 items,
        // and an end below the start loads nothing.
        val count = end - start
        if (count < 0) return
        repository.execute(object : ResultCallback2<Any?> {
            override fun onStart() {

            }

            // A null result posts the text "null" as the remaining count and null as the list.
            override fun onSuccess(t: Any?) {
                val searchListVo = t as FoodSearchListVo?
                remainingCount.value = "${searchListVo?.remainCount}"
                foodItems.value = searchListVo?.foodList?.map {
                    ItemModel().apply {
                        name = "${it.displayName}_${it.name}"
                        val amount = it.findNutrientByIndex(-1)?.amount ?: 1F
                        val unit = it.level
                        it.getPortion(amount, unit)
                        val amount1 = it.findNutrientByIndex(-1)?.amount ?: 1F
                        val unit1 = it.level
                        val description = it.describeAmount(amount1, unit1)
                        this.description = description
                        this.food = it
                    }
                }
            }

            override fun onError(th: Throwable) {

            }

        }, SearchAllFoodLocalCoroutine(repository, start, count, null))
    }
}

/** Parses the text as a number truncated to an Int; empty or unparsable text gives 0. */
private fun String.safeToInt(): Int {
    var number: Number = 0
    try {
        val parsed: Number = if (TextUtils.isEmpty(this)) number else toDouble()
        number = parsed.toInt()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return number.toInt()
}
