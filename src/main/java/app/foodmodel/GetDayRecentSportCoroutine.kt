/*
 * Loads the sport records of the day that starts at dayStart, with their sport types attached, and
 * caches them under dayStart.
 */
package app.foodmodel

import app.data.SportRecord
import app.datacache.DataCache

internal fun RecentSportModel<Any>.getDayRecentSport(dayStart: Long): List<SportRecord> {
    val sports: List<SportRecord> = RecentSportModel.RecentSportHelper.queryDaySports(dayStart, -1L, sportsDao)
    DataCache.putCache(sports, dayStart, DataCache.recordCache)
    return sports
}
