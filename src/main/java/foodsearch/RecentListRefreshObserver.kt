/*
 * Combines a refreshed recent-items day log with the stored one in ScopedDataStore under the
 * record repo. The combined log is saved back, and then the view model appends the given foods.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.DayLog
import app.http.AppLogger
import app.model.FoodEntry

class RecentListRefreshObserver(val expectedSize:Int,
                                val vm: FoodSearchVm,val foods:ArrayList<FoodEntry>):ResultCallback2<DayLog>{
    override fun onStart() {
    }

    override fun onSuccess(t:DayLog?) {
        val result = t?.items

        AppLogger.log("结束fetchRecentList，result =${result?.size}")

        var items = (ScopedDataStore.getData<DayLog>(vm.getRecordRepo()))?.items ?: ArrayList()
        // The stored list survives only at exactly expectedSize items. For example, with 10
        // expected and 10 present, the fetched items are appended; with any other count, the
        // fetched items start the list.
        if (items.size != expectedSize) {
            items.clear()
        }
        if (result != null) {
            items.addAll(result)
        }
        if (t != null) {
            t.items = items
        }
        ScopedDataStore.putData(vm.getRecordRepo(), t)
        vm.appendRecordFoods(foods)
    }

    override fun onError(t:Throwable) {

    }


}
