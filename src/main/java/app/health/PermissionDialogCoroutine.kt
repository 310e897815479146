/*
 * Holds an activity and its permission launcher so a coroutine can rerun the Health Connect
 * permission flow as a non-result request.
 */
package app.health

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

class PermissionDialogCoroutine(private val activity: FragmentActivity, private val launcher: ActivityResultLauncher<Set<String>>) {
    suspend fun invokeSuspend() {

        GoogleHealthHelper.requestPermissionsFlow(activity, launcher, false)

    }
}
