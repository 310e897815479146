package dialog

import android.content.DialogInterface
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

/** "Retry" on the native-library error dialog: starts the app again from the splash. */
class ZoeRetryListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SplashActivity.Launcher.launch(activity, true, true)
    }
}
