/*
 * Routes one single-argument callback to one of several screen actions, chosen by kind, so one
 * class can serve as the listener for many unrelated activities and fragments. The constructor
 * fixes target and kind. Each invoke casts target, and for some kinds arg, to the type that branch
 * expects. It then calls into that screen, its view model, analytics or the food repository. The
 * branches keep no state between calls, except the static start callback that kind 3 stores on
 * QuickFastStartActivity.
 */
package app.picker

import app.analytics3.AnalyticsEvents
import android.content.Intent
import androidx.activity.ComponentActivity
import app.appcontext.AppContextHelper
import app.callbacks2.DispatchingFunction0
import app.fasting.ui.SunTimesResultHandler as DialogResultCallback
import app.fasting.location.LocationRequester as DialogHelper
import location.LocationSettings as DialogOptions
import location.CachePolicy as DialogStyle
import app.explore.ExploreSuccessCallback
import app.fasting.prefs.FastingPrefs
import app.flow.FlowUtils
import foodsearch.FoodLaunchCallback
import app.foodmodel.DelFavoriteFoodContinuation
import app.foodmodel.FoodRecordRepository
import app.foodmodel.InsertFavoriteFoodContinuation
import app.guide.BadEatHabitsFragment
// import app.guide.DatePickerFragment (only the unreachable kind 8 used it)
import app.guide.DietNotHaveFragment
import app.guide.FastingProgressFragment3
import app.guide.GoalSpeedFragment
import app.guide.GuidePlanNearDoneFragment
import app.bundle.BundleFactory as ContextKeyDecoder
import app.picker.BaseDialogFragment as BaseDialog
import app.model2.GuideItemItem
import app.prefs.AppSettings
import app.prefs.FoodRepository
import app.text.StringDecoder
import app.util2.setBackgroundTint
import app.data.Food
import foodsearch.SportDeleteCallback
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFastingActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import kotlin.jvm.internal.Ref

/**
 * target must have the exact type that the chosen kind casts it to; a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
class ActionLambda2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Kinds with no branch fall to else and do nothing, and every branch yields Unit so the when
     * expression matches the Unit return type.
     */
    override fun invoke(arg: Any?): Unit = when (kind) {
        0 -> {
            val applicationContext = FastingApp.getInstance().applicationContext
            // Two events are logged in sequence before the dialog closes: first one tagged
            // free_get, then one whose value is the decoded item id.
            AnalyticsEvents.logItemWithContext(applicationContext, ContextKeyDecoder.decode("", "", applicationContext, "", ""), "free_get")
            val itemId = StringDecoder.decode("", "")
            val context = AppContextHelper.contextFor(itemId, "itemId")
            AnalyticsEvents.logItemWithContext(context, ContextKeyDecoder.decode("", "", context, "", ""), itemId)
            (target as HomeFreeTipsDialog).dismissDialog()
            Unit
        }
        1 -> {
            (target as StepDetailActivity).goNext(true)
            Unit
        }
        2 -> {
            (target as TransitActivity).startAnimation(true)
            Unit
        }
        3 -> {
            // arg must be a non-null FastingPlanType here, or the cast throws.
            val type = arg as FastingPlanType
            val activity: ComponentActivity = target as ExploreFastingActivity
            if (type == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                val success = ExploreSuccessCallback(activity, type, 1)
                // shared between both dialog callbacks
                val handled = Ref.BooleanRef()
                // Only the circadian plan goes through a location request first, and its success
                // callback is stored in a static field of QuickFastStartActivity before that
                // request starts.
                QuickFastStartActivity.onStartSuccess = success
                val builder = DialogOptions.Builder()
                builder.cachePolicy = DialogStyle.DEFAULT
                builder.cachePolicy = DialogStyle.ALWAYS
                // Both callbacks get the same handled flag and activity, so whatever one callback
                // writes to the flag is visible to the other.
                DialogHelper.request(
                    activity,
                    DialogOptions(builder),
                    DispatchingFunction0(2, handled, activity),
                    DialogResultCallback(handled, activity)
                )
            } else {
                val from = StringDecoder.decode("", "")
                val intent = Intent(activity, QuickFastStartActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), type)
                intent.putExtra(StringDecoder.decode("", ""), false)
                intent.putExtra(StringDecoder.decode("", ""), from)
                // Other plan types skip the location step and open the start screen directly, with
                // the plan type, false and the source string as extras; its result returns under
                // request code 4001.
                activity.startActivityForResult(intent, 4001)
            }
            Unit
        }
        4 -> {
            val type = arg as FastingPlanType
            val from = StringDecoder.decode("", "")
            val activity = target as QuickFastStartActivity
            QuickFastStartActivity.start(activity, false, type, from)
            // If toKey returns k for the plan, the event is click_start_other_plan_k; the screen
            // is started before this event is logged.
            val event = "click_start_other_plan_" + FastingPlanType.toKey(type)
            AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), event)
            Unit
        }
        5 -> {
            val viewModel = (target as FoodDetailActivity).viewModel
            if (viewModel != null) {
                // The food is read from the view model's state flow; with no view model or no food
                // loaded, the click does nothing.
                val food = FlowUtils.currentValue(viewModel.foodState()) as Food?
                if (food != null) {
                    val wasFavorite = viewModel.isFavorite
                    // The favorite flag is flipped before any repository work is launched, and
                    // wasFavorite keeps the old value that decides between insert and delete.
                    viewModel.updateFavorite(!wasFavorite)
                    val repositoryLazy = viewModel.repositoryLazy
                    if (!wasFavorite) {
                        // Adding a favorite also pushes the food into the state as a one-element
                        // list, then inserts its record through a launched continuation that
                        // reports to FoodLaunchCallback.
                        viewModel.foodState().update(null, listOf(food))
                        val repository = repositoryLazy.value as FoodRecordRepository<*>
                        val callback = FoodLaunchCallback(food, viewModel)
                        val record = FoodRecordRepository.toFoodRecord(food)
                        FlowUtils.launch(callback, InsertFavoriteFoodContinuation(repository, record, null))
                    } else {
                        val repository = repositoryLazy.value as FoodRecordRepository<*>
                        val callback = SportDeleteCallback(food, viewModel)
                        // Deletion keys on the record's title. When the title is null, no delete
                        // is launched, but the favorite flag has already been flipped.
                        val recordId = FoodRecordRepository.toFoodRecord(food).title
                        if (recordId != null) {
                            FlowUtils.launch(callback, DelFavoriteFoodContinuation(repository, recordId, null))
                        }
                    }
                    // The shared food repository is refreshed as soon as the launch call returns,
                    // for both insert and delete.
                    FoodRepository.getInstance(FastingApp.getInstance()).refresh()
                }
            }
            Unit
        }
        6 -> {
            (target as BadEatHabitsFragment).exitScreen(true)
            Unit
        }
        7 -> {
            // A null list leaves the button untouched; each non-null element must be a
            // GuideItemItem, or the cast inside lastOrNull throws.
            val items = arg as List<*>?
            if (items == null) {
                Unit
            } else {
                val binding = (target as DietNotHaveFragment).binding
                if (binding != null) {
                    // Only whether any item is selected matters; for example [A unselected, B
                    // selected] yields B, so the button is enabled.
                    val selected = items.lastOrNull { (it as GuideItemItem).isSelected }
                    val bottomBar = binding.includedSummary
                    if (bottomBar != null) {
                        val nextButton = bottomBar.label
                        if (nextButton != null) {
                            // One tint marks the enabled state and the other the disabled state.
                            // If the binding, summary or label is null, nothing changes.
                            nextButton.setBackgroundTint(if (selected != null) -13421773 else -2894893)
                            nextButton.isEnabled = selected != null
                        }
                    }
                }
                Unit
            }
        }
        /* unreachable merged cases (no caller constructs kind 8, 12, 13 or any other; need app.guide.DatePickerFragment,
           app.picker.SettingDialog, FastingPrefs.featureEnabled/savedValue)
        8 -> {
            (target as DatePickerFragment).goNext(true)
            Unit
        }
        */
        9 -> {
            (target as GoalSpeedFragment).saveSpeedAndExit(true)
            Unit
        }
        10 -> {
            (target as GuidePlanNearDoneFragment).animateOut(false)
            Unit
        }
        11 -> {
            (target as FastingProgressFragment3).finishPlan(false)
            Unit
        }
        /*
        12 -> {
            val dialog: BaseDialog = SettingDialog()
            dialog.prepare()
            val supportFragmentManager = (target as SettingActivity).supportFragmentManager
            dialog.showIn(supportFragmentManager)
            Unit
        }
        13 -> {
            val value = arg as Boolean
            val applicationContext = (target as AppSettings).applicationContext
            FastingPrefs.getInstance(applicationContext).featureEnabled = value
            Unit
        }
        else -> {
            val value = arg as String
            val applicationContext = (target as AppSettings).applicationContext
            FastingPrefs.getInstance(applicationContext).savedValue = value
            Unit
        }
        */
        else -> Unit
    }
}
