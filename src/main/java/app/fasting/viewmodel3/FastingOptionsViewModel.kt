/*
 * Builds the heading and option rows for a fasting-status screen and tracks which rows are marked
 * as selected. The selection is a list of row positions. restoreSelection fills it from the
 * SavedStateHandle bundle registered in init or, when no bundle exists, from a FastingPrefs
 * string, and parseSelection turns that string into integers. onViewBound reloads the selection,
 * reads the fasting status and an app-version number, then picks a title and a row list by the
 * status ordinal. Each row's showBottomLine flag comes from isDefaultSelected for position 0 and
 * from selected.contains(position) for the rest. serializeSelection joins selected back into one
 * string.
 */
package app.fasting.viewmodel3

import app.fasting.viewmodel3.ContextReadyCheck as ContextReadyFlag
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import app.model2.GuideItemItem
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs as PreferencesProvider
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString

/**
 * savedState is both read by restoreSelection and given the state provider in init, so the stored
 * bundle and the provider share SavedStateKeys.stateKey.
 */
class FastingOptionsViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {
    /**
     * Wraps ContextReadyCheck in a lazy delegate, so the check runs only on the first read of
     * contextReady.value and later reads return the cached result; Kotlin's default lazy mode
     * synchronizes that first run.
     */
    val contextReady = lazy(ContextReadyFlag())
    @JvmField val options = MutableLiveData<List<GuideItemItem>>()
    /**
     * Heading text set by onViewBound from the status ordinal and, for several ordinals, from the
     * version number.
     */
    @JvmField val title = MutableLiveData<String>()
    /**
     * Starts true, is reset to true on every onViewBound and is set false only for status ordinal
     * 5; showControlActions at the end of the class holds this same LiveData object, not a copy.
     */
    val isInteractive = MutableLiveData(true)
    /**
     * Holds row positions, not item ids: 0 stands for the first row, and -1 is a value
     * parseSelection adds when nothing parsed and the context check passes. Positions are matched
     * separately in each branch, so the same number marks different rows depending on the status,
     * and reordering rows changes what a stored selection points at.
     */
    val selected = ArrayList<Int>()

    /**
     * Runs after every property above it is initialized, which restoreSelection relies on because
     * it writes to selected and reads contextReady; moving this block above those declarations
     * would leave them uninitialized when it runs.
     */
    init {
        restoreSelection()
        // Registers the provider under the same key that restoreSelection reads, so the bundle it
        // returns at save time is what a recreated view model gets back from savedState.
        savedState.setSavedStateProvider(SavedStateKeys.stateKey, OwnerStateProvider(this))
    }

    /**
     * Builds the nine-row list used by status ordinals 1, 3 and 4 and by ordinal 2 when the
     * context check fails. Row 0 is marked through isDefaultSelected and rows 1 to 8 by their
     * position in selected. Setting options.value goes through LiveData.setValue, so this has to
     * run on the main thread.
     */
    fun publishBasicOptions() {
        val items = mutableListOf<GuideItemItem>()
        items += GuideItemItem(
            img = R.drawable.ic_guide_fasting,
            title = getString(R.string.option_basic),
            subtitle = "",
            showBottomLine = isDefaultSelected()
        )
        items += GuideItemItem(
            img = R.drawable.ic_medal,
            title = getString(R.string.season),
            subtitle = "",
            showBottomLine = selected.contains(1)
        )
        items += GuideItemItem(
            img = R.drawable.ic_history,
            title = getString(R.string.report),
            subtitle = "",
            showBottomLine = selected.contains(2)
        )
        items += GuideItemItem(
            img = R.drawable.ic_achievement,
            title = getString(R.string.achievements),
            subtitle = "",
            showBottomLine = selected.contains(3)
        )
        items += GuideItemItem(
            img = R.drawable.ic_more_late,
            title = getString(R.string.more_options),
            subtitle = "",
            showBottomLine = selected.contains(4)
        )
        items += GuideItemItem(
            img = R.drawable.ic_add,
            title = getString(R.string.startNewFast),
            subtitle = "",
            showBottomLine = selected.contains(5)
        )
        items += GuideItemItem(
            img = R.drawable.ic_header_benefits,
            title = getString(R.string.benefits),
            subtitle = "",
            showBottomLine = selected.contains(6)
        )
        items += GuideItemItem(
            img = R.drawable.ic_food_fruit,
            title = getString(R.string.nutrition),
            subtitle = "",
            showBottomLine = selected.contains(7)
        )
        items += GuideItemItem(
            img = R.drawable.ic_storage,
            title = getString(R.string.settings),
            subtitle = "",
            showBottomLine = selected.contains(8)
        )
        options.value = items
    }

    /**
     * Joins selected with the separator from StringDecoder.decode, called with the same arguments
     * parseSelection splits on, so the result can be parsed back into the same positions.
     */
    fun serializeSelection(): String {
        // Drops -1 only when other positions sit beside it: [-1, 3] becomes [3] and serializes as
        // 3, while a lone [-1] is kept and serializes as -1. remove(-1) removes the element, not
        // an index, and only its first occurrence. It also changes selected itself, not just the
        // returned string.
        if (selected.size > 1 && selected.contains(-1)) {
            selected.remove(-1)
        }
        return selected.joinToString(StringDecoder.decode("", ""))
    }

    /**
     * Reads the lazy flag, so the first call anywhere triggers ContextReadyCheck and with it
     * FastingApp.getInstance().
     */
    fun isContextReady(): Boolean = contextReady.value

    /**
     * Runs in init and again at the start of every onViewBound, so the marks always follow the
     * latest saved or stored selection.
     */
    fun restoreSelection() {
        val bundle = savedState.get<Bundle>(SavedStateKeys.stateKey)
        if (bundle != null) {
            // When a bundle exists but lacks the selection key or holds null there, selected is
            // left as it was rather than reset, keeping whatever an earlier call parsed.
            if (bundle.containsKey(SavedStateKeys.selectionKey)) {
                bundle.getString(SavedStateKeys.selectionKey)?.let { parseSelection(it) }
            }
        } else {
            // No bundle under the key means nothing was saved for this handle, so the stored
            // preference string is used instead.
            val raw = PreferencesProvider.get(FastingApp.getInstance()).capacityPlanForLanguage
            // Swaps in a second decoded string only when the context check fails and the
            // preference equals the first decoded string; otherwise the preference is passed on
            // unchanged.
            val fallback = if (!isContextReady() && TextUtils.equals(raw, StringDecoder.decode("", ""))) StringDecoder.decode("", "") else raw
            parseSelection(fallback)
        }
    }

    /**
     * Replaces selected with the integers found in raw. A null raw, or any piece that is not an
     * integer, leaves the list empty and falls through to the default below.
     */
    fun parseSelection(raw: String?) {
        selected.clear()
        raw?.let { bundle ->
            try {
                // map finishes before addAll runs, so one bad piece throws NumberFormatException
                // before anything is added: a string with valid and invalid pieces yields no
                // positions at all, not a partial list.
                selected.addAll((bundle.split(StringDecoder.decode("", "")).map { it.toInt() }).toList() as Collection<Int>)
            } catch (e: Exception) {
                // The exception is only printed; the caller gets no signal that the string was
                // rejected and sees only the default selection.
                e.printStackTrace()
            }
        }
        // Keeps selected non-empty after parsing. It adds 0 when the context check fails, which
        // marks the first row. It adds -1 when the check passes, which isDefaultSelected and the
        // contains checks treat as no row marked.
        if (selected.isEmpty()) {
            selected.add(if (!isContextReady()) 0 else -1)
        }
    }

    /**
     * Rebuilds title and options from current state on each bind. restoreSelection runs first so
     * the marks come from the selection as it is now.
     */
    override fun onViewBound() {
        restoreSelection()
        val status = AppSettings.get(FastingApp.getInstance()).fastingStatus
        // Several branches pick their title variant from version: exactly 3 selects the _2 strings
        // and any other value the _1 strings.
        val version = PreferencesProvider.get(FastingApp.getInstance()).recordServiceOnAppVersionInt
        // Reset before branching so an earlier ordinal-5 bind does not leave the list
        // non-interactive.
        isInteractive.value = true

        // Branches on the enum's ordinal rather than its constants, so reordering the enum's
        // values changes which branch runs; ordinal 0 and any value above 7 fall to else.
        when (status.ordinal) {
            // Ordinals 1, 3 and 4 differ only in their title and share publishBasicOptions.
            1 -> {
                title.value = getString(R.string.you_are_fasting)
                publishBasicOptions()
            }
            2 -> {
                // Ordinal 2 gets its own nine-row list only when the context check passes;
                // otherwise it falls back to publishBasicOptions with the _0 title.
                if (isContextReady()) {
                    title.value = if (version == 3) getString(R.string.you_are_eating_2) else getString(R.string.you_are_eating_1)
                    val opts = mutableListOf<GuideItemItem>()
                    opts += GuideItemItem(
                        img = R.drawable.ic_guide_benefits,
                        title = getString(2131887284),
                        subtitle = "",
                        showBottomLine = isDefaultSelected()
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_more_late,
                        title = getString(R.string.more_options),
                        subtitle = "",
                        showBottomLine = selected.contains(1)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_guide_fasting,
                        title = getString(R.string.option_basic),
                        subtitle = "",
                        showBottomLine = selected.contains(2)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_new_post,
                        title = getString(R.string.history_title),
                        subtitle = "",
                        showBottomLine = selected.contains(3)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_time,
                        title = getString(R.string.end_on),
                        subtitle = "",
                        showBottomLine = selected.contains(4)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_add,
                        title = getString(R.string.startNewFast),
                        subtitle = "",
                        showBottomLine = selected.contains(5)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_food_fruit,
                        title = getString(R.string.nutrition),
                        subtitle = "",
                        showBottomLine = selected.contains(6)
                    )
                    opts += GuideItemItem(
                        img = 2131231164,
                        title = getString(2131886246),
                        subtitle = "",
                        showBottomLine = selected.contains(7)
                    )
                    opts += GuideItemItem(
                        img = R.drawable.ic_storage,
                        title = getString(2131887391),
                        subtitle = "",
                        showBottomLine = selected.contains(8)
                    )
                    // Positions 0 to 8 are matched against selected in the same way as
                    // publishBasicOptions, but each position names a different row here.
                    options.value = opts
                } else {
                    title.value = getString(R.string.you_are_eating_0)
                    publishBasicOptions()
                }
            }
            3 -> {
                title.value = getString(R.string.you_are_paused)
                publishBasicOptions()
            }
            4 -> {
                title.value = getString(R.string.you_are_calendar)
                publishBasicOptions()
            }
            5 -> {
                // This is the only branch that disables interaction, and the only list with eight
                // rows, so its positions run from 0 to 7 and a stored 8 marks nothing.
                isInteractive.value = false
                title.value = if (version == 3) getString(R.string.you_are_happy_2) else getString(R.string.you_are_happy_1)
                val opts = mutableListOf<GuideItemItem>()
                opts += GuideItemItem(
                    img = 2131231602,
                    title = getString(2131886851),
                    subtitle = "",
                    showBottomLine = isDefaultSelected()
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_history,
                    title = getString(2131886955),
                    subtitle = "",
                    showBottomLine = selected.contains(1)
                )
                opts += GuideItemItem(
                    img = 2131231393,
                    title = getString(2131886360),
                    subtitle = "",
                    showBottomLine = selected.contains(2)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_more_late,
                    title = getString(R.string.more_options),
                    subtitle = "",
                    showBottomLine = selected.contains(3)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_achievement,
                    title = getString(2131886946),
                    subtitle = "",
                    showBottomLine = selected.contains(4)
                )
                opts += GuideItemItem(
                    img = 2131231218,
                    title = getString(2131887613),
                    subtitle = "",
                    showBottomLine = selected.contains(5)
                )
                opts += GuideItemItem(
                    img = 2131231354,
                    title = getString(2131887704),
                    subtitle = "",
                    showBottomLine = selected.contains(6)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_storage,
                    title = getString(R.string.settings),
                    subtitle = "",
                    showBottomLine = selected.contains(7)
                )
                options.value = opts
            }
            6 -> {
                title.value = if (version == 3) getString(R.string.you_have_not_started_2) else getString(R.string.you_have_not_started_1)
                val opts = mutableListOf<GuideItemItem>()
                opts += GuideItemItem(
                    img = 2131231393,
                    title = getString(2131886847),
                    subtitle = "",
                    showBottomLine = isDefaultSelected()
                )
                opts += GuideItemItem(
                    img = 2131231580,
                    title = getString(2131886737),
                    subtitle = "",
                    showBottomLine = selected.contains(1)
                )
                opts += GuideItemItem(
                    img = 2131231252,
                    title = getString(2131886849),
                    subtitle = "",
                    showBottomLine = selected.contains(2)
                )
                opts += GuideItemItem(
                    img = 2131231501,
                    title = getString(2131887538),
                    subtitle = "",
                    showBottomLine = selected.contains(3)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_food_fruit,
                    title = getString(R.string.nutrition),
                    subtitle = "",
                    showBottomLine = selected.contains(4)
                )
                opts += GuideItemItem(
                    img = 2131231354,
                    title = getString(2131887037),
                    subtitle = "",
                    showBottomLine = selected.contains(5)
                )
                opts += GuideItemItem(
                    img = 2131231145,
                    title = getString(2131886486),
                    subtitle = "",
                    showBottomLine = selected.contains(6)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_achievement,
                    title = getString(2131886946),
                    subtitle = "",
                    showBottomLine = selected.contains(7)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_storage,
                    title = getString(R.string.settings),
                    subtitle = "",
                    showBottomLine = selected.contains(8)
                )
                options.value = opts
            }
            // This title passes resource ids directly, and version 3 again selects the first of
            // the two.
            7 -> {
                title.value = if (version == 3) getString(2131886319) else getString(2131886318)
                val opts = mutableListOf<GuideItemItem>()
                opts += GuideItemItem(
                    img = 2131231443,
                    title = getString(2131887658),
                    subtitle = "",
                    showBottomLine = isDefaultSelected()
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_food_fruit,
                    title = getString(2131887160),
                    subtitle = "",
                    showBottomLine = selected.contains(1)
                )
                opts += GuideItemItem(
                    img = 2131231401,
                    title = getString(2131887504),
                    subtitle = "",
                    showBottomLine = selected.contains(2)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_guide_fasting,
                    title = getString(R.string.option_basic),
                    subtitle = "",
                    showBottomLine = selected.contains(3)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_new_post,
                    title = getString(R.string.history_title),
                    subtitle = "",
                    showBottomLine = selected.contains(4)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_more_late,
                    title = getString(R.string.more_options),
                    subtitle = "",
                    showBottomLine = selected.contains(5)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_time,
                    title = getString(R.string.end_on),
                    subtitle = "",
                    showBottomLine = selected.contains(6)
                )
                opts += GuideItemItem(
                    img = 2131231164,
                    title = getString(2131886246),
                    subtitle = "",
                    showBottomLine = selected.contains(7)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_storage,
                    title = getString(R.string.settings),
                    subtitle = "",
                    showBottomLine = selected.contains(8)
                )
                options.value = opts
            }
            else -> {
                // Like ordinal 2, this falls back to the _0 title when the context check fails,
                // but it still builds its own row list.
                if (isContextReady()) {
                    title.value = if (version == 3) getString(R.string.you_have_fasted_2) else getString(R.string.you_have_fasted_1)
                } else {
                    title.value = getString(R.string.you_have_fasted_0)
                }
                val opts = mutableListOf<GuideItemItem>()
                opts += GuideItemItem(
                    img = if (isContextReady()) 2131231252 else 2131231182,
                    title = getString(2131886849),
                    subtitle = "",
                    showBottomLine = isDefaultSelected()
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_more_late,
                    title = getString(R.string.more_options),
                    subtitle = "",
                    showBottomLine = selected.contains(1)
                )
                opts += GuideItemItem(
                    img = 2131231384,
                    title = getString(2131887872),
                    subtitle = "",
                    showBottomLine = selected.contains(2)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_achievement,
                    title = getString(R.string.achievements),
                    subtitle = "",
                    showBottomLine = selected.contains(3)
                )
                opts += GuideItemItem(
                    img = 2131231487,
                    title = getString(2131886551),
                    subtitle = "",
                    showBottomLine = selected.contains(4)
                )
                opts += GuideItemItem(
                    img = 2131231580,
                    title = getString(2131886840),
                    subtitle = "",
                    showBottomLine = selected.contains(5)
                )
                opts += GuideItemItem(
                    img = 2131231180,
                    title = getString(2131886206),
                    subtitle = "",
                    showBottomLine = selected.contains(6)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_food_fruit,
                    title = getString(R.string.nutrition),
                    subtitle = "",
                    showBottomLine = selected.contains(7)
                )
                opts += GuideItemItem(
                    img = R.drawable.ic_storage,
                    title = getString(R.string.settings),
                    subtitle = "",
                    showBottomLine = selected.contains(8)
                )
                options.value = opts
            }
        }
    }

    /**
     * Returns ScreenNames.fastingOptions.value as this view model's item key for
     * BaseItemViewModel.
     */
    override fun getItemKey(): String = ScreenNames.fastingOptions.value

    /**
     * Decides whether row 0 is marked. When the context check fails, an empty list, -1 or 0 all
     * mark it, so [-1] gives true. When the check passes, only an explicit 0 does, so [-1] gives
     * false and [0, 4] gives true.
     */
    fun isDefaultSelected(): Boolean = if (!isContextReady()) {
        selected.isEmpty() || selected.contains(-1) || selected.contains(0)
    } else {
        selected.isNotEmpty() && selected.contains(0)
    }

    // whether the list takes taps, under the name ListPanelBinding shows its control actions by
    @JvmField val showControlActions = isInteractive
}
