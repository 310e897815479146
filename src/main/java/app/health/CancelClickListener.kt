/*
 * Logs an analytics event when a dialog is cancelled, for example by the back button or a touch
 * outside it. It takes the application context from the FastingApp singleton, so it holds no
 * reference to the dialog or its screen.
 */
package app.health

import app.bundle.BundleFactory
import android.content.DialogInterface
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class CancelClickListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        val event = StringDecoder.decode("", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(
            applicationContext,
            BundleFactory.create("", "", applicationContext, "", ""),
            event
        )
    }
}
