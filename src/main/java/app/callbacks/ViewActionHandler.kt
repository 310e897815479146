package app.callbacks

import app.bundle.BundleFactory
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import android.content.Context
import android.view.View
import app.databinding.ListHeaderBinding3
import app.feedback.FeedbackUtil
import app.fasting.viewmodel3.ProgressCardsViewModel
import app.guide.IntroFragment
import app.guide.GuideIntroOneFragment
import app.guide.GuideCategoryFragment
import app.guide.BadEatHabitsFragment
import app.picker.TrackedFragment
import app.model.ScreenNames
import app.datacache.PaywallTracker
import app.format.StringFormatter
import app.util2.AppUtils
import app.analytics3.AnalyticsEvents
/* import used only by the unreachable merged case
import app.selnozo.SelnoZoViewModel
*/
import app.databinding.FormScreenBinding
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import integrity2.AppIntegrityChecker
import security2.Integrity
import foodsearch.FoodDetailViewModel

class ViewActionHandler(private val target: Any, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
             0 -> { val p = p1 as String;
                val prefs = FastingPrefs.getInstance((target as Context))
                prefs.dietIngredientsNotHave = p
             }
             /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
             1 -> { val v = p1 as Int?;
                if (v != 4) return
                val target = target as SelnoZoViewModel
                target.buildSportItems()
                target.buildFoodItems()
             }
             */
             2 -> { val v = p1 as View;
                val target = target as  TrackedFragment
                target.dismiss()
                target.actionTarget?.invoke()
             }
             3 -> { val p = p1 as Int;
                val target = target as HealthConnectDemoActivity
                target.progressBar.progress = p
                if (p % 10 == 0){
                    target.showMessage("$p%")
                }
             }
             /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
             4 -> { val it = p1 as View;
                val target = target as PremiumValuePointActivity
                if (target.isDiscounted()){
                    val ctx = target.applicationContext
                    val sn = ScreenNames.VALUE_POINT.itemId
                    val appCtx = FastingApp.getInstance().applicationContext
                    AnalyticsEvents.logItemWithSuffix(appCtx, BundleFactory.create("", "", appCtx, "", ""), sn)
                    PaywallTracker.logItem(PaywallTracker.currentScreen, sn)

                    if (target.binding != null) {
                        val tv = target.binding as  ListHeaderBinding3
                        tv.amountText?.visibility = View.VISIBLE
                    }
                }
                target.showDealTimer(true)
                if (target.binding != null) {
                    val tv = target.binding as  ListHeaderBinding3
                    tv.toolbarBinding?.root?.visibility = View.GONE
                }
             }
             */
             5 -> { val view = p1 as View;
                val target = target as FoodDetailActivity

                val v = target.binding as FormScreenBinding?
                v?.searchInput?.let { AppUtils.hideKeyboard(target, it) }
                AppIntegrityChecker.verifySignature(target as Context)
                Integrity.verifySignature(target as Context)
                val vm = target.viewModel as FoodDetailViewModel?
                vm?.submitFood()
             }
             6 -> { val it = p1 as View;
                val target = target as BadEatHabitsFragment
                target.goBack()
             }
             7 -> { val p = p1 as Int;
                val target = (target as app.guide.GuideIntroOneFragment).viewModel as ProgressCardsViewModel?
                target?.title?.postValue("$p%")
            }
             8 -> { val v = p1 as View;
                val host = target as IntroFragment
                host.handleBackPress()
            }
             9 -> { val v = p1 as View;
                val target = target as GuideCategoryFragment;
                target.handleBack()
            }
            10 ->{ val anchor = p1 as View
                FeedbackUtil.openFeedback(
                    (target as SettingActivity),
                    StringFormatter.format("","", anchor, "", ""))
            }

             else -> { val view = p1 as WaterRepository.WaterDataVo;
                val target = target as WaterActivity
                try { target.recordWater(view.amount) } catch (e: Exception) {
                    // a failed recording is ignored
                }
            }

        }
    }
}
