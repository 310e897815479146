/*
 * Turns a fixed target and an integer kind into a one-argument callback. Each call to invoke
 * switches on kind, casts target (and for some kinds the argument) to the type that branch
 * expects, runs one storage, search, navigation or UI action, and returns Unit. A caller must pair
 * each kind with a matching target type, or the cast throws ClassCastException. Any kind outside 0
 * to 9 treats target as a WaterActivity.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics3.FastingEventTracker
import app.datacache.MealTimes
import app.foodmodel.SearchSportsList
import foodsearch.SearchResultCallback
import foodsearch.SportSearchViewModel
import app.guide.FastingShowFragment
import app.guide.HowCountFragment
import app.guide.SavedPositionFragment
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.LegacyWeightChartHelper
import app.chart2.LimitLine
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import app.model.DayType
import app.picker.FastingPlanFragment
import app.text.StringDecoder
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.util2.RateManager.RateHelper

class ActionFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            // The argument must be a non-null String; it is saved as the weekend meal-times JSON
            // for the target context.
            0 -> { val st = p1 as String
                MealTimes.MealTimeStore.saveMealTimesJson(target as Context, st, DayType.WEEKEND)
            }

            1 -> { val kw = p1 as String?
                val vm = this.target as SportSearchViewModel
                // A null or empty keyword reloads with (-1, -1, true) instead of searching. A
                // keyword such as "run" builds a search on the current sport source, passing 0 to
                // both the callback and the request along with the view model's page threshold.
                if (TextUtils.isEmpty(kw as CharSequence?)) vm.reload(-1, -1, true)
                else {
                    val key = kw!!
                    val th = vm.pageThreshold
                    val src = vm.sportSource.value
                    src.search(SearchResultCallback(vm, key, 0), SearchSportsList(key, src, 0, th, null))
                }
            }
            2 -> {
                val f1 = target as FastingPlanFragment
                if (SharedInstance.instance == null) { synchronized(SharedInstance::class.java) { SharedInstance.instance = SharedInstance() } }
                val inst2 = SharedInstance.instance!!
                val lbl = FastingPlanFragment.SCREEN_NAME
                // The screen name is recorded before the quick-fast selection opens, and the
                // result comes back through the fragment's resultLauncher.
                ActivityTracker.trackScreen(lbl)
                val it2 = Intent(f1.context, QuickFastSelectActivity::class.java)
                it2.putExtra(StringDecoder.decode("", ""), true)
                f1.resultLauncher.launch(it2)
            }

            3 -> {
                val pf = target as PremiumFreeActivity
                // The screen is closed first, and the close event is then logged with code 6
                // against the same activity.
                pf.onBackPressed(); FastingEventTracker.logCloseEvent(pf, StringDecoder.decode("", ""), 6)
            }

            4 -> { val chk = p1 as Boolean
                // Only a true argument runs the rate check; if there is no view model, the date
                // falls back to 0L.
                if (chk) { val cd = target as CaloriesDetailActivity; RateHelper.checkCanShowRateGuide(cd, cd.viewModel?.dateMillis ?: 0L) }
            }

            // Kinds 5 to 8 ignore the argument and forward a fixed false or a back action to their
            // fragment.
            5 -> { val sp = target as SavedPositionFragment; sp.onSelectionChanged(false) }
            6 -> { val fs = target as FastingShowFragment; fs.setFastingActive(false) }
            7 -> { val gf = target as GoalGuideFragment; gf.handleBack() }
            8 -> { val hc = target as HowCountFragment; hc.animateOut(false) }
            // The renderer's limit lines are cleared and then refilled from the list, so earlier
            // lines never pile up. The renderer is then set on the chart again.
            9 -> { val lst = p1 as ArrayList<LimitLine>; val lw = target as LegacyWeightChartHelper; val xr = lw.xAxisRenderer; xr.limitLines.clear(); xr.limitLines.addAll(lst); lw.chart.setXAxisRenderer(xr) }
            else -> { val wt = target as WaterActivity; wt.setActionsEnabled(false) }
        }
        return Unit
    }
}
