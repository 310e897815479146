/*
 * Packs many unrelated behaviors into one single-argument function object. The constructor fixes a
 * target and an integer kind, and each invoke call casts target, and usually input, to whatever
 * type that kind expects before running its branch. Nothing checks that the kind matches the
 * target's type, so a mismatched pair throws ClassCastException only when invoked. Side-effect
 * branches return Unit, kinds 2 and 10 return a Boolean, kind 9 returns a String, and any kind not
 * listed falls through to the else branch.
 */
package app.picker

import android.view.View
import app.action.DailyFastingViewHolder
import app.data.Food
import app.data.WeightRecord2
import app.datacache.NotificationHelper
import app.analytics3.FastingEventTracker
import app.fasting.db.EntryDao2
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.BaseItemViewModel
import app.flow.HomeDailyFragment
import app.foodmodel.FoodModelHolder
import app.guide.FastingGuideFragment
import app.guide.HeightPickerFragment
import app.guide.ProgressIntroFragment2
import app.prefs.AppSettings
import app.sports.ui.CreateSportFocusCoroutine
import app.text.StringDecoder
import app.util2.decodeCached
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Target is the object a branch acts on and kind selects the branch; both are fixed at
 * construction, so a given instance runs the same branch on every call.
 */
class ActionHandler2(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: a null record hides the unit switch button, and any non-null record
                // shows it.
                val record = input as WeightRecord2?
                target as WeightPickerFragment
                target.unitSwitchButton.visibility =
                    if (record == null) View.GONE else View.VISIBLE
                Unit
            }
            1 -> {
                target as PremiumActivity
                target.purchaseRepo
                // Kind 1 closes the premium screen. It logs the back press, and logs a view-model
                // back event only while the premium plan page is showing. It then sends the
                // default notification and a close event tagged with the screen's source type. The
                // activity is finished only after all of this tracking has run.
                IapTracker.trackBackPressed()
                target.apply {
                    if (isPremiumPlanPage()) {
                        ((viewModel) as BaseItemViewModel?)?.trackBack()
                    }
                }
                NotificationHelper.sendDefaultNotification()
                val applicationContext = target.applicationContext
                val sourceType = target.sourceType
                FastingEventTracker.logCloseEvent(applicationContext, StringDecoder.decode("", ""), sourceType)
                target.finish()
                Unit
            }
            2 -> {
                val food = input as Food
                // Kind 2 checks a food against the entry store held in the holder's cache. If the
                // cache holds no store, or the store has no entry matching the decoded name, the
                // result is true, meaning the food is not a preset.
                val entryDao = (target as FoodModelHolder<*>).cache.value as EntryDao2?
                val presetFoods = if (entryDao != null)
                    entryDao.getEntriesByName(food.name.decodeCached())
                else
                    null
                // A missing store is treated the same as an empty match list, so the elvis
                // operator defaults to true.
                val needRemove = presetFoods?.isEmpty() ?: true
                if (needRemove) {
                    "insertPresetFoodIfNeed remove food:" + food.name + ",not in preset"
                } else {
                    // When matches exist, the first one is merged into the food. A failure while
                    // merging is printed, and the branch still returns false.
                    try {
                        food.mergeLocalName(presetFoods?.get(0) as Food?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                needRemove
            }
            3 -> {
                val fragment = target as HomeDailyFragment
                // Kind 3 refreshes the daily fasting card in place. It looks up the adapter
                // position of item type 2, and a negative position means no such row exists.
                val position = fragment.findPositionOfType(2)
                val holder = if (position >= 0) {
                    // The view holder is read from the row's item view tag. A row that is not
                    // currently laid out, or whose tag is some other type, yields null and nothing
                    // is updated.
                    fragment.binding?.recyclerView
                        ?.findViewHolderForAdapterPosition(position)
                        ?.itemView
                        ?.tag as? DailyFastingViewHolder
                } else {
                    null
                }
                if (holder != null) {
                    // updateViews runs only when the holder already carries fasting data.
                    holder.fastingData?.let { fastingData ->
                        holder.updateViews(fragment, fastingData)
                    }
                }
                Unit
            }
            4 -> {
                (target as BMRSetActivity).let { activity ->
                    if ((activity.bodyFatPercentage != -1f)) {
                        activity.showBodyFatPicker()
                    }
                }
                Unit
            }
            5 -> {
                // Kinds 5, 6 and 7 each ignore input and forward to a single call on their
                // fragment.
                target as ProgressIntroFragment2
                target.hideContent(false)
                Unit
            }
            6 -> {
                target as FastingGuideFragment
                target.handleBackPress()
                Unit
            }
            7 -> {
                target as HeightPickerFragment
                target.handleBackPress()
                Unit
            }
            // unreachable merged case (no caller constructs kind 8; CreateSportActivity keeps keyboardAutoScroll/onFieldFocused private, its binding has no progressOverlay)
            // 8 -> {
                // val busy = input as Boolean
                // (target as CreateSportActivity).let { activity ->
                    // activity.binding?.progressOverlay?.apply {
                        // visibility = if (busy) View.INVISIBLE else View.VISIBLE
                    // }
                    // activity.keyboardAutoScroll = busy
                    // MainScope().launch(block = CreateSportFocusCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                    // activity.viewModel?.apply {
                        // this.busy = busy
                        // isSaveEnabled.value = !busy
                        // progress.value = if (busy) {
                            // FastingApp.getAppContext().resources.displayMetrics.run {
                                // heightPixels / 2f
                            // }
                        // } else {
                            // 0f
                        // }
                    // }
                    // if (busy) {
                        // activity.onFieldFocused(null)
                    // }
                    // Unit
                // }
            // }
            9 -> {
                target as AbstractCollection<*>
                // Kind 9 renders one element of a collection. If the element is the collection
                // itself, it prints a placeholder instead of calling toString, so a
                // self-containing collection does not recurse.
                if (input === target) "(this Collection)" else input.toString()
            }
            10 -> {
                val enabled = input as Boolean
                // Kind 10 stores the flag as the module-enable preference for the settings' app
                // context and returns the same flag. A null target throws here because of the !!
                // operator.
                FastingPrefs.Companion.getInstance((target as AppSettings?)!!.appContext)
                    .moduleEnable = enabled
                enabled
            }
            else -> {
                // The else branch treats target as an optional String callback and input as an
                // optional id. Nothing happens when either is null, and an exception thrown by the
                // callback is printed instead of propagating.
                val appInstanceId = input as String?
                "appInstanceId = $appInstanceId"
                appInstanceId?.let { id ->
                    val callback = target as ((String) -> Unit)?
                    callback?.apply {
                        try {
                            invoke(id)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }
        }
    }

}
