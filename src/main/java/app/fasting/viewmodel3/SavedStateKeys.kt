package app.fasting.viewmodel3

/**
 * Keys of the saved state of the question pages: the registry entry, and the selection kept in it
 * (each under the several names the pages use).
 */
object SavedStateKeys {
    const val SAVED_STATE = "SAVED_STATE"
    const val BUNDLE_KEY = SAVED_STATE
    const val stateKey = SAVED_STATE
    const val STATE = SAVED_STATE

    // the first commit's providers put the selection under SavedStateKeys.defaultSubtitle and its pages read it
    // under OnboardingViewModel2.defaultSubtitle (FastingTypeViewModel, SelectionViewModel2 ...): one key
    @JvmField val SELECTED: String = OnboardingViewModel2.defaultSubtitle
    @JvmField val defaultSubtitle = SELECTED
    @JvmField val SELECTED_POSITION = SELECTED
    @JvmField val SELECTED_INDEX = SELECTED
    @JvmField val SELECTION_KEY = SELECTED
    @JvmField val selectionKey = SELECTED
    @JvmField val indexKey = SELECTED
}
