/*
 * Reports the settings screen key and keeps a process-wide shown flag in its companion.
 */
package app.fasting.viewmodel

import app.model.ScreenNames

import app.fasting.viewmodel3.BaseItemViewModel

class SettingsViewModel : BaseItemViewModel() {

    override fun getItemKey(): String = ScreenNames.settingsScreen.key
    companion object {
        var wasShown = false
    }
}
