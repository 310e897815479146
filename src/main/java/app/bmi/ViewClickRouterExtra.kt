/*
 * A third set of kind-dispatched callbacks with the same shape as ViewClickRouter, here with eight
 * branches. Kind 0 mirrors kind 0 of ViewClickRouterAlt, but loads the latest value through
 * AppSettings with a SettingsValueHandler callback. Kind 2 selects an insight tag, scrolls the tag
 * list to it and logs the click. Kind 3 shows or dismisses the food search delete confirmation,
 * depending on a Boolean. Kind 6 stores an Int preference and returns it, while every other branch
 * returns Unit.
 */
package app.bmi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.ConfigEntry
import app.fasting.prefs.FastingPrefs
import app.food.listeners.ModeSwitchSupplier
import app.bmi.WeightDialogLambda as SettingsValueHandler
import app.food.listeners.MultiActionClickHandler
import app.guide.ProgressDetailFragment
import app.guide.SpecialEventFragment
import app.text.LogTagHelper
import app.dialog.CommonDialog as ConfirmDialog
import app.picker.HeightInputFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import app.shared.SharedInstance as ClickTracker
import app.ui.adapter.FoodSearchAdapter
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/** Click and value callbacks; [kind] selects what is done with [target]. */
class ViewClickRouterExtra(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val host = target as WeightViewHolder
                val activity = host.binding.root.context
                if (activity is FragmentActivity) {
                    // The FragmentActivity check uses the context of binding.root, but AppSettings
                    // is looked up with the context of itemView.
                    val context = host.itemView.context
                    AppSettings.getInstance(context)
                        .loadLatestValue(true, true, SettingsValueHandler(activity, host))
                }
                Unit
            }
            1 -> {
                val unit = p1 as WeightUnit
                val fragment = target as HeightInputFragment
                // commitInput runs before the unit changes, so the pending input is committed
                // under the old unit. The views are refreshed only after the new unit has been
                // set.
                fragment.commitInput()
                fragment.unit = unit
                HeightInputFragment.refreshUnitViews(fragment)
                Unit
            }
            2 -> {
                val activity = target as ExploreInsightActivity
                val entry = p1 as ConfigEntry
                // The index is looked up before selectTag runs. It is null if any link in the
                // chain is null and -1 if the entry is absent, and either case skips the scroll.
                val index: Int? = activity.viewModel?.tagItems?.value?.indexOf(entry)
                activity.viewModel?.selectTag(entry)
                if (index != null && index != -1) {
                    val recyclerView = activity.binding?.secondList
                    if (recyclerView != null) {
                        recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, index)
                    }
                }
                // Lazily create the shared tracker before use
                if (ClickTracker.instance == null) {
                    synchronized(ClickTracker::class.java) {
                        ClickTracker.instance = ClickTracker()
                    }
                }
                // checkNotNull throws IllegalStateException if the instance is still null. Its
                // return value is not used.
                checkNotNull(ClickTracker.instance)
                activity.tabTitle()
                LogTagHelper.log("ExploreInsightActivity click ${entry.key}", null)
                Unit
            }
            3 -> {
                val show = p1 as Boolean
                val activity = target as FoodSearchActivity
                // true opens a new dialog for the view model's delDialog item, and false only
                // closes the current dialog.
                if (show) {
                    val item = activity.viewModel?.delDialog
                    // When viewModel or delDialog is null, nothing is shown and any dialog already
                    // open stays open.
                    if (item != null) {
                        val title = item.dialogTitle
                        val message = item.dialogMessage
                        // Any earlier dialog is dismissed before activity.confirmDialog is
                        // replaced, so it is not left showing without a reference.
                        activity.confirmDialog?.dismissDialog()
                        val dialog = ConfirmDialog()
                        // The arguments hold the item's title and message plus two integer values.
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decodeXOR("", ""), title)
                        bundle.putString(StringDecoder.decodeXOR("", ""), message)
                        bundle.putInt(StringDecoder.decodeXOR("", ""), 2131886117)
                        bundle.putInt(StringDecoder.decodeXOR("", ""), 2131886472)
                        dialog.arguments = bundle
                        dialog.setupDialog()
                        // The confirm listener is built with the same item. The dialog is stored
                        // on the activity before it is shown, so the false branch can dismiss it
                        // later.
                        dialog.onListener = ModeSwitchSupplier(activity, item, 0)
                        activity.confirmDialog = dialog
                        dialog.onDismissListener = MultiActionClickHandler(activity, 0)
                        dialog.showDialog(activity.supportFragmentManager)
                    }
                } else {
                    activity.confirmDialog?.dismissDialog()
                }
                Unit
            }
            4 -> {
                (target as ProgressDetailFragment).onBackPressed()
                Unit
            }
            5 -> {
                (target as SpecialEventFragment).finishSelection(false)
                Unit
            }
            6 -> {
                val value = p1 as Int
                FastingPrefs.getInstance((target as AppSettings).applicationContext).gainWightReasonPosition = value
                value
            }
            else -> {
                (target as FoodSearchAdapter).tapWithPositionHandler?.invoke(p1 as View, 2)
                Unit
            }
        }
    }
}
