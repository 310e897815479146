/*
 * Chooses the TOGGLE_ON or TOGGLE_OFF key by whether the stored unit system equals 2.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames

class ToggleViewModel2 : BaseItemViewModel() {

    override fun getItemKey(): String {
        return if (enabledState.value as Boolean) ScreenNames.TOGGLE_ON.key else ScreenNames.TOGGLE_OFF.key
    }

    /**
     * Lazy, so the preference is read once, on the first getItemKey call, and cached for this
     * model's lifetime.
     */
    val enabledState = lazy(ValueProvider(0))

}
