package app.callbacks

import app.util2.DateFormatter
import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsLogger
import app.analytics3.AnalyticsEvents
import app.datacache.MealTimeStore
import app.model.DayType
import app.databinding.FastingEditBinding
import app.guide.GuideCategoryFragment
import app.guide.IntroFragment
/* import used only by the unreachable merged case
import app.guide.StepPage
*/
import app.prefs.AppSettings
import app.util2.SpanFormatter
/* import used only by the unreachable merged case
import foodsearch.PremiumViewModel
*/
import app.format.StringFormatter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
/* import used only by the unreachable merged case
import app.callbacks2.DeferredInitFunction
*/
import app.data.FastingHistory

class ClickActionHandler(private val target: Any,private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) { 0 -> { val p = p1 as String;
                val ctx = target as Context;
                MealTimeStore.saveMealTimesJson(ctx, p, DayType.DEFAULT)
            }
            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> { val it = p1 as View;
                val target = target as PremiumValuePointActivity
                target.pendingPurchase = true
                val vm = target.viewModel as PremiumViewModel?
                vm?.startPurchase(target, target.tracker, target.isDiscounted(), true, target.currentState, null, DeferredInitFunction(target, 3))
            }
            */
            /* unreachable merged case (no caller constructs kind 2; needs members its target lacks here)
            2 -> { val p = p1 as FastingHistory?;
                if (p != null){
                    val ctx = target as ResultActivity
                    val tv = target.binding as  FastingEditBinding?
                    tv?.infoText?.text = SpanFormatter.formatDurationSpan((target as ResultActivity).getResources().getDimension(2131167252)
                        .toInt(), (p).totalFastingTimestamp,ctx)
                    val tvh = target.binding as  FastingEditBinding?
                    tvh?.errorText?.text = DateFormatter.formatRelativeDateTime(ctx, p.fastingPlan.timestamp)
                    val tvt = target.binding as  FastingEditBinding?
                    tvt?.titleText?.text = (DateFormatter.formatRelativeDateTime(ctx,p.userEndTimestamp))
                }
            }
            */
            /* unreachable merged case (no caller constructs kind 3; needs members its target lacks here)
            3 -> { val view = p1 as View;
                val target = target as app.guide.StepPage
                target.handleBack()
            }
            */
            4 -> { val view = p1 as View;
                val host = target as IntroFragment
                host.finishFlow(false)
            }
            5 -> { val view = p1 as View
                val host = target as GuideGoalSpeedActivity
                host.onBackPressed()
            }
            6 -> { val it = p1 as View
                val target = target as app.guide.GuideCategoryFragment
                val setting = AppSettings.getInstance(it.context.applicationContext)
                setting.selectedGuideCategory=2
                AnalyticsLogger.logEvent("", "", "cateName",""+target.getCategoryName()+" --click_no")
                target.playOutAnimation(false)
            }
            else -> {  val anchor = p1 as View
                val setItem = StringFormatter.format("","", anchor, "", "")
                val context: Context = (target as SettingActivity)
                AnalyticsEvents.logEvent(context, StringDecoder.decode("", ""), "click_$setItem")
                context.startActivity(Intent(context, PersonalDataActivity::class.java)) }

        } }
}
