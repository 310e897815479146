package app.dialog

import androidx.lifecycle.MutableLiveData

/** The one live state of the permission-step dialog, dropped when the dialog closes. */
class DialogStateLiveData : MutableLiveData<DialogState>() {
    companion object {
        @JvmField
        var instance: DialogStateLiveData? = null
    }
}
