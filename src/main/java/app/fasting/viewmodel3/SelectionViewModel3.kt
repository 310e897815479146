/*
 * Backs a choice screen whose rows depend on the goal stored in app settings, tracking which row
 * positions are checked as a list of integers. The selection comes from a Bundle in the
 * SavedStateHandle when one exists, otherwise from FastingPrefs, and is parsed from and turned
 * back into one string of indices joined by the separator StringDecoder returns. On every bind,
 * onViewBound reloads that selection and picks the rows, the single- or multi-select mode and the
 * header text for the goal. It then publishes them through LiveData. A provider registered in init
 * lets saved state capture the selection later.
 */
package app.fasting.viewmodel3

import app.fasting.viewmodel3.ContextReadyCheck as AlternateLayoutInitializer
import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.GoalType
import app.model.ScreenNames as ScreenName
import app.model2.ListItem
import app.prefs.AppSettings as NotificationPreferences
import app.text.StringDecoder
import app.util2.SpanParser
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString

class SelectionViewModel3(val savedState: SavedStateHandle) : BaseItemViewModel() {

    /**
     * Rows for the current goal, rebuilt whole on each bind; a row's list position is the index
     * stored in selectedIndices.
     */
    @JvmField val items = MutableLiveData<List<ListItem>>()
    /**
     * Header text for the current goal, rebuilt by SpanParser in every branch of onViewBound.
     */
    @JvmField val message4 = MutableLiveData<Spannable>()
    /**
     * True only for the eight-row lists: STATUS_U, and STATUS_E or the fallback branch when
     * alternateLayout is true.
     */
    @JvmField val multiSelect = MutableLiveData(false)

    /**
     * Starts as [0], so the first row counts as checked until a restore replaces it;
     * parseSelection clears it, so this default survives only when restoreSelection finds a bundle
     * with no usable index string.
     */
    val selectedIndices = arrayListOf(0)
    /**
     * Computed by AlternateLayoutInitializer on the first read of value and then cached, so
     * STATUS_E and the fallback branch keep the same layout across rebinds.
     */
    val alternateLayout = lazy(AlternateLayoutInitializer())

    init {
        // Must run before the provider is registered, because it reads the Bundle stored under the
        // same key.
        restoreSelection()
        // The key matches the one restoreSelection reads, so whatever Bundle this provider
        // supplies at save time is what a recreated instance restores.
        savedState.setSavedStateProvider(OnboardingViewModel2.defaultTitle, TitleStateProvider2(this))
    }

    fun restoreSelection() {
        val savedBundle = savedState.get<Bundle>(OnboardingViewModel2.defaultTitle)
        if (savedBundle != null) {
            // A bundle without the index key, or with a null string under it, leaves
            // selectedIndices unchanged rather than cleared.
            if (savedBundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                val indicesString = savedBundle.getString(OnboardingViewModel2.defaultSubtitle)
                indicesString?.let { parseSelection(it) }
            }
        } else {
            // With no saved bundle, as on a fresh start, the indices persisted in FastingPrefs are
            // used; if that value is null, parseSelection leaves the selection empty.
            val savedIndices = FastingPrefs.getInstance(FastingApp.getInstance()).selectedIndices
            parseSelection(savedIndices)
        }
    }

    fun parseSelection(indicesString: String?) {
        // Clearing first means a null string or an unparsable token ends with no row checked, not
        // with the previous selection.
        selectedIndices.clear()
        try {
            // Every token must parse as an Int, and map finishes before addAll, so one bad token
            // throws before anything is added. For example, tokens "1" and "3" give [1, 3], while
            // "1" and "x" give [].
            indicesString?.split(StringDecoder.decode("", ""))?.map { it.toInt() }
                ?.let { selectedIndices.addAll(it.toList() as Collection<Int>) }
        } catch (exception: Exception) {
            // The failure is only logged; callers get no signal and carry on with an empty
            // selection.
            exception.printStackTrace()
        }
    }

    override fun onViewBound() {
        // Reloads from saved state or prefs on each bind, so the rows built below use those stored
        // indices.
        restoreSelection()
        // Compared against six GoalType values below; any other value, including ones not listed,
        // falls through to the final else.
        val fastingStatus = NotificationPreferences.getInstance(FastingApp.getInstance()).goal.value

        // In every branch a row is checked when its position is in selectedIndices. With [1, 3],
        // the second and fourth rows come up checked, and an index past the end, such as 7 against
        // six rows, checks nothing.
        if (fastingStatus == GoalType.STATUS_D.value) {
            multiSelect.value = false
            items.value = arrayListOf<ListItem>(
                ListItem(2131231347, getString(2131886950), "", selectedIndices.contains(0)),
                ListItem(2131231294, getString(2131886600), "", selectedIndices.contains(1)),
                ListItem(2131231378, getString(2131886298), "", selectedIndices.contains(2)),
                ListItem(2131231542, getString(2131886322), "", selectedIndices.contains(3)),
                ListItem(2131231523, getString(2131887080), "", selectedIndices.contains(4)),
                ListItem(2131231423, getString(2131887458), "", selectedIndices.contains(5))
            )
            // Every branch passes the same first two arguments to SpanParser.parse; only the
            // string resource differs by goal.
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887892))

        } else if (fastingStatus == GoalType.STATUS_E.value) {
            // The alternate layout gives eight rows in multi-select; otherwise six rows in
            // single-select, and the same stored index can land on a different row in each.
            if (alternateLayout.value) {
                // Set before items, so an observer of items that reads multiSelect.value sees the
                // mode that matches the new list.
                multiSelect.value = true
                items.value = arrayListOf<ListItem>(
                    ListItem(2131231272, getString(2131887457), "", selectedIndices.contains(0)),
                    ListItem(2131231310, getString(2131887645), "", selectedIndices.contains(1)),
                    ListItem(2131231294, getString(2131886320), "", selectedIndices.contains(2)),
                    ListItem(2131231143, getString(2131886951), "", selectedIndices.contains(3)),
                    ListItem(2131231472, getString(2131886080), "", selectedIndices.contains(4)),
                    ListItem(2131231403, getString(2131887065), "", selectedIndices.contains(5)),
                    ListItem(2131231605, getString(2131887432), "", selectedIndices.contains(6)),
                    ListItem(2131231334, getString(2131886297), "", selectedIndices.contains(7))
                )
            } else {
                multiSelect.value = false
                items.value = arrayListOf<ListItem>(
                    ListItem(2131231272, getString(2131887457), "", selectedIndices.contains(0)),
                    ListItem(2131231294, getString(2131887646), "", selectedIndices.contains(1)),
                    ListItem(2131231477, getString(2131886297), "", selectedIndices.contains(2)),
                    ListItem(2131231472, getString(2131887669), "", selectedIndices.contains(3)),
                    ListItem(2131231597, getString(2131887065), "", selectedIndices.contains(4)),
                    ListItem(2131231164, getString(2131887432), "", selectedIndices.contains(5))
                )
            }
            // The STATUS_E header is shared by both layouts.
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887893))

        } else if (fastingStatus == GoalType.STATUS_F.value) {
            multiSelect.value = false
            items.value = arrayListOf<ListItem>(
                ListItem(2131231423, getString(2131887457), "", selectedIndices.contains(0)),
                ListItem(2131231328, getString(2131886553), "", selectedIndices.contains(1)),
                ListItem(2131231294, getString(2131886949), "", selectedIndices.contains(2)),
                ListItem(2131231599, getString(2131887648), "", selectedIndices.contains(3)),
                ListItem(2131231597, getString(2131887065), "", selectedIndices.contains(4)),
                ListItem(2131231164, getString(2131887432), "", selectedIndices.contains(5))
            )
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887896))

        } else if (fastingStatus == GoalType.STATUS_I.value) {
            multiSelect.value = false
            items.value = arrayListOf<ListItem>(
                ListItem(2131231347, getString(2131886950), "", selectedIndices.contains(0)),
                ListItem(2131231294, getString(2131886957), "", selectedIndices.contains(1)),
                ListItem(2131231162, getString(2131886293), "", selectedIndices.contains(2)),
                ListItem(2131231523, getString(2131887080), "", selectedIndices.contains(3)),
                ListItem(2131231472, getString(2131887500), "", selectedIndices.contains(4)),
                ListItem(2131231512, getString(2131886736), "", selectedIndices.contains(5))
            )
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887891))

        } else if (fastingStatus == GoalType.STATUS_U.value) {
            // The only goal that always uses multi-select, with eight rows whatever
            // alternateLayout holds.
            multiSelect.value = true
            items.value = arrayListOf<ListItem>(
                ListItem(2131231294, getString(2131886114), "", selectedIndices.contains(0)),
                ListItem(2131231155, getString(2131886248), "", selectedIndices.contains(1)),
                ListItem(2131231159, getString(2131887129), "", selectedIndices.contains(2)),
                ListItem(2131231299, getString(2131887180), "", selectedIndices.contains(3)),
                ListItem(2131231272, getString(2131887457), "", selectedIndices.contains(4)),
                ListItem(2131231162, getString(2131886292), "", selectedIndices.contains(5)),
                ListItem(2131231352, getString(2131887506), "", selectedIndices.contains(6)),
                ListItem(2131231403, getString(2131887065), "", selectedIndices.contains(7))
            )
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887889))

        } else if (fastingStatus == GoalType.STATUS_V.value) {
            multiSelect.value = false
            items.value = arrayListOf<ListItem>(
                ListItem(2131231405, getString(2131887513), "", selectedIndices.contains(0)),
                ListItem(2131231556, getString(2131886949), "", selectedIndices.contains(1)),
                ListItem(2131231501, getString(2131886294), "", selectedIndices.contains(2)),
                ListItem(2131231241, getString(2131886599), "", selectedIndices.contains(3)),
                ListItem(2131231182, getString(2131886956), "", selectedIndices.contains(4)),
                ListItem(2131231162, getString(2131886292), "", selectedIndices.contains(5))
            )
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887890))

        } else if (fastingStatus == GoalType.STATUS_W.value) {
            multiSelect.value = false
            items.value = arrayListOf<ListItem>(
                ListItem(2131231355, getString(2131886603), "", selectedIndices.contains(0)),
                ListItem(2131231549, getString(2131886598), "", selectedIndices.contains(1)),
                ListItem(2131231310, getString(2131887646), "", selectedIndices.contains(2)),
                ListItem(2131231272, getString(2131887457), "", selectedIndices.contains(3)),
                ListItem(2131231182, getString(2131886956), "", selectedIndices.contains(4)),
                ListItem(2131231162, getString(2131886292), "", selectedIndices.contains(5))
            )
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887894))

        } else {
            // The fallback branch follows the same split as STATUS_E: eight rows in multi-select,
            // or six in single-select.
            if (alternateLayout.value) {
                multiSelect.value = true
                items.value = arrayListOf<ListItem>(
                    ListItem(2131231523, getString(2131887080), "", selectedIndices.contains(0)),
                    ListItem(2131231167, getString(2131886749), "", selectedIndices.contains(1)),
                    ListItem(2131231512, getString(2131886736), "", selectedIndices.contains(2)),
                    ListItem(2131231557, getString(2131887621), "", selectedIndices.contains(3)),
                    ListItem(2131231347, getString(2131886950), "", selectedIndices.contains(4)),
                    ListItem(2131231162, getString(2131886292), "", selectedIndices.contains(5)),
                    ListItem(2131231352, getString(2131887506), "", selectedIndices.contains(6)),
                    ListItem(2131231378, getString(2131886480), "", selectedIndices.contains(7))
                )
            } else {
                multiSelect.value = false
                items.value = arrayListOf<ListItem>(
                    ListItem(2131231523, getString(2131887080), "", selectedIndices.contains(0)),
                    ListItem(2131231512, getString(2131886736), "", selectedIndices.contains(1)),
                    ListItem(2131231557, getString(2131887621), "", selectedIndices.contains(2)),
                    ListItem(2131231347, getString(2131886950), "", selectedIndices.contains(3)),
                    ListItem(2131231162, getString(2131886292), "", selectedIndices.contains(4)),
                    ListItem(2131231352, getString(2131887506), "", selectedIndices.contains(5))
                )
            }
            // The fallback header is shared by both layouts.
            message4.value = SpanParser.parse(2131296258, -299461, getString(2131887895))

        }
    }

    /**
     * Identifies this screen to BaseItemViewModel by the value of ScreenName.MOTIVATES.
     */
    override fun getItemKey(): String = ScreenName.MOTIVATES.value

    /**
     * Turns the rows' current isSelected flags back into the index string, so it reflects row
     * changes made since onViewBound and not selectedIndices itself.
     */
    fun serializeSelection(): String {
        // Each selected row is mapped back to its position by indexOf. If items has not been set
        // yet, the result falls back to [0], giving "0"; with no row selected, the result is an
        // empty string.
        val indices = items.value?.filter { it.isSelected }?.map { items.value?.indexOf(it) ?: 0 }
            ?.let { it.toMutableList() } ?: arrayListOf(0)
        // Joined with the same separator parseSelection splits on, so checked rows 0 and 2 give a
        // string that parses back to [0, 2].
        return indices.joinToString(separator = StringDecoder.decode("", ""))
    }

    // the selection as its saved-state provider (TitleStateProvider2) stores it
    fun getSelection(): String = serializeSelection()
}
