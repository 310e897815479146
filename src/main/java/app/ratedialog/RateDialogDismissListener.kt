/*
 * Runs when the rate dialog closes, including after a cancel. It notifies SharedInstance and
 * schedules mainNextDialogCoroutine when no star count was stored. On MainActivity it makes the
 * diary tab visible unless the subscription type is in ErrorCodes.EMPTY_LIST.
 */
package app.ratedialog

import android.content.DialogInterface
import android.view.View
import app.billing.ErrorCodes
import app.http.AppLogger
import app.text.StringDecoder
import app.util2.mainNextDialogCoroutine
import app.util2.RateManager
import app.coroutines.AppScope
import kotlinx.coroutines.MainCoroutineDispatcher
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import app.shared.SharedInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RateDialogDismissListener(val host: RateManager.RateHelper.RatingCallback) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        val callback = host
        AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        val shared = SharedInstance.instance!!
        shared.onDismiss(StringDecoder.decode("", ""))
        // RateManager.sStarCount is written by RateDialogClickListener on submit. While it is
        // zero, no stars were recorded, so this listener launches the follow-up itself with 200L
        // on the main dispatcher.
        if (RateManager.sStarCount == 0) {
            val context = callback.context

            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            AppScope.INSTANCE.launch(Dispatchers.Main) { mainNextDialogCoroutine(200L, context) }
        }
        val context = callback.context
        if (context is MainActivity) {
            val subscribeType = PurchaseManager.getInstance(context).subscribeType
            // The banner stays hidden for the listed subscription types
            if (!ErrorCodes.EMPTY_LIST.contains(subscribeType)) {
                val binding = context.binding
                // binding and tabDiary may each be null, in which case nothing is made visible.
                if (binding != null) {
                    val bannerView = binding.tabDiary
                    bannerView?.visibility = View.VISIBLE
                }
            }
        }
    }

}
