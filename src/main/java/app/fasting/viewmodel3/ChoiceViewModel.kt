/*
 * Builds the four-option choice list and its title for one onboarding page, choosing strings and
 * icons by the user's stored goal type and marking the option whose index equals selection. The
 * selection comes from a Bundle in the SavedStateHandle when one exists, and otherwise from
 * FastingPrefs. init restores it and registers an IntStateProvider under the same key. onViewBound
 * restores it again, then writes titleText and choices2, which the page observes through choices.
 * Both LiveData are set with setValue, so onViewBound must run on the main thread.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.GoalType
import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs as ReminderPreferences
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ChoiceViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {

    /**
     * Holds the four options and stays null until onViewBound or publishDefaultChoices first runs.
     */
    val choices2 = MutableLiveData<List<ListItem>>()

    @JvmField val titleText = MutableLiveData<String>()

    /**
     * Computed once, on first read. The JvmName gives its getter a name that cannot clash with the
     * JVM signature of the isPremium() function below.
     */
    @get:JvmName("isPremiumValue")
    private val isPremium by lazy {
        true
    }

    /**
     * Index of the chosen option, from 0 to 3. A value of -1, or any other value outside that
     * range, marks nothing, because each item compares selection with its own fixed index. This
     * line must stay above init: initializers run in textual order, and a -1 placed after init
     * would overwrite the restored value.
     */
    var selection = -1

    /**
     * Scans from the end for a selected item and returns -1 when the list is null, empty or has
     * nothing selected. With selection 2 after onViewBound, it returns 2.
     */
    fun findLastSelectedIndex(): Int {
        return choices2.value?.indexOfLast { it.isSelected } ?: -1
    }

    fun isPremium(): Boolean {
        return isPremium
    }

    /**
     * If a Bundle is present but lacks the key, selection is left unchanged, so at construction it
     * stays -1. Only a missing Bundle falls back to the stored preference.
     */
    fun restoreSelection() {
        val state = savedState.get<Bundle>(
            OnboardingViewModel2.DefaultState
        )

        if(state != null) {
            if(state.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                selection = state.getInt(OnboardingViewModel2.defaultSubtitle)
            }
        } else {
            selection = FastingPrefs.getInstance(FastingApp.getInstance()).getRecordServiceOnAppVerInt2()
        }
    }

    init {
        restoreSelection()

        // Registered after restoring, under the same key that restoreSelection reads from.
        savedState.setSavedStateProvider(
            OnboardingViewModel2.DefaultState, IntStateProvider(this)
        )
    }

    /**
     * Re-reads selection first so that the isSelected flags built below reflect the latest saved
     * or stored value. Relaxed, Custom and GuideDefaults, and the non-premium side of each other
     * named type, set their own title and then use publishDefaultChoices.
     */
    override fun onViewBound() {
        restoreSelection()

        // ReminderPreferences is an import alias of FastingPrefs, read here through getAppHolder
        // rather than getInstance.
        val userGoalType = ReminderPreferences.getInstance(FastingApp.getAppHolder()).userGoalType2

        if(userGoalType == GoalType.Beginner.id) {

            titleText.value = BaseViewModel.getString2(2131887781)

            if(isPremium()) {
                val list = mutableListOf<ListItem>()

                // Each of the four items is selected when selection equals its position: with
                // selection 1 only the second item is marked, and with -1 none is.
                list.add(ListItem(2131231472,
                    BaseViewModel.getString2(2131886854),
                    "",
                    selection == 0
                ))
                list.add(ListItem(2131231271,
                    BaseViewModel.getString2(2131887784),
                    "",
                    selection == 1
                ))
                list.add(ListItem(2131231186,
                    BaseViewModel.getString2(2131887782),
                    "",
                    selection == 2
                ))
                list.add(ListItem(2131231545,
                    BaseViewModel.getString2(2131887783),
                    "",
                    selection == 3
                ))
                choices2.value = list
            } else {
                publishDefaultChoices()
            }
        } else if(userGoalType == GoalType.Relaxed.id) {
            titleText.value = BaseViewModel.getString2(2131887779)

            publishDefaultChoices()
        } else if(userGoalType == GoalType.Custom.id) {
            titleText.value = BaseViewModel.getString2(2131887787)

            publishDefaultChoices()
        } else if(userGoalType == GoalType.GuideDefaults.id) {
            titleText.value = BaseViewModel.getString2(2131887780)

            publishDefaultChoices()
        } else if(userGoalType == GoalType.Intermediate.id) {
            titleText.value = BaseViewModel.getString2(2131887777)

            if(isPremium()) {
                val list = mutableListOf<ListItem>()

                list.add(ListItem(2131231472,
                    BaseViewModel.getString2(2131886432),
                    "",
                    selection == 0
                ))
                list.add(ListItem(2131231271,
                    BaseViewModel.getString2(2131886433),
                    "",
                    selection == 1
                ))
                list.add(ListItem(2131231186,
                    BaseViewModel.getString2(2131886435),
                    "",
                    selection == 2
                ))
                list.add(ListItem(2131231545,
                    BaseViewModel.getString2(2131886434),
                    "",
                    selection == 3
                ))
                choices2.value = list
            } else {
                publishDefaultChoices()
            }
        } else if(userGoalType == GoalType.Advanced.id) {
            titleText.value = BaseViewModel.getString2(2131887778)

            if(isPremium()) {
                val list = mutableListOf<ListItem>()

                list.add(ListItem(2131231472,
                    BaseViewModel.getString2(2131886487),
                    "",
                    selection == 0
                ))
                list.add(ListItem(2131231271,
                    BaseViewModel.getString2(2131886488),
                    "",
                    selection == 1
                ))
                list.add(ListItem(2131231186,
                    BaseViewModel.getString2(2131887782),
                    "",
                    selection == 2
                ))
                list.add(ListItem(2131231545,
                    BaseViewModel.getString2(2131887783),
                    "",
                    selection == 3
                ))
                choices2.value = list
            } else {
                publishDefaultChoices()
            }
        } else if(userGoalType == GoalType.Expert.id) {
            titleText.value = BaseViewModel.getString2(2131887785)

            if(isPremium()) {
                val list = mutableListOf<ListItem>()

                list.add(ListItem(2131231472,
                    BaseViewModel.getString2(2131887079),
                    "",
                    selection == 0
                ))
                list.add(ListItem(2131231271,
                    BaseViewModel.getString2(2131886870),
                    "",
                    selection == 1
                ))
                list.add(ListItem(2131231186,
                    BaseViewModel.getString2(2131886869),
                    "",
                    selection == 2
                ))
                list.add(ListItem(2131231545,
                    BaseViewModel.getString2(2131887268),
                    "",
                    selection == 3
                ))
                choices2.value = list
            } else {
                publishDefaultChoices()
            }
        } else {
            // Reached by any goal type that matches none of the ids above. Premium swaps only the
            // first two icons; the last two icons are the same either way.
            titleText.value = BaseViewModel.getString2(2131887788)

            val list = mutableListOf<ListItem>()

            list.add(ListItem(if(isPremium()) 2131231472 else 2131231294,
                BaseViewModel.getString2(2131886853),
                "",
                selection == 0
            ))
            list.add(ListItem(if(isPremium()) 2131231271 else 2131231233,
                BaseViewModel.getString2(2131887792),
                "",
                selection == 1
            ))
            list.add(ListItem(2131231186,
                BaseViewModel.getString2(2131887094),
                "",
                selection == 2
            ))
            list.add(ListItem(2131231545,
                BaseViewModel.getString2(2131887786),
                "",
                selection == 3
            ))
            choices2.value = list
        }
    }

    /**
     * Does not touch titleText, so each caller sets the title first. The icons and strings are the
     * same for every goal type that lands here.
     */
    fun publishDefaultChoices() {
        val list = mutableListOf<ListItem>()

        list.add(ListItem(2131231294,
            BaseViewModel.getString2(2131886854),
            "",
            selection == 0
        ))
        list.add(ListItem(2131231233,
            BaseViewModel.getString2(2131887789),
            "",
            selection == 1
        ))
        list.add(ListItem(2131231186,
            BaseViewModel.getString2(2131887119),
            "",
            selection == 2
        ))
        list.add(ListItem(2131231545,
            BaseViewModel.getString2(2131887270),
            "",
            selection == 3
        ))
        choices2.value = list
    }

    /**
     * Identifies this page by ScreenNames.Choice.
     */
    override fun getItemKey(): String {
        return ScreenNames.Choice.key
    }

    // the choices as the page (PhaseSelectionFragment) reads them
    val choices: MutableLiveData<List<ListItem>> get() = choices2
}
