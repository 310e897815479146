/*
 * Offers a list of seven options, with at most one marked selected. The constructor restores the
 * selection index from a Bundle in the SavedStateHandle when one exists, otherwise from
 * AppSettings.howCountPosition. It registers ModeStateProvider under that same key, so the index
 * can be written back into saved state. onViewBound then turns the index into ListItems and sets
 * them on items.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.viewmodel3.getString2

class OptionListViewModel3(savedState: SavedStateHandle) : BaseItemViewModel() {

    val items = MutableLiveData<List<ListItem>>()

    override fun getItemKey(): String =
        ScreenNames.OPTION_LIST.value

    /**
     * -1 means no selection, and any value outside 0 to 6 marks no item.
     */
    @JvmField
    var selectedIndex = -1

    init {
        val state = savedState.get<Bundle>(OnboardingViewModel2.DEFAULT_TITLE)
        if (state != null) {
            // If a bundle exists but lacks the index key, the index stays -1 and the settings
            // value is not consulted.
            if (state.containsKey(OnboardingViewModel2.DEFAULT_SUBTITLE)) {
                selectedIndex = state.getInt(OnboardingViewModel2.DEFAULT_SUBTITLE, -1)
            }
        } else {
            selectedIndex = AppSettings.getInstance(FastingApp.instance).howCountPosition
        }

        savedState.setSavedStateProvider(OnboardingViewModel2.DEFAULT_TITLE, ModeStateProvider(this))
    }

    override fun onViewBound() {
        // Example: selectedIndex 3 marks only the fourth item selected, while -1 or 7 leaves all
        // seven unselected.
        val items = mutableListOf<ListItem>()
        items += ListItem(
                2131231410,
                2131886891.getString2(),
                "",
                isSelected = selectedIndex == 0
        )
        items += ListItem(
                2131231309,
                2131886892.getString2(),
                "",
                isSelected = selectedIndex == 1
        )
        items += ListItem(
                2131231256,
                2131886893.getString2(),
                "",
                isSelected = selectedIndex == 2
        )
        items += ListItem(
                2131231159,
                2131886894.getString2(),
                "",
                isSelected = selectedIndex == 3
        )
        items += ListItem(
                2131231368,
                2131886895.getString2(),
                "",
                isSelected = selectedIndex == 4
        )
        items += ListItem(
                2131231182,
                2131886896.getString2(),
                "",
                isSelected = selectedIndex == 5
        )
        items += ListItem(
                2131231273,
                2131887388.getString2(),
                "",
                isSelected = selectedIndex == 6
        )
        // Assigning value calls setValue, so onViewBound must run on the main thread.
        this.items.value = items
    }
}
