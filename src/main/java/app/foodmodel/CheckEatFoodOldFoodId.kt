/*
 * Runs a one-time rewrite of stored day food records: each record's oldFoodId is passed through
 * decodeCached into foodId, and the list is saved back. The rewrite runs only while the stored
 * last-check version is empty. The finally block stores the current app version code whatever
 * happens, so later calls skip the rewrite even if this one failed.
 */
package app.foodmodel

import app.fasting.prefs.FastingPrefs
import android.text.TextUtils
import app.data.DayFoodRecord
import app.fasting.db.AppDao
import app.log.logCommon
import app.log.LogFile.logException
import app.text.StringDecoder
import app.util2.AppUtils
import app.util2.decodeCached
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

@Throws(java.lang.Exception::class)
suspend fun checkEatFoodOldFoodId(dbHolder: WeightPlanModelHolder<*>) {
    try {
        val entryHelper: AppDao = dbHolder.getModel()
        val configProvider = FastingPrefs.getInstance(FastingApp.getInstance())
        // Only migrates while no checked version has been stored yet
        if (TextUtils.isEmpty(
                configProvider.lastCheckFoodIdVersion
            )
        ) {
            val todayFoodList =
                entryHelper.allPlans as ArrayList<DayFoodRecord>
            if (todayFoodList.size > 0) {
                val prefix = StringDecoder.decode("", "")
                todayFoodList.forEach {
                    it.foodId = (
                        decodeCached(it.oldFoodId)
                    )
                    logCommon(prefix + it.oldFoodId)
                }
                // The whole rewritten list is saved in a single insertPlanList call.
                dbHolder.getModel().insertPlanList(todayFoodList)
            }
        }
    } catch (e: Throwable) {
        // Errors from the rewrite are logged rather than rethrown, so the caller does not see
        // them.
        logCommon(("checkEatFoodOldFoodId error:" + e.message))
        logException(e, 6)
    } finally {
        val configProvider = FastingPrefs.getInstance(FastingApp.getInstance())
        configProvider.lastCheckFoodIdVersion =
            AppUtils.getAppVersionCode(FastingApp.getInstance())
                .toString()
    }
}
