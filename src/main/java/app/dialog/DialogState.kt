package app.dialog

import android.content.Context
import app.permission.PermissionPrefs
import app.permission.ProtectPermissionUtil
import app.text.StringDecoder

/**
 * State of the permission-step dialog: its steps, the one being handled and change flags that the
 * observers of [DialogStateLiveData] read.
 */
class DialogState {
    @JvmField
    val items = ArrayList<DialogStateItem?>()

    /** Step whose request is pending; cleared once it has been handled. */
    @JvmField
    var current: DialogStateItem? = null

    @JvmField
    var flags = 0

    /** Set once no visible step is left. */
    @JvmField
    var done = false

    /** [done] under the name the step dialog reads it by (its "okay" step leads to the main screen). */
    var finished: Boolean
        get() = done
        set(value) { done = value }

    /** The pending step, as the battery tip's apply button names it. */
    var selected: DialogStateItem?
        get() = current
        set(value) { current = value }

    fun getItem(action: String): DialogStateItem? = items.firstOrNull { it != null && it.action == action }

    /** One step: the permission or setting it asks for and how far it got. */
    class DialogStateItem(@JvmField val action: String) {
        @JvmField
        var done = false

        @JvmField
        var shown = false

        /** A step done is no longer one the user still has to take. */
        val hidden: Boolean
            get() = done

        /** True for the battery-optimisation step. */
        @JvmField
        var batteryStep = false
    }

    companion object {
        const val FLAG_CHANGED = 1
        const val PENDING_FLAG = 2
        // the names the battery tip's apply button sets them under
        const val flagChanged = FLAG_CHANGED
        const val flagSelected = PENDING_FLAG

        /**
         * The steps this phone's maker has (battery protection, then auto-start), each done as the start-up flow
         * ([app.picker.LaunchPermissionFlow]) counts it.
         */
        fun forPhone(context: Context): DialogState {
            val util = ProtectPermissionUtil.getInstance()
            val prefs = PermissionPrefs.getInstance().getPreferences(context)
            val state = DialogState()
            if (util.isSupportProtectPermission()) {
                val item = DialogStateItem(StringDecoder.decode("", ""))
                item.batteryStep = util.canCheckProtectPermission()
                item.done = if (item.batteryStep) util.isProtectPermissionGranted(context)
                    else prefs.getBoolean("has_apply_protect_permission", false)
                state.items.add(item)
            }
            if (util.isSupportAutoStartPermission()) {
                val item = DialogStateItem(StringDecoder.decode("", ""))
                item.done = prefs.getBoolean("has_apply_auto_permission", false)
                state.items.add(item)
            }
            return state
        }
    }
}

/** Whether a step is done (a missing one counts as done), as the battery tip's apply button reads it. */
val DialogState.DialogStateItem?.checked: Boolean
    get() = this?.done ?: true

