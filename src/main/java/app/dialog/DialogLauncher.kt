package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows a dialog on the activity's fragment manager while the activity is still alive. */
object DialogLauncher {
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
