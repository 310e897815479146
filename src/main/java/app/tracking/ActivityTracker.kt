package app.tracking

import app.shared.SharedInstance

/**
 * Page tracking by screen name: a page shown is reported through the shared page tracker, a page
 * left ends it.
 */
object ActivityTracker {
    @JvmStatic
    fun track(page: String) = SharedInstance.getInstance().onPageStart(page)

    @JvmStatic
    fun onPageHidden(page: String) = SharedInstance.getInstance().onPageEnd(page)

    // the other spellings callers use
    @JvmStatic fun trackScreen(page: String) = track(page)
    @JvmStatic fun onScreenOpened(page: String) = track(page)
    @JvmStatic fun onPageShown(page: String) = track(page)
}
