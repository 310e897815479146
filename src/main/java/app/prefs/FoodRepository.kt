/*
 * A singleton that gives lazy access to the app database DAO, a static name lookup over food
 * lists, and an analytics event throttled to once per ten minutes per instance.
 */
package app.prefs

import android.content.Context
import app.analytics3.AnalyticsLogger
import app.data.Food
import app.fasting.db.AppDao
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import app.text.StringDecoder
import kotlin.math.abs

/**
 * 核心食物数据的本地轻量仓库
 */
class FoodRepository(context: Context) {

    // 数据库 DAO
    internal val dao: AppDao by lazy {
        val db = AppDatabase.getInstance(context)
        db.appDao
    }

    private val database by lazy { AppDatabase.getInstance(context) }

    // 最后刷新时间戳
    private var lastRefreshMillis: Long = -1
    private val refreshIntervalMillis: Long = 10 * 60 * 1000 // 10 分钟节流

    companion object {
        @Volatile
        private var instance: FoodRepository? = null

        fun getInstance(context: Context): FoodRepository {
            return instance ?: synchronized(this) {
                // Double-checked locking re-reads the volatile field under the lock, so only one
                // instance is built, and it keeps the application context rather than the
                // caller's.
                instance ?: FoodRepository(context.applicationContext).also { instance = it }
            }
        }

        /**
         * 在一组Food中，查找名字为targetName的Food
         * @param targetName Food名
         * @param allList Food列表
         */
        fun findFood(targetName: String, allList: List<Food>?): Food? {
            // Returns the first exact name match, or null for an empty name, a null or empty list,
            // or no match.
            if (targetName.isNotEmpty() && !allList.isNullOrEmpty()) {
                for (bean in allList) {
                    if (bean.name == targetName) {
                        return bean
                    }
                }
            }
            return null
        }
    }

    fun getDao(): AppDao = dao

    /**
     * 只有距离上次刷新超过10分钟，才会记录一次事件
     */
    fun refreshIfStale() {
        val current = System.currentTimeMillis()
        // Because the timestamp starts at -1, the first call always logs. abs also treats a clock
        // set back by more than ten minutes as stale. Example: last 0 and now 600001 give 600001 >
        // 600000, so it logs.
        if (abs(current - lastRefreshMillis) > refreshIntervalMillis) {
            lastRefreshMillis = current
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
    }

    // the name the food search page and the favourite toggle call it under (the other food pages call refreshIfStale)
    fun refresh() = refreshIfStale()
}
