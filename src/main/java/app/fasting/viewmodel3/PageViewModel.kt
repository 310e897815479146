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
        @JvmStatic
        fun trackPage(page: String) {
            AnalyticsLogger.logItemViewed("show_$page")
        }

        @JvmStatic
        fun openPage(pageName: String?) {
            BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), pageName)
        }
    }
}
