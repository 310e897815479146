/*
 * Decides whether to show a rating dialog by counting the distinct calendar days on which anything
 * was logged. Five record sources (fasting history, food, sport, water and weight) are each read
 * on Dispatchers.IO and mapped to start-of-day timestamps. The method returns as soon as any one
 * source spans more than 10 distinct days, because the merged count could then never be 2, 5 or
 * 10. The dialog also needs at most one entry today and a live activity.
 */
package app.util2

import androidx.appcompat.app.AppCompatActivity
import app.analytics3.AnalyticsLogger
import app.calendar.CalendarFactory
import app.picker.SettingsFragment
import app.prefs.FastingHistoryRepository
import app.prefs.FastingRepository
import app.prefs.FoodRepository
import app.prefs.WeightRepository
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GuideRateDialogCheck {

    /**
     * ref may be null. It is checked only just before the dialog is built, after all queries have
     * run.
     */
    suspend fun checkShowGuideRateDialog(curMills: Long, ref: AppCompatActivity?) {
        val context = ref

        val fastHisList =
            withContext(Dispatchers.IO) {
                FastingHistoryRepository.getInstance3(context)
                    .dayStartTimes
            }

        // toSortedSet removes repeated days. More than 10 distinct days means every milestone is
        // already passed.
        if (fastHisList.toSortedSet().size > 10) {
            return
        }

        val foodHisList =
            withContext(Dispatchers.IO) {
                val result = mutableListOf<Long>()
                val dao = FoodRepository.getInstance3(FastingApp.getInstance().applicationContext).dao

                val c = Calendar.getInstance()
                val listAll = dao.all
                for (fr in listAll) {
                    // A food record whose remark equals the decoded string does not count as a
                    // logged day.
                    if (fr.remark == StringDecoder.decode("", "")) {
                        continue
                    }

                    // Zeroing hour through millisecond maps every time on one local day to the
                    // same key. For example, 09:15 and 21:40 on the same date give one value.
                    c.timeInMillis = fr.eatTime
                    c[Calendar.HOUR_OF_DAY] = 0
                    c[Calendar.MINUTE] = 0
                    c[Calendar.SECOND] = 0
                    c[Calendar.MILLISECOND] = 0
                    result.add(c.timeInMillis)
                }
                result
            }

        if (foodHisList.toSortedSet().size > 10) {
            return
        }

        val sportHisList = withContext(Dispatchers.IO) {
            val result = mutableListOf<Long>()
            val dao =
                FastingRepository.getInstance3(FastingApp.getInstance().applicationContext).dao

            val c = Calendar.getInstance()
            val allList = dao.getAll()
            for (fr in allList) {
                // A sport record whose sportName equals the decoded string is skipped the same
                // way.
                if (fr.sportName == StringDecoder.decode("", "")) {
                    continue
                }

                c.timeInMillis = fr.startTime
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                result.add(c.timeInMillis)
            }
            result
        }

        if (sportHisList.toSortedSet().size > 10) {
            return
        }

        val waterHisList = withContext(Dispatchers.IO) {
            val result = mutableListOf<Long>()
            val dao =
                valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository.getInstance(
                    FastingApp.getInstance().applicationContext
                ).dao

            val c = Calendar.getInstance()
            val listAll = dao.all
            for (wr in listAll) {
                c.timeInMillis = wr.recordTime
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                c[Calendar.MILLISECOND] = 0
                result.add(c.timeInMillis)
            }
            result
        }

        if (waterHisList.toSortedSet().size > 10) {
            return
        }

        val weightLogList =
            withContext(Dispatchers.IO) {
                val result = mutableListOf<Long>()
                val dao =
                    WeightRepository.getInstance2(FastingApp.getInstance().applicationContext)
                        .weightDao

                for (wr in dao.all) {
                    val c = CalendarFactory.create(
                        "calendar",
                        Calendar.HOUR_OF_DAY,
                        0,
                        wr.toMillis(true)
                    )
                    // Only minutes, seconds and milliseconds are zeroed here. The hour is left to
                    // CalendarFactory.create.
                    c[Calendar.MINUTE] = 0
                    c[Calendar.SECOND] = 0
                    c[Calendar.MILLISECOND] = 0

                    result.add(c.timeInMillis)
                }

                result
            }

        if (weightLogList.toSortedSet().size > 10) {
            return
        }

        // Duplicates are kept so that the count below can see how many entries fall on today.
        val historyList = mutableListOf<Long>()
        historyList.addAll(fastHisList)
        historyList.addAll(foodHisList)
        historyList.addAll(sportHisList)
        historyList.addAll(waterHisList)
        historyList.addAll(weightLogList)


        val hisDayTimes = historyList.toSortedSet()
        val hisDays = hisDayTimes.size
        if (hisDays > 10) {
            return
        }

        // Prompt only when the number of distinct recorded days reaches 2, 5 or 10
        if (hisDays == 2 || hisDays == 5 || hisDays == 10) {
            val c = Calendar.getInstance()
            c.timeInMillis = curMills
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            val curDayStart = c.timeInMillis

            // curDayStart uses the same truncation as the history keys, so plain equality finds
            // today's entries.
            val curDayLogCount = historyList.count {
                it == curDayStart
            }
            // For example, with hisDays at 5 and two water entries today, the count is 2 and
            // nothing is shown. With zero or one entry today, the dialog goes ahead.
            if (curDayLogCount > 1) {
                return
            }

            if (context == null || context.isFinishing || context.isDestroyed) {
                return
            }

            val dialogFragment = SettingsFragment()
            dialogFragment.setup()
            // Finishing the dialog also closes the hosting activity.
            dialogFragment.onFinished = {
                context.finish()
            }
            dialogFragment.tracker = {
                TrialUtil.rateUBus()
            }
            dialogFragment.show(context.supportFragmentManager)

            AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
        }

    }
}
