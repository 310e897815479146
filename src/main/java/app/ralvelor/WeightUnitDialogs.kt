/*
 * Shows the dialogs of the status and weight flow for one activity. showUnitPicker lists fasting
 * statuses chosen by install age, the saved status and a locale flag, and preselects the saved
 * status. It wires UnitPickerResult and UnitPickerDismissListener to a shared flag. saveUnit
 * starts a settings sync, and awaitResult starts a weight repository refresh; both pass the
 * caller's callback on, and the result handlers call awaitResult after saving.
 */
package app.ralvelor

import app.prefs.AppSettings
import app.prefs.SettingsHolder
import app.prefs.WeightRepository
import app.fasting.ui.DispatchingClickHandler
import app.listeners.UnitPickerDismissListener
import app.model.FastingStatus2
import app.picker.ValuePickerFragment
import app.status.StatusCache
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.jvm.internal.Ref.BooleanRef

class WeightUnitDialogs(
    val activity: BindingActivity<*, *>
) {
    /**
     * UnitPickerResult invokes this after a selection has been saved; this class never clears it.
     */
    var onDismiss: (() -> Unit)? = null

    fun showUnitPicker(callback: ((Boolean) -> Unit)? = null) {
        // Shared by the result and dismiss listeners to record whether a value was picked.
        val changed = BooleanRef()
        val fragmentManager = activity.supportFragmentManager
        val dialog = ValuePickerFragment(
            fragmentManager,
            activity.getString(0x7f1202e2)
        )

        val useLazyFlags = LocaleUtils.LocaleHelper.isLazyFlagEnabled()
        val context = FastingApp.AppHolder.getInstance().applicationContext
        val firstOpenMajor = AppSettings.getInstance(context).firstOpenTime2
        // A firstOpenTime2 value below 34 selects the full list from StatusCache.
        val olderThanFour = firstOpenMajor < 34L

        val prefs = SettingsHolder.getInstance(context)
        val currentStatus = prefs.savedStatus

        // The full StatusCache list is also used when the saved status is GuideDefaults, LEGACY or
        // LEGACY_EXTRA. Otherwise a fixed list is shown: five entries when the lazy flag is set
        // and four when it is not.
        val statuses: Iterable<FastingStatus2> = if (olderThanFour) {
            StatusCache.statusesFor(useLazyFlags)
        } else if (currentStatus == FastingStatus2.GuideDefaults ||
            currentStatus == FastingStatus2.LEGACY_EXTRA ||
            currentStatus == FastingStatus2.LEGACY
        ) {
            StatusCache.statusesFor(useLazyFlags)
        } else if (currentStatus == FastingStatus2.GuideDefaults ||
            currentStatus == FastingStatus2.LEGACY_EXTRA ||
            currentStatus == FastingStatus2.LEGACY
        ) {
            listOf(
                FastingStatus2.DEFAULT,
                FastingStatus2.GuideDefaults,
                FastingStatus2.STANDARD,
                FastingStatus2.LEGACY,
                FastingStatus2.LEGACY_EXTRA
            )
        } else if (useLazyFlags) {
            listOf(
                FastingStatus2.DEFAULT,
                FastingStatus2.STANDARD,
                FastingStatus2.EXPERIMENTAL,
                FastingStatus2.MODERN,
                FastingStatus2.MODERN_EXTRA
            )
        } else {
            listOf(
                FastingStatus2.DEFAULT,
                FastingStatus2.STANDARD,
                FastingStatus2.MODERN,
                FastingStatus2.MODERN_EXTRA
            )
        }

        // The options are localized titles, and UnitPickerResult maps the picked title back to a
        // status by comparing the same strings.
        val labels = statuses.map { FastingApp.AppHolder.getInstance().getString(it.titleRes) }
        val array = labels.toTypedArray()
        val selectedStatus = SettingsHolder.getInstance(activity).savedStatus
        val index = array.indexOf(
            FastingApp.AppHolder.getInstance().getString(selectedStatus.titleRes)
        )
        // If the saved status is not among the shown titles, the first option is preselected.
        val selectedIndex = if (index != -1) index else 0
        dialog.displayedValues = array
        dialog.selectedIndex = selectedIndex
        dialog.onValueChanged = UnitPickerResult(changed, array, this, callback)
        dialog.dismissCallback = UnitPickerDismissListener(changed, this)
        dialog.show(dialog.manager)
    }

    fun saveUnit(callback: ((Boolean) -> Unit)? = null) {
        val prefs = SettingsHolder.getInstance(activity)
        // A null callback is replaced with a no-op, so the handler always receives a function.
        val handler = DispatchingClickHandler(1, this, callback ?: { _: Boolean -> })
        prefs.sync(true, true, handler)
    }

    /**
     * Refreshes the weight repository and hands the result to RecentWeightGoalCheck; both result
     * handlers call this after they save.
     */
    fun awaitResult(result: (Boolean, Float, Float) -> Unit) {
        val repository = WeightRepository.getInstance(activity)
        repository.refresh(
            true,
            true,
            RecentWeightGoalCheck(1, repository, result)
        )
    }
}
