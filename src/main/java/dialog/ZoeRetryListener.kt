package dialog

import android.content.DialogInterface
import android.content.Intent
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

/** "Retry" on the native-library error dialog: starts the app again from the splash. */
class ZoeRetryListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // the splash is the only page yet (no BindingActivity has filled ActivityStack, which Launcher.launch empties)
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        activity.finish()
    }
}
