/*
 * Routes a one-argument callback to the object it was built with, choosing the action by kind:
 * target is cast to the class that kind expects. Most branches update a screen or view model and
 * return Unit; the fallback branch stores a meal count in FastingPrefs and returns it. Kind 0
 * turns loaded tag groups into chips on StartFastViewModel, kind 2 refreshes the daily home page,
 * and kind 5 starts saving a food.
 */
package app.fasting.viewmodel2

import app.callbacks.LocalChangeRecorder
import app.callbacks2.DeferredRunnable
import app.coroutine.CoroutineScopes as Scopes
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.data.ConfigEntry
import app.data.Food
import app.data.SerialInt
import app.data.WeightRecord2
import app.fasting.prefs.FastingPrefs
import app.feedback.LogHolder
import app.flow.HomeDailyFragment
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.guide.WeightInputFragment as WeightEntryFragment
import app.guide.WeightInputFragment
import app.insight.model.InsightTag as InsightGroup
import app.insight.model.Article
import app.fasting.viewmodel2.StartFastViewModel as TagBrowserViewModel
import app.insight.model.InsightTag
import app.lambda.SlotSeven
import app.picker.WeightPickerFragment
import app.prefs.AppSettings
import reminder.ReminderManager
import app.food.listeners.SetupEditTextCoroutine as FoodSaveTask
import app.common.ListUtils
import app.util2.TrialGate
import app.flow.FlowUtils as ValueUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

class UiActionHandler(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is a pair of the tag groups and a map from tag id to articles; each group
                // becomes a disabled chip whose payload is the group id.
                val pair = p1 as Pair<*, *>
                val list = ArrayList<ConfigEntry>()
                @Suppress("UNCHECKED_CAST")
                for (group in pair.first as Iterable<InsightGroup>) {
                    list.add(ConfigEntry(group.value, false, SerialInt(group.id)))
                }
                val viewModel = target as TagBrowserViewModel
                @Suppress("UNCHECKED_CAST")
                viewModel.plansCache = pair.second as HashMap<Int, ArrayList<Article>>
                viewModel.tagsSelected.value = list
                // The map is stored before the chips are published and before startTag runs; state
                // 2 with a selected tag calls startTag with it, and state 0 with at least one chip
                // marks the view model dirty.
                if (viewModel.state == 2) {
                    if (viewModel.selectedTag.value != null) {
                        viewModel.startTag(viewModel.selectedTag.value!!)
                    }
                }
                if (viewModel.state == 0 && list.isNotEmpty()) {
                    viewModel.isDirty.value = true
                }
            }
            1 -> {
                // A null record clears the picker's weight.
                val record = p1 as WeightRecord2?
                (target as WeightPickerFragment).weight = record?.weightKG
            }
            2 -> {
                val fragment = target as HomeDailyFragment

                fragment.updateCalendarPosition()

                // The runnable is posted to run one second later, and is not posted at all when
                // the binding or its content view is null.
                fragment.binding?.contentView?.postDelayed(DeferredRunnable(fragment, 2), 1000L)

                fragment.viewModel?.refresh(fragment)

                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    // The lucky draw card belongs on the page only while the promo gate allows it
                    // and the draw is not done; the branches below add or remove it to match.
                    val showLuckyDrawCard = TrialGate.canShowPromo() && !viewModel.luckyDrawDone

                    val cards = viewModel.pageItems
                    // view type 7 marks the lucky draw card
                    val luckyDrawCard = cards.value?.lastOrNull { it.viewType == 7 }

                    if (showLuckyDrawCard && luckyDrawCard == null) {
                        // A new list is built instead of editing the current one, so observers
                        // receive a changed value; the card goes to index 0, and a null list stays
                        // null.
                        cards.value = cards.value?.let { current ->
                            ArrayList(current).apply {
                                add(0, fragment.cardMap().getValue(SlotSeven::class.java))
                            }
                        }
                    } else if (!showLuckyDrawCard && luckyDrawCard != null) {
                        // filter drops every card of view type 7, not just the one found above.
                        cards.value = cards.value?.filter { it.viewType != 7 }
                    }
                }

                AppSettings.getInstance(FastingApp.getInstance().applicationContext).update()

                FastingPrefs.getInstance(fragment.requireContext()).luckyDrawStartTime()
                FastingPrefs.getInstance(fragment.requireContext()).luckyDrawEndTime()
            }
            /* unreachable merged case (no caller constructs kind 3; BMRSetActivity has no onConfirmClick)
            3 -> {
                (target as BMRSetActivity).onConfirmClick()
            }
            */
            4 -> {
                (target as CalorieBudgetEditActivity).viewModel?.reload(true)
            }
            5 -> {
                val activity = target as CreateModifyFoodActivity
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // With a view model present, saving goes on only when the current food exists
                    // and has state 4; without a view model the save starts anyway.
                    val food = ValueUtils.current(viewModel.foodData()) as Food?
                    if (food == null || food.state != 4) {
                        return Unit
                    }
                }
                // Editing is turned off before the save coroutine is launched in a scope from
                // Scopes.create().
                activity.setEditable(false)
                Scopes.create().launch(block = FoodSaveTask(activity, null) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                (target as app.guide.ProgressIntroFragment2).hideContent(true)
            }
            7 -> {
                (target as FastingHomeFragment).proceed(false)
            }
            8 -> {
                (target as WeightInputFragment).proceed(false)
            }
            9 -> {
                val value = p1 as Float
                (target as WeightEntryFragment).onValueChanged(value)
            }
            10 -> {
                LogHolder.log((target as ReminderManager).context, "notification_drink_show success")
            }
            else -> {
                // Every kind without its own branch lands here, so p1 must be an Int; the count is
                // saved, the change is recorded under meals_times, and the value is returned
                // instead of Unit.
                val value = p1 as Int
                val prefs = FastingPrefs.getInstance((target as AppSettings).applicationContext)
                prefs.mealsTimes = value
                LocalChangeRecorder.recordNow("meals_times")
                return value
            }
        }
        return Unit
    }
}
