/*
 * Offers a two-item choice and keeps the chosen position in saved state. restoreSelection runs at
 * construction and again at the start of every view bind, so each rebuilt list follows the saved
 * bundle or, if there is none, the stored setting. findSelectedIndex reads the position back from
 * the published list, not from selectedIndex.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model2.ListItem
import app.prefs.AppSettings
import app.model.ScreenNames

class SavedOptionViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {
    val options: MutableLiveData<List<ListItem>> = MutableLiveData()
    var selectedIndex: Int = -1

    init {
        restoreSelection()
        val provider = IntervalStateProvider(this)
        savedState.setSavedStateProvider(OnboardingViewModel2.defaultTitle, provider)
    }

    fun restoreSelection() {
        val bundle = savedState.get<Bundle>(OnboardingViewModel2.defaultTitle)
        if (bundle != null) {
            if (bundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                // The containsKey check means a bundle without the key keeps the previous value,
                // which is -1 at construction, instead of the 0 that getInt returns for a missing
                // key.
                selectedIndex = bundle.getInt(OnboardingViewModel2.defaultSubtitle)
            }
        } else {
            // No saved state: read the stored 'saveAnalytics' preference
            selectedIndex = AppSettings.getInstance(FastingApp.getInstance()).saveAnalytics
        }
    }

    override fun onViewBound() {
        restoreSelection()

        val items = ArrayList<ListItem>()
        items.add(ListItem(2131231509, BaseViewModel.getString2(2131887068), "", selectedIndex == 0))
        items.add(ListItem(2131231269, BaseViewModel.getString2(2131887067), "", selectedIndex == 1))

        options.value = items
    }

    /**
     * Walks the list backwards and returns the position of the last selected item, or -1 when
     * nothing is selected or no list has been published. With two items and the second selected,
     * previous() yields index 1 and nextIndex() then returns 1.
     */
    fun findSelectedIndex(): Int {
        val current = options.value
        if (current != null) {
            val iterator = current.listIterator(current.size)
            while (iterator.hasPrevious()) {
                if (iterator.previous().isSelected) {
                    return iterator.nextIndex()
                }
            }
        }
        return -1
    }

    override fun getItemKey(): String {
        return ScreenNames.savedOptionScreen.value
    }
}
