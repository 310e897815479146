/*
 * Keeps the name of one current page and logs a Firebase screen-view event each time a page
 * starts. The many differently named methods all route to onPageStart, onPageEnd or onScreenLeave.
 * The companion holds one instance that is created on first use.
 */
package app.shared

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/**
 * Page tracker shared by the screens: reports the page or view shown as a screen-view event.
 */
class SharedInstance {

    /**
     * The last page started; it becomes null after onScreenLeave, or after an end for that same
     * page.
     */
    var currentPage: String? = null

    fun trackPage(page: String) = onPageStart(page)

    fun trackScreenView(page: String) = onPageStart(page)

    fun onViewShown(page: String) = onPageStart(page)

    fun onShow(page: String) = onPageStart(page)

    /**
     * Logs every call, even a repeat, so starting "A" twice sends two screen views.
     */
    fun onPageStart(page: String) {
        currentPage = page
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, page)
        FirebaseAnalytics.getInstance(FastingApp.instance).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Clears only on a match: start "A", start "B", end "A" leaves "B" as the current page.
     */
    fun onPageEnd(page: String) {
        if (currentPage == page) currentPage = null
    }

    fun onViewHidden(page: String) = onPageEnd(page)

    fun onDismiss(page: String) = onPageEnd(page)

    fun onScreenLeave() {
        currentPage = null
    }

    fun flush() = onScreenLeave()

    // the spellings the page callers use (start = shown, end/leave = gone; a transition clears the current page)
    fun pageStart(page: String) = onPageStart(page)

    fun pageEnd(page: String) = onPageEnd(page)

    fun onEnter(page: String) = onPageStart(page)

    fun onLeave(page: String) = onPageEnd(page)

    fun markTransition() = onScreenLeave()

    fun onScreenShown(page: String) = onPageStart(page)

    fun onScreenHidden(page: String) = onPageEnd(page)

    /**
     * Sends the current page's screen view again; does nothing while no page is current.
     */
    fun logEvent() {
        currentPage?.let { onPageStart(it) }
    }

    /** Leaves the onboarding for the main screen. */
    fun skip2Main(fragment: Fragment) {
        // requireActivity throws when the fragment is not attached. Finishing the activity keeps
        // Back on the main screen from returning to it.
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    companion object {
        @JvmField
        var instance: SharedInstance? = null

        @JvmStatic fun trackShow(page: String) = getInstance().onPageStart(page)

        @JvmStatic fun trackResume(page: String) = getInstance().onPageStart(page)

        @JvmStatic fun trackPause(page: String) = getInstance().onPageEnd(page)

        @JvmStatic fun onPageResume(page: String) = getInstance().onPageStart(page)

        @JvmStatic fun onPagePause(page: String) = getInstance().onPageEnd(page)

        @JvmStatic fun pageResumed(page: String) = getInstance().onPageStart(page)

        @JvmStatic fun pagePaused(page: String) = getInstance().onPageEnd(page)

        @JvmStatic
        fun getInstance(): SharedInstance {
            // The second null check under the class lock stops two threads that both saw null from
            // each creating an instance.
            if (instance == null) {
                synchronized(SharedInstance::class.java) {
                    if (instance == null) instance = SharedInstance()
                }
            }
            return instance!!
        }
    }
}
