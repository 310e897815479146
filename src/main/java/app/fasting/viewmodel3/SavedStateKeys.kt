package app.fasting.viewmodel3

/**
 * Keys of the saved state of the question pages: the registry entry, and the selection kept in it.
 */
object SavedStateKeys {
    const val SAVED_STATE = "SAVED_STATE"

    const val SELECTED = "SELECTED"
}
