/*
 * Requested names build up in items, then request filters them down to the ones the
 * FragmentActivity context still lacks. If any are missing, it hands them and the listener to a
 * PermissionRequestFragment that has no view and adds that fragment. The fragment launches the
 * system request in onCreate, reports to the listener, and removes itself. The fields must be set
 * before the add commits, because onCreate reads them.
 */
package app.util.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: the permissions are added (setPermission and the other setters
 * callers use), then request/show/onConfirm runs the system dialog. The listener hears
 * onCheckedChanged(true) once all are granted, else onItemsChanged(denied, permanentlyDenied).
 */
class ConfirmDialogBuilder(private val context: Context?) {
    var items: MutableList<String>? = null

    fun setPermission(permission: String) {
        // The list is made on the first add, and duplicates are kept.
        val list = items ?: ArrayList<String>().also { items = it }
        list.add(permission)
    }

    fun setTitle(permission: String) = setPermission(permission)

    fun setMessage(permission: String) = setPermission(permission)

    fun setContent(permission: String) = setPermission(permission)

    fun show(listener: ChangeListener) = request(listener)

    fun onConfirm(listener: ChangeListener) = request(listener)

    fun setOnConfirm(listener: ChangeListener) = request(listener)

    fun request(listener: ChangeListener) {
        // A null context, or one that is not a FragmentActivity, returns without ever calling the
        // listener.
        val activity = context as? FragmentActivity ?: return
        // With nothing added, missing is empty and the listener hears true at once.
        val missing = items.orEmpty().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onCheckedChanged(true)
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = missing
        fragment.listener = listener
        // commitAllowingStateLoss lets the request go ahead even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request")
            .commitAllowingStateLoss()
    }

    /** A fragment without a view that runs one permission request and then removes itself. */
    class PermissionRequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var listener: ChangeListener? = null

        /**
         * Registration happens in a field initializer because the result API needs it before the
         * fragment is started.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val host = activity
            // A permission absent from the result map counts as denied. For example, with CAMERA
            // true and RECORD_AUDIO false, denied is [RECORD_AUDIO].
            val denied = ArrayList(permissions.filter { result[it] != true })
            val callback = listener
            if (callback != null && host != null) {
                if (denied.isEmpty()) {
                    callback.onCheckedChanged(true)
                } else {
                    // This flag is true when any denied permission would get no rationale prompt.
                    callback.onItemsChanged(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(host, it) })
                }
            }
            // The fragment is removed even when the listener or host is null.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.isEmpty()) {
                // recreated after a process restart: the request is gone
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}
