/*
 * Handles a saved day food record by swapping it into the view model's checked foods list,
 * matching the entry whose name equals the record's creation time as text.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.data.DayFoodRecord

class EatRecordUpdateObserver( private val vm:FoodSearchVm) : ResultCallback2<DayFoodRecord> {
    override fun onStart() {
    }

    override fun onSuccess(t:DayFoodRecord?) {
        t?.also { newData ->
            val data = vm.checkedFoods.value
            data?.also {
                val idx = data.indexOfFirst { item ->
                    item.name == newData.createTime.toString()
                }
                // indexOfFirst gives -1 when no name matches, so the list is left unchanged.
                if(idx >= 0 && idx < data.size){
                    newData.food = data[idx].food
                    data[idx] = FoodSearchVm.fromEatRecord(newData)

                    vm.checkedFoods.value = data

                }

            }
        }
    }

    override fun onError(t:Throwable) {
    }

}
