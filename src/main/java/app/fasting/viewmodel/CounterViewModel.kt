package app.fasting.viewmodel

import androidx.lifecycle.MutableLiveData

import app.prefs.AppSettings

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CounterViewModel : BaseViewModel() {
    val settings = AppSettings.getInstance(FastingApp.getInstance())
    @JvmField val badgeText = MutableLiveData<String>("")
    val isActive = MutableLiveData<Boolean>(false)

    override fun onViewBound() {
        if (settings.badgeCount() > 0) {
            badgeText.value = settings.badgeCount().toString()
        }
    }

    override fun onStart2() {
        // Clear the pending flag once nothing is left to count
        if (settings.isBadgePending() && settings.badgeCount() <= 0) {
            settings.setBadgePending(false)
        }
    }
}
