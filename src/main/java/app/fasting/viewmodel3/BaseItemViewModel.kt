package app.fasting.viewmodel3

import app.bundle.BundleFactory
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.text.StringDecoder

abstract class BaseItemViewModel : BaseViewModel() {

    // Return the analytics key for this screen
    abstract fun getItemKey(): String

    // Log an event for the given item
    fun navigateTo(targetItem: String?) {
        if (targetItem != null) {
            val context = FastingApp.AppHolder.getInstance().applicationContext
            val event = BundleFactory.create("", "", context, "", "")
            AnalyticsEvents.logItemWithSuffix(context, event, targetItem)
        }
    }

    // Track "back" navigation from this screen
    fun trackBack() {
        val event = "back_" + getItemKey()
        FastingApp.AppHolder.getInstance().applicationContext
        val category = StringDecoder.decode("", "")
        AnalyticsLogger.logTypedContent(category, event)
    }

    // Track "next" navigation from this screen
    fun trackNext() {
        val event = "next_" + getItemKey()
        AnalyticsLogger.logItemSelected(event)
    }

    // Track that this screen was shown
    fun trackShow() {
        val event = "show_" + getItemKey()
        AnalyticsLogger.logItemViewed(event)
    }

    // Track "skip" navigation from this screen
    fun trackSkip() {
        val event = "skip_" + getItemKey()
        FastingApp.AppHolder.getInstance().applicationContext
        val category = StringDecoder.decode("", "")
        AnalyticsLogger.logTypedContent(category, event)
    }

    // The same events under the names some pages call them by (logContinue: the plan page's "next")
    fun logShow() = trackShow()
    fun logNext() = trackNext()
    fun logContinue() = trackNext()
    fun logSkip() = trackSkip()
    fun logBack() = trackBack()

    // Track the summary page's "register" choice (GuideSummaryFragment), named like the other actions
    fun trackRegister() {
        val event = "register_" + getItemKey()
        FastingApp.AppHolder.getInstance().applicationContext
        val category = StringDecoder.decode("", "")
        AnalyticsLogger.logTypedContent(category, event)
    }

    companion object {
        // Log the name/value pair when both are non-empty
        @JvmStatic
        fun trackEvent(name: String, value: String?) {
            if (name.length != 0 && value != null && value.length != 0) {
                FastingApp.AppHolder.getInstance()
                AnalyticsLogger.logTypedContent(name, value)
            }
        }
    }
}
