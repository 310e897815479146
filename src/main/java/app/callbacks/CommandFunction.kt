/*
 * Works like the other callbacks: invoke casts target to the type each kind expects, runs one
 * action and usually returns Unit. The fallback branch differs, because it stores the integer
 * argument in fasting preferences and returns that value. Kind 3 passes its reporting to a
 * coroutine on the IO dispatcher, so the report can finish after invoke has returned.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.analytics3.FacebookPurchaseLogger
import app.selnozo.FastingViewModel
import calculation.CalculateInput
import calorie.DailyCalorieTracker
import app.fasting.prefs.FastingPrefs
import app.guide.FastingIntroFragment
import app.guide.GuidePlanFragment
import app.guide.IntroPageTwoFragment
import app.guide.MotivatesFragment
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.reportPayInfoCoroutine
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
/* import used only by the unreachable merged case kind 0
import model.BmiCalculator
*/
import org.json.JSONObject
import app.prefs.AppSettings
import app.text.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class CommandFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            /* unreachable merged case (no caller constructs kind 0; needs AppSettings.setBmi, model.BmiCalculator.fromValue)
            0 -> { val st = p1 as String; AppSettings.getInstance(target as Context).setBmi(BmiCalculator.fromValue(st.toInt())) }
            */

            1 -> { val dba = target as DebugActivity
                // Logs an event for the debug activity with two decoded strings; the argument is
                // ignored.
                FacebookPurchaseLogger.logEvent(dba, StringDecoder.decode("", ""), StringDecoder.decode("", "")) }

            2 -> { val tracker = p1 as DailyCalorieTracker; (target as FastingViewModel).loadHistory(tracker) }

            3 -> { val jo = target as JSONObject; val st = p1 as String
                try {
                    // put changes the target JSONObject itself, so the added string stays in that
                    // object after this call.
                    jo.put(StringDecoder.decode("", ""), st)
                    // The coroutine runs in GlobalScope and is tied to no screen. An exception
                    // thrown inside it is not caught by the surrounding try, which covers only put
                    // and the launch call.
                    GlobalScope.launch(Dispatchers.IO) { reportPayInfoCoroutine(jo, true) }
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> { val chk = p1 as Boolean
                if (chk) {
                    // When no pending input is stored, a fresh CalculateInput is used, so the
                    // extras carry that object's default flag and millis.
                    val ci = CalculateProcessActivity.pendingInput ?: CalculateInput()
                    val max = ci.flag
                    val dm = ci.millis
                    val cb = target as CalorieBudgetSetActivity
                    val it2 = Intent(cb, CaloriesDetailActivity::class.java)
                    it2.putExtra(StringDecoder.decode("", ""), max); it2.putExtra(StringDecoder.decode("", ""), dm); it2.putExtra(StringDecoder.decode("", ""), true); it2.putExtra(StringDecoder.decode("", ""), false)
                    // The calorie detail screen opens first, and then this activity reports result
                    // code 1 and finishes, so going back skips the budget screen.
                    cb.startActivity(it2); cb.setResult(1); cb.finish()
                }
            }

            5 -> { val gp = target as GuidePlanFragment; gp.exitScreen(true) }
            6 -> { val fi = target as FastingIntroFragment; fi.onBackPressed() }
            7 -> { val mf = target as MotivatesFragment; mf.handleBack() }
            8 -> { val ip = target as IntroPageTwoFragment; ip.exitScreen(true) }
            // Opens water settings with 2 and the water screen's startTime; the argument is
            // ignored.
            9 -> { val wa = target as WaterActivity; WaterSettingActivity.start(2, wa.startTime, wa) }
            else -> { val idx = p1 as Int; FastingPrefs.getInstance((target as AppSettings).appContext).readPresetSportVersion = idx; return idx }
        }
        // The fallback branch returns early with the stored index, so only the other kinds reach
        // this Unit.
        return Unit
    }
}
