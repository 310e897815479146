/*
 * Builds the reminder screen's bulleted message text from the fasting status. onInit reads the
 * enabled flag first; because LazyValueSupplier with kind 0 returns true, the status branch runs,
 * and the status supplier is invoked only inside it. Each branch picks a base string and two ids
 * by status ordinal. It chains two postFormattedValue calls that also receive nameText and
 * valueText, then stores the bullet-prefixed result in messageText.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.analytics.facebook.CloudBridgeSettingsLoader
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.model.FastingStatus2
import app.model.ScreenNames

class ReminderViewModel : BaseItemViewModel() { // Represents the enabled flag
    /**
     * Computed on first access in onInit and cached afterwards; the supplier returns Any, hence
     * the Boolean cast there, which throws for any other type.
     */
    val isEnabled = lazy(LazyValueSupplier(0))

    // Represents the fasting status
    val status = lazy(DatabaseSupplier())

    // Observable text values
    @JvmField val nameText: MutableLiveData<String> = MutableLiveData()
    @JvmField val valueText: MutableLiveData<String> = MutableLiveData()
    @JvmField val messageText: MutableLiveData<String> = MutableLiveData()

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        val enabled = isEnabled.value as Boolean
        if (enabled) {
            val status = this.status.value as FastingStatus2
            // Ordinals 2, 5, 6 and 7 get their own strings; every other ordinal uses the same ids
            // as the disabled branch.
            when (status.ordinal) {
                2 -> {
                    // The first call's result becomes the template for the second call, so the
                    // second call works on output already formatted with nameText and the order
                    // cannot be swapped.
                    val template3 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886555), nameText, 2131886562)
                    val withValue3 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template3, valueText, 2131886559)
                    // Assigning value must happen on the main thread; the bullet is prepended here
                    // as well as being passed into each call.
                    messageText.value = "\u2022  " + withValue3
                }
                5 -> {
                    val template2 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886556), nameText, 2131886563)
                    val withValue2 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template2, valueText, 2131886560)
                    messageText.value = "\u2022  " + withValue2
                }
                6 -> {
                    val template5 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886557), nameText, 2131886564)
                    val withValue5 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template5, valueText, 2131886561)
                    messageText.value = "\u2022  " + withValue5
                }
                7 -> {
                    val template1 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886558), nameText, 2131886565)
                    val withValue1 = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template1, valueText, 2131886800)
                    messageText.value = "\u2022  " + withValue1
                }
                else -> {
                    val template = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886554), nameText, 2131886348)
                    val withValue = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template, valueText, 2131886801)
                    messageText.value = "\u2022  " + withValue
                }
            }
        } else {
            // These are the same ids as in the else case, so a false flag and an unlisted status
            // show identical text.
            val template = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", BaseViewModel.getString2(2131886554), nameText, 2131886348)
            val withValue = CloudBridgeSettingsLoader.postFormattedValue("\u2022  ", template, valueText, 2131886801)
            messageText.value = "\u2022  " + withValue
        }
    }

    override fun getItemKey(): String {
        return ScreenNames.reminderScreen.value
    }
}
