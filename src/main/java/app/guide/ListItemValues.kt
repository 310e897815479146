package app.guide

import androidx.lifecycle.MutableLiveData
import app.fasting.viewmodel3.OptionListViewModel2
import app.model2.ListItem

/** The option rows under the name ActivityLevelFragment reads them by. */
val OptionListViewModel2.itemsLiveData: MutableLiveData<List<ListItem>> get() = items

/** Whether the row is picked, under the name DifficultyFragment writes it by. */
var ListItem.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }
