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

    const val SELECTED = "SELECTED"
    const val defaultSubtitle = SELECTED
    const val SELECTED_POSITION = SELECTED
    const val SELECTED_INDEX = SELECTED
    const val SELECTION_KEY = SELECTED
    const val selectionKey = SELECTED
    const val indexKey = SELECTED
}
