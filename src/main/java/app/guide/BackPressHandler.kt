package app.guide

/**
 * An onboarding page; the host puts it on the back stack unless it says otherwise.
 */
interface BackPressHandler {
    fun shouldAddToBackStack(): Boolean = true
}
