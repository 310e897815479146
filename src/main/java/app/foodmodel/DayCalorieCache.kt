/*
 * Holds one shared DayCalorieCache instance whose cached MealItem is read and written only through
 * CacheAccessor, guarded by one read-write lock in the companion. It also provides a helper that
 * reduces meal items to one per day. The two DAO sources are lazy, so their providers run only
 * when value is first used.
 */
package app.foodmodel

import app.calendar.CalendarFactory
import app.callbacks3.ScopedDataStore
import app.data.MealItem
import app.fasting.db.AppDao
import app.fasting.db.StatsDao
import app.ui.CalendarRequestHandler
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

class DayCalorieCache<T>(viewModel: BaseViewModel?) : ScopedDataStore<T>(viewModel) {
    @JvmField
    val calorieSource: Lazy<StatsDao> = lazy(DaoProvider(0)) as Lazy<StatsDao>
    @JvmField
    val deltaSource: Lazy<AppDao> = lazy(AppDatabaseProvider()) as Lazy<AppDao>

    companion object {
        @JvmField
        val instance = DayCalorieCache<MealItem>(null)
        // Readers can hold it together, while setCached holds it alone.
        val lock = ReentrantReadWriteLock()

        // 按天分组, 每天只保留 endTime 最大的一条记录
        @JvmStatic
        fun latestPerDay(model: DayCalorieCache<MealItem>, list: List<MealItem>): ArrayList<MealItem> {
            // Keyed by the day-start millis. For two items on one day ending at 10:00 and 18:00,
            // the 18:00 item wins. On an equal endTime the first item seen stays, because the
            // comparison is strict.
            val latestItemsMap = HashMap<Long, MealItem>()
            for (item in list) {
                val calendar = CalendarFactory.create("calendar", 11, 0, item.endTime)
                calendar.set(12, 0)
                val dayStart = CalendarRequestHandler.toMillis(calendar, 13, 0, 14, 0)
                val existingItem = latestItemsMap[dayStart]
                if (existingItem == null || existingItem.endTime < item.endTime) {
                    latestItemsMap[dayStart] = item
                }
            }
            return ArrayList(latestItemsMap.values.sortedWith(ReverseTimestampComparator<MealItem>()))
        }
    }

    object CacheAccessor {

        fun getCached(): MealItem? {
            lock.read {
                return ScopedDataStore.getData(instance)
            }
        }


        fun setCached(item: MealItem?) {
            lock.writeLock().withLock {
                ScopedDataStore.putData(instance, item)
            }
        }
    }
}
