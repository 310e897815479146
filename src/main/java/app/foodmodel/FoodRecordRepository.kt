/*
 * A data store scoped to a view model that holds a lazily built value from AppDatabaseProvider and
 * converts a Food into a UserVo record.
 */
package app.foodmodel

import app.data.Food
import app.data.UserVo
import app.callbacks3.ScopedDataStore
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class FoodRecordRepository<T>(viewModel: BaseViewModel) : ScopedDataStore<T>(viewModel) {
    @JvmField
    val lazyRepository = lazy(AppDatabaseProvider())

    companion object {
        @JvmStatic
        fun toFoodRecord(foodBean: Food): UserVo {
            val now: Long = System.currentTimeMillis()
            val userVo = UserVo()
            userVo.title = foodBean.name
            userVo.version = foodBean.kind
            userVo.imageUrl = foodBean.imageUrl
            // The update timestamp is the moment of conversion, taken from the wall clock.
            userVo.updateTimestamp = now
            return userVo
        }
    }
}
