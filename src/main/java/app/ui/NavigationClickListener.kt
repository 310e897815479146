/*
 * Routes a click to one of several screen actions, chosen by the constructor's kind, with target
 * cast to the type that action needs. The actions cover opening step details or a consent flow,
 * hiding a dialog's keyboard, opening an explore list, revealing a selector, starting food
 * creation with an analytics event, toggling a guide selection, and a debug tap counter. Each kind
 * trusts its caller to pass a matching target; a mismatch throws a ClassCastException at click
 * time. Kind 0 is the only action that checks whether its activity is still usable before acting.
 */
package app.ui

import app.bundle.BundleFactory
import android.view.View
import app.analytics3.AnalyticsEvents
import app.guide.DietNotHaveFragment
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.launchSafelyFromFragment
import app.util2.DebugTapCounter
// only the unreachable kind 6 below uses it
// import app.picker.PickerAction
import app.picker.UnitInputDialog
import app.fasting.viewmodel2.DiaryFilterViewModel
import app.prefs.InsightViewVo
import app.model.ExploreSection as DataSourceType
import app.health.steps.ProviderHolder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as MineStepChartViewHolder
                // The refresh timestamp is written before the activity check, so it is updated
                // even when the click then does nothing.
                holder.host.lastRefreshTime = System.nanoTime()
                val activity = holder.host.activity
                // A detached, finishing or destroyed activity makes the click a no-op, which keeps
                // activity launches and dialogs off a dead window.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    MineStepChartViewHolder.log(StringDecoder.decode("", ""))
                    // With a step provider, the detail screen opens at the current time with 7
                    // passed through. Without one, an analytics event is logged and the consent
                    // check is started through launchSafelyFromFragment, bound to the host
                    // fragment.
                    if (ProviderHolder.instance.isAvailable(activity)) {
                        MineStepChartViewHolder.log(StringDecoder.decode("", ""))
                        StepDetailActivity.Launcher.start(
                            StepDetailActivity.launcher, activity, System.currentTimeMillis(), 7)
                    } else {
                        val item = StringDecoder.decode("", "")
                        val applicationContext = FastingApp.instance.applicationContext
                        AnalyticsEvents.logItemWithSuffix(applicationContext,
                            BundleFactory.eventName("", "",
                                applicationContext, "", ""),
                            item)
                        MineStepChartViewHolder.log(StringDecoder.decode("", ""))
                        launchSafelyFromFragment(
                            holder.host,
                            { checkConsent(activity, holder) })
                    }
                }
            }
            1 -> {
                val fragment = target as UnitInputDialog
                val inputBinding = fragment.valueInput
                if (inputBinding == null) {
                    // A missing input binding fails the click the same way a lateinit property
                    // read before assignment would.
                    throw kotlin.UninitializedPropertyAccessException(
                        "lateinit property " + StringDecoder.decode("", "") + " has not been initialized")
                } else {
                    fragment.hideKeyboard(inputBinding)
                }
            }
            2 -> {
                val fragment = target as ExploreFragment
                // Each link in the chain is null-checked; a missing view model, LiveData, current
                // value or list makes the click do nothing.
                val vm = fragment.viewModel as DiaryFilterViewModel?
                if (vm != null) {
                    val liveData = vm.filter
                    if (liveData != null) {
                        val insight = liveData.value as InsightViewVo?
                        if (insight != null) {
                            val data = insight.beActiveList
                            if (data != null) {
                                val context = v.context
                                // The list screen's title comes from the BE_ACTIVE section's
                                // string resource, and 4 is passed through with the data.
                                val value = fragment.getString(DataSourceType.BE_ACTIVE.titleRes)
                                ExploreViewAllActivity.LAUNCHER.start(context, value, data, 4)
                            }
                        }
                    }
                }
            }
            3 -> {
                val activity = target as CreateFastRecordDialogActivity
                // The flag must be set before updateViewVisibility, which reads the activity's
                // state to decide what to show.
                activity.showFirstSelector = true
                activity.updateViewVisibility()
            }
            4 -> {
                val fragment = target as FoodSearchActivity
                // The keyboard is hidden before the create-food screen opens, which is started
                // with the search activity as caller and request code 1.
                fragment.hideKeyboard()
                CreateModifyFoodActivity.start(
                    fragment, false, requestCode = 1)
                AnalyticsEvents.logItemWithSuffix(fragment, "dietSearchClick", "CreateFood")
            }
            5 -> {
                (target as DietNotHaveFragment).toggleSelection(v, 8)
            }
            // unreachable merged case (no caller constructs kind 6; needs app.picker.PickerAction, WeightRepository.load(Boolean, Boolean, callback))
            // 6 -> {
                // val activity = target as RalveLorSettingActivity
                // WeightRepository.provider.get(activity).load(false, true, PickerAction(activity, 5))
            // }
            else -> {
                // Every kind not matched above, including negative values and any above 5, goes to
                // the settings screen's debug tap counter.
                DebugTapCounter.handleDebugTap(target as SettingActivity)
            }
        }
    }
}
