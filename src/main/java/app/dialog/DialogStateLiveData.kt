package app.dialog

import androidx.lifecycle.MutableLiveData
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** The one live state of the permission-step dialog, made with the phone's steps, dropped when the dialog closes. */
class DialogStateLiveData : MutableLiveData<DialogState>(DialogState.forPhone(FastingApp.instance.applicationContext)) {
    companion object {
        @JvmField
        var instance: DialogStateLiveData? = null
    }
}
