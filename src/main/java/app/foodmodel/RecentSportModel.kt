/*
 * Gives a sport-records view model its record dao, plus a helper that loads one day's sport
 * records. The helper fills in any missing day bounds and queries the records between them. It
 * then looks up their sport types in one batch and attaches each match to its record.
 */
package app.foodmodel

import app.data.SportBean
import app.data.SportRecord
import app.fasting.db.RecordDao
import app.util2.DateUtils
import foodsearch.ServiceFactory
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.callbacks3.ScopedDataStore
import java.util.Calendar

public class RecentSportModel<T> public constructor(vm: BaseViewModel) : ScopedDataStore<T>(vm) {
    public val sportsDao: RecordDao by (kotlin.lazy(ServiceFactory(1)) as Lazy<RecordDao>)
    public companion object {
        // the static form the Java sport loaders reach a model's dao by
        @JvmStatic
        public fun getSportsDao(model: RecentSportModel<*>): RecordDao = model.sportsDao
    }
    public object RecentSportHelper {
        public fun queryDaySports(start: Long, end: Long, sportsDao: RecordDao): List<SportRecord> {
            var dayNow: Long = start
            // A negative start means today, taken from the start of the current day.
            if (dayNow < 0L) {
                dayNow = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
            }
            var dayEnd: Long = end
            if (dayEnd < 0L) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = dayNow
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                // Adding 1 ms to 23:59:59.999 gives the next day's midnight, so the queried range
                // covers the whole day of start.
                dayEnd = calendar.timeInMillis + 1L
            }
            val sports: List<SportRecord> = sportsDao.getBetween(dayNow, dayEnd) as List<SportRecord>
            attachSportTypes(sports, sportsDao)
            return sports
        }

        @JvmStatic
        public fun attachSportTypes(sports: List<SportRecord>, dao: RecordDao) {
            val sportIds: List<String> = sports.map<SportRecord, String>(SportRecord::sportId)
            // Deduplicating the ids means one lookup per distinct sport, however many records
            // share it.
            val names: HashSet<String> = sportIds.toHashSet()
            val beans: List<SportBean> = dao.findByNames(names.toTypedArray()) as List<SportBean>
            SportBean.prepareList(beans, false)
            // A record with no matching bean gets null; each record scans the whole bean list to
            // find its match.
            sports.forEach { it.sportBean = beans.firstOrNull { bean -> bean.sportId == it.sportId } }
        }
    }
}
