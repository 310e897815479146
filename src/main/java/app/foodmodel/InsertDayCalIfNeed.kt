/*
 * Stores a new day calorie record only when its amount or ratio differs from the cached one. On
 * first use it fills the cache from StatsDao.
 */
package app.foodmodel

import app.callbacks3.ScopedDataStore
import app.data.MealItem
import app.fasting.db.StatsDao
import app.log.logCommon

class InsertDayCalIfNeed(val newValue: MealItem) {
    operator fun invoke() {
        if (DayCalorieCache.CacheAccessor.getCached() == null) {
            DayCalorieCache.CacheAccessor.setCached(DayCalorieCache.instance.calorieSource.value.getStats())
        }
        val cachedData = DayCalorieCache.CacheAccessor.getCached()
        // 先检查新数据和缓存数据是否一致, 避免插入重复数据
        if (cachedData?.amount == newValue.amount && cachedData != null && cachedData.ratio == newValue.ratio) {
            logCommon("insertDayCalIfNeed cancel,dayCalorie:${newValue.amount},dayBmr:${newValue.ratio}")
            return
        }
        logCommon("insertDayCalIfNeed cachedData=${cachedData?.amount}_${cachedData?.ratio},newValue=${newValue.amount}_${newValue.ratio}")

        // 更新缓存
        DayCalorieCache.CacheAccessor.setCached(newValue)
        ScopedDataStore.launch(null, InsertDayCalorieTask(newValue, DayCalorieCache.instance as DayCalorieCache<Any>, null))
    }
}
