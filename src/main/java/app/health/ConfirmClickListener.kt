package app.health

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import app.tracking.BundleFactory
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ConfirmClickListener(private val activity: FragmentActivity, private val onConfirm: () -> Unit, private val target: n.c_2) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val event = StringDecoder.decode("", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(
            applicationContext,
            BundleFactory.create("", "", applicationContext, "", ""),
            event
        )
        Oc.h.c(activity.lifecycleScope, null, HealthConnectHelper.LaunchRequest(activity, target, null), 3)
        onConfirm()
        dialog.dismiss()
    }
}
