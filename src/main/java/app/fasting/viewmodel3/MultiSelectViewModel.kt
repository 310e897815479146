package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.getString
import common.ScreenNames
import item.ListItem
import prefs.AppPreferences

class MultiSelectViewModel(val savedStateHandle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.MULTI_SELECT.key
    }

    val items = MutableLiveData<List<ListItem>>()

    val selectedIndices = sc.r_2.h(0)

    init {
        loadSelection()
        savedStateHandle.setSavedStateProvider(StateKeys.BUNDLE_KEY, TitleStateProvider(this))
    }

    fun loadSelection() {
        val extraData = savedStateHandle.get<Bundle?>(StateKeys.BUNDLE_KEY)
        if (extraData != null) {
            if (extraData.containsKey(StateKeys.VALUE_KEY)) {
                val value = extraData.getString(StateKeys.VALUE_KEY)
                if (value != null) {
                    parseSelection(value)
                }
            }
        } else {
            parseSelection(AppPreferences.getInstance(FastingApp.instance).mockTestDefSwitch)
        }
    }

    fun parseSelection(nameVal: String?) {
        selectedIndices.clear()
        if (nameVal != null) {
            try {
                val values = nameVal.split(B5.h1_2.a("", "")).map { it.toInt() }
                selectedIndices.addAll(app.util.A_2.H(values))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onViewBound() {
        loadSelection()

        val data = arrayListOf<ListItem>()
        data.add(ListItem(title = getString(R.string.fasts), icon = R.drawable.dashboard_fast, content = "", isSelected = selectedIndices.contains(0)))
        data.add(ListItem(title = getString(R.string.alcohol), icon = R.drawable.dashboard_alcohol, content = "", isSelected = selectedIndices.contains(1)))
        data.add(ListItem(title = getString(R.string.calories), icon = R.drawable.dashboard_calories, content = "", isSelected = selectedIndices.contains(2)))
        data.add(ListItem(title = getString(R.string.exercise), icon = R.drawable.dashboard_exercise, content = "", isSelected = selectedIndices.contains(3)))
        data.add(ListItem(title = getString(R.string.weight), icon = R.drawable.dashboard_weight_scale, content = "", isSelected = selectedIndices.contains(4)))
        items.value = data
    }

    fun buildSummary(): String {
        val indices = items.value?.filter { item -> item.isSelected }?.map { item ->
            (items.value?.indexOf(item)
                ?: 0)
        }?.let { app.util.A_2.J(it) } ?: sc.r_2.h(0)
        return indices.joinToString(B5.h1_2.a("", ""))
    }

}
