/*
 * After an insert succeeds, hands a copy of the checked foods to the view model, either for the
 * selected day or for today.
 */
package foodsearch

import app.calendar.CalendarUtils
import app.callbacks3.ResultCallback2
import app.data.DayFoodRecord
import java.util.Calendar

class InsertEatFoodObserver(val checkedFoods:ArrayList<FoodSearchVm.CheckedFood>,
                            val vm:FoodSearchVm ) : ResultCallback2<Boolean>{
    override fun onStart() {
    }

    override fun onSuccess(t:Boolean?) {
        // Copying means later edits to checkedFoods do not change the foods eaten here.
        val eats = ArrayList<FoodSearchVm.CheckedFood>(checkedFoods.toList())
        if(vm.dayTime >= 0){
           val now = System.currentTimeMillis()
            val t = vm.dayTime
            val cal1 = Calendar.getInstance()
            val newDate = CalendarUtils.shift(cal1, now, t)
            // Only a shifted date whose day of year, month or year differs from cal1 uses the
            // selected day's index. A negative dayTime, or a shift that stays on the same day,
            // falls through to today with -1.
            if(cal1.get(Calendar.DAY_OF_YEAR) != newDate.get(Calendar.DAY_OF_YEAR)
                || cal1.get(Calendar.MONTH) != newDate.get(Calendar.MONTH)
                || cal1.get(Calendar.YEAR) != newDate.get(Calendar.YEAR) ){
                vm.eatCheckedFoods(eats, DayFoodRecord.computeDayIndex(vm.dayTime), false)
                FoodSearchVm.logInfo("doInsertEatFood dayTime=${vm.dayTime}。count=${eats.size}")
                return
            }
        }
        vm.eatCheckedFoods(eats, -1L, true)
        FoodSearchVm.logInfo("doInsertEatFood today。count=${eats.size}")

    }

    override fun onError(t:Throwable) {
    }
}
