package app.fasting.viewmodel

import androidx.lifecycle.MutableLiveData

import app.bmi.MultiTypeAdapter.TypeItem as ProgressItem

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

import java.util.ArrayList

class ItemListViewModel : BaseViewModel() {
    @JvmField val items = MutableLiveData<List<ProgressItem>>()

    override fun onViewBound() {
        // Update the list inside the ViewModel
        val newList = ArrayList<ProgressItem>()

        // Add first item and initialize it
        val item1 = ProgressItem()
        item1.type = 1
        newList.add(item1)

        // Add second item and initialize it
        val item2 = ProgressItem()
        item2.type = 2
        newList.add(item2)

        items.value = newList

    }
}
