/*
 * Serves as one click or value callback for many screens, with the behaviour picked by the mode
 * set at construction. target is cast to the settings, activity or fragment that mode expects, and
 * arg to its payload, so a mismatched pair throws ClassCastException. Navigation and UI modes
 * return Unit; only the fallback mode returns the string it stored.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsEvents
import app.animation.AnimationPresets
import app.callbacks3.ScopedDataStore
import app.data.Food
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.FastingHintsViewModel
import app.foodmodel.InsertPresetFoodIfNeed
import app.guide.GoalFragment
import app.guide.GuideIntroFragment
import app.guide.ModalAnimationEndListener
import app.guide.OnboardingPageTwoFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import foodsearch.FoodSearchVm
import foodsearch.InsertEatFoodObserver
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity2
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkingWidgetActivity

class ViewActionHandler2(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val newState = arg as String
                val settings = AppSettings.getInstance(target as Context)
                // toInt throws NumberFormatException on non-numeric text, so nothing is saved in
                // that case.
                settings.setCalCountWorkPosition(newState.toInt())
            }
            1 -> {
                val activity = target as FoodSearchActivity
                val vm = activity.viewModel
                // With no view model or no checked-food value, the click does nothing.
                if (vm != null) {
                    val selectedItems = vm.getCheckedFoods().getValue()
                    if (selectedItems != null) {
                        val foodList = ArrayList<Food>(selectedItems.size)
                        val iterator = selectedItems.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // A checked item without a food is replaced by a default Food, so
                            // foodList matches selectedItems in size and order.
                            val safeValue = item.food ?: Food()
                            foodList.add(safeValue)
                        }
                        // The observer is given the original selection and the view model, not the
                        // converted list.
                        vm.getListRepo().insertFoods(
                            InsertEatFoodObserver(selectedItems, vm),
                            foodList,
                        )
                        val listRepo = vm.getListRepo()
                        // After the insert call, a preset-food check is launched on the same
                        // converted list and repository, then a silent backup starts.
                        ScopedDataStore.launch(null, InsertPresetFoodIfNeed(foodList, listRepo, null))
                        FoodSearchVm.startSilentBackup()
                    }
                }
            }
            2 -> {
                val view = arg as View
                val fragment = target as GoalFragment
                // The pending flag turns repeat taps into no-ops once the exit animation has
                // begun; it is set before any animation starts and is not cleared here.
                if (fragment.animationPending) {
                    return Unit
                }
                fragment.animationPending = true
                var mvvmView = fragment.binding
                if (mvvmView != null) {
                    AnimationPresets.fadeOut(mvvmView.captionText)
                    AnimationPresets.fadeOut(mvvmView.wavingView)
                }
                // The binding is read again before the zoom step, and each null layer (binding,
                // planBlock, label) skips only that part.
                mvvmView = fragment.binding
                if (mvvmView != null) {
                    val block = mvvmView.planBlock
                    if (block != null) {
                        val title = block.label
                        if (title != null) {
                            AnimationPresets.zoomOut(
                                title,
                                ModalAnimationEndListener(fragment, 1),
                            )
                        }
                    }
                }
                (fragment.viewModel as FastingHintsViewModel?)?.trackNext()
            }
            3 -> (target as GuideIntroFragment).finishIntro(false)
            4 -> {
                val view = arg as View
                (target as GuidePersonalPlanActivity2).onBackPressed()
            }
            5 -> (target as OnboardingPageTwoFragment).handleBack()
            6 -> {
                val view = arg as View
                val ctx = target as SettingActivity
                // The widget screen is opened first, then an analytics event is logged with the
                // decoded key prefixed by click_.
                ctx.startActivity(Intent(ctx, DrinkingWidgetActivity::class.java))
                val key = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithContext(ctx, StringDecoder.decode("", ""), "click_$key")
            }
            else -> {
                // Any unlisted mode lands here, which requires an AppSettings target and a String
                // arg.
                val encodedReason = arg as String
                val p = FastingPrefs.getInstance((target as AppSettings).context)
                p.gwGoalFailReasons = encodedReason
                return encodedReason
            }
        }
        return Unit
    }
}
