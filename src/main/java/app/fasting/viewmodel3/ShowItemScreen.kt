/*
 * Empty view model whose companion logs a "show_" analytics item for a page index, e.g. index 3 is
 * logged as "show_3", with a bundle built by BundleFactory from the application context.
 */
package app.fasting.viewmodel3

import app.bundle.BundleFactory
import app.text.StringDecoder
import android.content.Intent
import android.os.Bundle
import app.analytics3.AnalyticsEvents
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ShowItemScreen : BaseViewModel() {

    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun showItem(pageIndex: Int) {
            FastingApp.getInstance()
            val itemId = "show_$pageIndex"
            val context = FastingApp.getInstance().applicationContext
            AnalyticsEvents.logItemWithSuffix(context, BundleFactory.create("", "", context, "", ""), itemId)
        }
    }
}
