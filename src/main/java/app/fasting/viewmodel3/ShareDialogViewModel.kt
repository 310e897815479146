/*
 * Builds the share dialog's bulleted message text from a lazily read flag and fasting status.
 * onInit reads the flag first and evaluates the status supplier only when the flag is true. Status
 * ordinals 2, 5, 6 and 7 each select their own base string and ids, while any other ordinal and a
 * false flag share one set. The base string goes through two chained postFormattedValue calls,
 * with nameText and then valueText, and the bullet-prefixed result goes into messageText.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.analytics.facebook.CloudBridgeSettingsLoader

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.model.FastingStatus2
import app.model.ScreenNames

class ShareDialogViewModel : BaseItemViewModel() {
    /**
     * Both lazy values are computed on first access in onInit and then cached for the life of this
     * instance; the casts there throw if a supplier returns another type.
     */
    val isEnabled = lazy(LazySupplier<Boolean>(0))
    val status = lazy(ShareStatusSupplier(this))

    @JvmField val nameText: MutableLiveData<String> = MutableLiveData()
    @JvmField val valueText: MutableLiveData<String> = MutableLiveData()
    @JvmField val messageText: MutableLiveData<String> = MutableLiveData()

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        val enabled = isEnabled.value as Boolean
        if (enabled) {
            val status = this.status.value as FastingStatus2
            when (status.ordinal) {
                2 -> {
                    val template3 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886691), nameText, 2131886698)
                    // Takes the first call's output as its template, so the two calls cannot be
                    // swapped.
                    val withValue3 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template3, valueText, 2131886696)
                    messageText.value = "\u2022  " + withValue3
                }
                5 -> {
                    val template2 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886692), nameText, 2131886699)
                    val withValue2 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template2, valueText, 2131886696)
                    messageText.value = "\u2022  " + withValue2
                }
                6 -> {
                    val template5 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886693), nameText, 2131886700)
                    val withValue5 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template5, valueText, 2131886800)
                    // Assigning value requires the main thread, unlike postValue.
                    messageText.value = "\u2022  " + withValue5
                }
                7 -> {
                    val template1 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886694), nameText, 2131886845)
                    val withValue1 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template1, valueText, 2131886697)
                    messageText.value = "\u2022  " + withValue1
                }
                else -> {
                    val template = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886695), nameText, 2131886702)
                    val withValue = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template, valueText, 2131886800)
                    messageText.value = "\u2022  " + withValue
                }
            }
        } else {
            // Mirrors the else branch exactly, so a false flag and an unlisted status give the
            // same message.
            val template = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886695), nameText, 2131886702)
            val withValue = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template, valueText, 2131886800)
            messageText.value = "\u2022  " + withValue
        }
    }

    override fun getItemKey(): String {
        return ScreenNames.shareDialogScreen.value
    }
}
