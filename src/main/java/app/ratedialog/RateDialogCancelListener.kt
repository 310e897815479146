package app.ratedialog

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

        val appContext = FastingApp.getInstance().applicationContext
        val itemId = StringDecoder.decode("", "")
        val eventContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            eventContext,
            StringDecoder.decode("", ""),
            itemId
        )

        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        val shared = SharedInstance.instance!!
        shared.onDialogClosed(StringDecoder.decode("", ""))
        callback.logEvent("Show", "cancel")
        dialog.dismiss()
    }
}
