/*
 * Routes a one-argument callback to one of several screens. The action number given at
 * construction picks a branch, and that branch casts target and the argument to the types it
 * expects before acting. The branches seed fasting history on the debug screen, reload or request
 * data in a view model, pick a premium product, go back from a progress detail screen, show a
 * weight in settings and open the meal time screen. Whoever constructs the object fixes the
 * pairing of action and target. A mismatched target or argument makes the cast throw when the
 * callback is invoked.
 */
package app.handlers

import android.content.Intent
import android.view.View
import android.widget.Toast

import java.util.Calendar

import app.analytics3.AnalyticsEvents
import app.selnozo.SelnoZoViewModel
import app.format.StringFormatter
import app.guide.PageSyncRunnable
import app.guide.ProgressDetailFragment2
import app.fasting.FastingPhase
import app.model.FastingState2
import app.prefs.AppSettings
import app.prefs.FastingHistoryRepository
import app.data.FastingHistory
import app.data.FastingPeriod
import app.data.FastingPlan
import app.prefs.UserSettings
import app.text.StringDecoder
import app.ui.SwitchFunction
import app.util2.FormatConfig
import calorie.request
import app.util2.formatFloatTrimmed

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

// Shared callback; [action] selects which screen handles the value.
class ActionCallbackFunction(@JvmField val target: Any, @JvmField val action: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (action) {
            0 -> {
                it as View
                val activity = target as DebugActivity
                val now = Calendar.getInstance()
                val start = now.clone() as Calendar
                // Calendar.add on MONTH keeps the time of day and clamps the day to the target
                // month's length, so 30 June becomes 28 or 29 February.
                start.add(Calendar.MONTH, -4)
                
                // One 5:00-11:00 fast per day over the past four months
                val cursor = start.clone() as Calendar
                // The cursor keeps the current time of day, so on the last pass it equals now and
                // !after still lets today through. From 10 July back to 10 March this writes 123
                // records.
                while (!cursor.after(now)) {
                    // Each bound is a clone, so the cursor itself is not changed. Only the
                    // cursor's date is reused, and the hour is forced to 5 for the start and to 11
                    // for the end.
                    val hS = cursor.clone() as Calendar
                    hS.set(Calendar.HOUR_OF_DAY, 5)
                    hS.set(Calendar.MINUTE, 0)
                    hS.set(Calendar.SECOND, 0)
                    hS.set(Calendar.MILLISECOND, 0)
                    
                    val hE = cursor.clone() as Calendar
                    hE.set(Calendar.HOUR_OF_DAY, 11)
                    hE.set(Calendar.MINUTE, 0)
                    hE.set(Calendar.SECOND, 0)
                    hE.set(Calendar.MILLISECOND, 0)
                    
                    val tS = hS.timeInMillis
                    val tE = hE.timeInMillis
                    
                    val record = FastingHistory()
                    record.identity = System.currentTimeMillis()
                    record.userStartTimestamp = tS
                    record.userEndTimestamp = tE
                    record.completeType = FastingState2.COMPLETED
                    // On an ordinary day this is 6 hours, or 21,600,000 ms.
                    record.totalFastingTimestamp = (tE - tS)
                    
                    val plan = FastingPlan()
                    plan.planType = FastingPlanType.QUICK_FAST_CUSTOM
                    plan.startTimestamp = tS
                    plan.endTimestamp = tE
                    val p = arrayListOf(FastingPeriod(
                            FastingPhase.FASTING,
                            FastingPlanType.QUICK_FAST_CUSTOM,
                            tS, tE
                        ))
                    plan.periods = p

                    record.fastingPlan = plan
                    // Each day's record is saved as soon as it is built, with one repository call
                    // per day.
                    FastingHistoryRepository.getInstance(activity)
                        .addOrUpdateHistory(activity, record)
                    
                    cursor.add(Calendar.DAY_OF_MONTH, 1)
                }
                // The toast is shown once, after the loop has written every day.
                Toast.makeText(
                    FastingApp.instance, StringDecoder.decode("", ""),
                    Toast.LENGTH_SHORT
                ).show()
            }

            1 -> {
                // A null or non-Int argument makes this cast throw.
                val flag = it as Int
                val cl = target as SelnoZoViewModel
                // Only 0 reloads, with loadData(false). Any other value goes to
                // FormatConfig.request, which is handed SwitchFunction(cl, 4) as its callback.
                if (flag == 0) {
                    cl.loadData(false)
                } else {
                    FormatConfig.request(
                        FastingApp.instance,
                        SwitchFunction(cl, 4)
                    )
                }
            }

            2 -> {
                // The argument is only checked to be a View, and it is not otherwise used. The
                // click always selects product 1.
                val callback = it as View
                (target as PremiumValuePointActivity).selectProduct(1)
            }

            /* unreachable merged case (no caller constructs kind 3; needs members its target lacks here)
            3 -> {
                val items = it as List<*>
                val activity = target as GuideGoalSpeedActivity
                activity.pagerAdapter.value.items = items
                activity.pagerAdapter.value.refresh()
                activity.binding?.pager?.let { pager ->
                    pager.postDelayed(PageSyncRunnable(activity, 0), 100)
                }
            }
            */

            4 -> {
                val click = it as View
                (target as ProgressDetailFragment2).onBackRequested()
            }

            5 -> {
                // The argument may be null, and then the decoded fallback text is shown in place
                // of a formatted number.
                val weight = it as Float?
                val textRes =
                    if (AppSettings.getInstance(FastingApp.instance).weightUnit.value == 0) 2131887941 else 2131887943
                val activity = target as RalveLorSettingActivity
                val weightView = activity.weightText.value
                val text = weight?.let { value -> formatFloatTrimmed(value) } ?: StringDecoder.decode("", "")
                // The resource id follows weightUnit: 0 picks the first id and any other value
                // picks the second. The weight text is passed as that string's format argument.
                weightView.text = activity.getString(textRes, text)
            }
            
            6 -> {
                val type = it as View
                // The item name is built from the clicked view. It is logged with a click_ prefix
                // before MealTimeActivity starts.
                val item = StringFormatter.itemName("", "", type, "", "")
                val context = target as SettingActivity
                AnalyticsEvents.logEvent(context, StringDecoder.decode("", ""), "click_" + item)
                val intent = Intent(context, MealTimeActivity::class.java)
                // Both boolean extras are set to false for MealTimeActivity.
                intent.putExtra(StringDecoder.decode("", ""), false)
                intent.putExtra(StringDecoder.decode("", ""), false)
                context.startActivity(intent)
            }

            /* unreachable merged case (no caller constructs any other kind; needs members its target lacks here)
            else -> {
                val index = it as Int
                val context = (target as AppSettings).applicationContext
                UserSettings.getInstance(context).selectedIndex = index
                return index
            }
            */
        }
        // Every handled branch ends here, so callers always get Unit. An action number with no
        // branch does nothing.
        return Unit
    }
}
