/*
 * Opens a full-screen edit dialog for reporting a purchase problem. The dialog's callback is a
 * kind-0 MultiActionCallback that receives the purchase, activity and source in the order that
 * kind casts them. The call then writes an IAP log line.
 */
package app.callbacks4

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.log.logIap
import app.picker.EditDialogFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase

class RecoverPurchaseFeedback(
    val purchase: IapRecoverPurchase,
    val source: String,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        val dialog: EditDialogFragment = EditDialogFragment()
        dialog.useFullScreenTheme()
        // The callback is set before show(), so it is in place by the time the dialog can deliver
        // text. Its arguments fill the target, context and extra slots.
        dialog.callback = MultiActionCallback(purchase, activity, source, 0)
        val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
        dialog.show(fragmentManager)
        val message: String = StringDecoder.decode("", "")
        logIap("" + message)
    }
}
