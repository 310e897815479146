/*
 * Receives a step count for one date and logs it. It then passes the count, the date and a StepDay
 * built for that date to StepDayWriteCoroutine, run on the activity's lifecycleScope.
 */
package app.ralvelor

import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import app.util2.LogPrinter
import app.util2.launchDefault

class StepRecordDateHandler(private val activity: StepRecordActivity, private val date: Long) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {


        LogPrinter.info("当前日期步数: $p1")
        val guideIntro = StepDay(activity.applicationContext!!, date)
        // Because it is tied to lifecycleScope, the coroutine is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launchDefault {
            StepDayWriteCoroutine(activity,p1,date ,guideIntro).invoke(this)
        }
    }


}
