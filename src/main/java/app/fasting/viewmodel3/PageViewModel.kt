/*
 * Guide page view model with no setup of its own, plus static helpers that log page views and page
 * actions. trackPage prefixes the page name with "show_" before logging it as a viewed item, while
 * openPage hands the raw name to BaseItemViewModel.trackEvent; the other two helpers only forward
 * to these.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle
import app.analytics3.AnalyticsLogger
import app.model.ScreenNames
import app.text.StringDecoder

class PageViewModel : BaseItemViewModel() {

    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
    }

    override fun getItemKey(): String = ScreenNames.PAGE.key

    companion object {
        /**
         * e.g. page "intro" is logged as "show_intro".
         */
        @JvmStatic
        fun trackPage(page: String) {
            AnalyticsLogger.logItemViewed("show_$page")
        }

        /**
         * pageName may be null and is passed on unchanged.
         */
        @JvmStatic
        fun openPage(pageName: String?) {
            BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), pageName)
        }

        // the lucky-draw page's names for the same two events (its buttons already call openPage)
        @JvmStatic
        fun logScreenView(page: String) = trackPage(page)

        @JvmStatic
        fun logAction(pageName: String?) = openPage(pageName)
    }
}
