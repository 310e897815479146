package permission

import android.content.Context
import app.permission.PermissionPrefs
import app.permission.ProtectPermissionUtil

/** Loads the vendor's protect/auto-start permission info off the main thread and records when it was done. */
class PermissionInitTask(
    private val util: ProtectPermissionUtil,
    private val context: Context,
    private val isNetAvailable: Boolean,
    private val forceReInit: Boolean,
    private val language: String
) : Runnable {
    override fun run() {
        util.log("initPermission language:$language, forceReInit:$forceReInit, isNetAvailable:$isNetAvailable")
        util.init(context, null)
        val now = System.currentTimeMillis()
        PermissionPrefs.getInstance().getPreferences(context).edit().putLong("last_check_time", now).apply()
        util.lastCheckTime = now
    }
}
