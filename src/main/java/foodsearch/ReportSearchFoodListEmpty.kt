/*
 * Reports a food search that found nothing through RequestHelper, together with context values. It
 * reads the record count from the app database. When records exist, it counts day changes among
 * the plans between the start of three days ago and the end of yesterday. A subscription type
 * listed in ErrorCodes.EMPTY_LIST selects one of two decoded flag strings. Any Exception along the
 * way is printed and not rethrown.
 */
package foodsearch

import android.content.Context
import app.billing.ErrorCodes
import app.http.AppLogger
import app.http.ReportFoodSearchEmpty
import app.http.RequestHelper
import app.text.StringDecoder
import app.util2.DateUtils.CalendarHelper
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import java.util.Calendar

suspend  fun reportSearchFoodListEmpty( context: Context?, key:String,searchResultCount:String,mode:String){
    try {
        val dao = AppDatabase.getInstance(FastingApp.getInstance()).appDao
        val count = dao.countRecords()
        val diff = if (count > 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")

        val percent = when {
            count == 0 -> StringDecoder.decode("", "")
            else -> {
                val now = System.currentTimeMillis()
                // The window runs from the start of the day three days ago to the end of
                // yesterday, so today's plans are left out.
                val end = CalendarHelper.endOfDay(now - 24 * 60 * 60 * 1000L)
                val start = CalendarHelper.startOfDay(now - 3 * 24 * 60 * 60 * 1000L)
                AppLogger.log("janedoe searchFoodListEmpty startTime:$start,endTime:$end")
                val findLst = dao.getPlansBetween(start, end)
                // counts how often the day changes from one record to the next
                var dayCount = 0
                var lastDayTime = 0L
                findLst.forEach { ts ->
                    val cal1 = Calendar.getInstance()
                    // lastDayTime starts at 0, the epoch, so the first plan counts as a new day.
                    // Each later plan is compared with the last plan that started a new day. For
                    // example, eat times on days A, A, B give 2.
                    cal1.timeInMillis = lastDayTime
                    val cal2 = Calendar.getInstance()
                    cal2.timeInMillis = ts.eatTime
                    val sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(
                        Calendar.MONTH
                    ) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    if (!sameDay) {
                        dayCount++
                        lastDayTime = ts.eatTime
                    }
                }
                dayCount.toString()
            }
        }
        // A null context throws here inside the try, so the report is skipped and only the stack
        // trace is printed.
        val vip = PurchaseManager.getInstance(context!!).subscribeType
        val isVip = vip in ErrorCodes.EMPTY_LIST
        val isNewUser = if (isVip) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        RequestHelper.instance.doRequest<FoodDetailReqVo>(5,
            ReportFoodSearchEmpty(key,searchResultCount,mode.toString(),diff,percent,isNewUser)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
