package app.health

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ConfirmClickListener(private val activity: FragmentActivity, private val onConfirm: () -> Unit, private val target: androidx.activity.result.ActivityResultLauncher) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val event = StringDecoder.decode("", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(
            applicationContext,
            StringDecoder.decode("", ""),
            event
        )
        activity.lifecycleScope.launch(block = HealthConnectHelper.LaunchRequest(activity, target, null) as suspend CoroutineScope.() -> Unit)
        onConfirm()
        dialog.dismiss()
    }
}
