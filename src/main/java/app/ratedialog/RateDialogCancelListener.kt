/*
 * Handles the rate dialog being cancelled. It logs an analytics item and tells SharedInstance
 * about the dismissal. It then records a "Show"/"cancel" event on the callback and dismisses the
 * dialog.
 */
package app.ratedialog

import app.bundle.BundleFactory
import android.content.DialogInterface
import app.analytics3.AnalyticsEvents
import app.http.AppLogger
import app.text.StringDecoder
import app.util2.RateManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.shared.SharedInstance

class RateDialogCancelListener(val host: RateManager.RateHelper.RatingCallback) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        val callback = host
        AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")

        val appContext = FastingApp.instance().applicationContext
        val itemId = BundleFactory.build("", "", appContext, "", "")
        val eventContext = FastingApp.instance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            eventContext,
            BundleFactory.build("", "", eventContext, "", ""),
            itemId
        )

        // SharedInstance is created lazily. RateDialogDismissListener repeats this pattern, so
        // whichever listener runs first creates it.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        val shared = SharedInstance.instance!!
        shared.onDismiss(StringDecoder.decode("", ""))
        callback.logEvent("Show", "cancel")
        dialog.dismiss()
    }
}
