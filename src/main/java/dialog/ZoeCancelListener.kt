package dialog

import android.content.DialogInterface
import kotlin.system.exitProcess

/** "Cancel" on the native-library error dialog: the app can't run without the library, so it exits. */
class ZoeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        exitProcess(0)
    }
}
