package app.picker

import android.os.RemoteException
import android.util.Log
import android.view.View
import app.healthdata.ResultCallback
import app.healthdata.TokenSource

class ActionRunnable(val tag: Int, val owner: Any, val payload: Any) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Keep the picked time inside the allowed range once the picker has settled
                val view = payload as View
                val fragment = owner as DateTimePickerFragment2
                val selected = fragment.getSelectedTime(view.context)
                if (fragment.getMaxTime() >= 0L && selected > fragment.getMaxTime()) {
                    fragment.setSelectedTime(view.context, fragment.getMaxTime())
                }
                if (fragment.getMinTime() >= 0L && selected < fragment.getMinTime()) {
                    fragment.setSelectedTime(view.context, fragment.getMinTime())
                }
            }
            else -> {
                val callback = payload as ResultCallback
                val source = owner as TokenSource
                try {
                    val token = source.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                        .getString("token", null)
                    callback.onSuccess(token ?: "")
                } catch (e: RemoteException) {
                    Log.e("", "" + e.message)
                }
            }
        }
    }
}
