// Stand-in for the vendor permission library (package "vendors"; not served here): the handler that tells,
// per phone maker, which settings pages keep the app alive (battery protection, auto-start).
// This default one asks Android to ignore battery optimizations for the app; it knows no auto-start page.
package vendors

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import model.PermissionCallback
import model.PermissionInfo

open class DefaultProtect(val callback: PermissionCallback?) {

    /** Settings pages of the maker's own apps, "package/activity", tried in order. */
    open val autoStartPages: List<String> = emptyList()
    open val protectPages: List<String> = emptyList()

    open fun isAvailable(context: Context): Boolean =
        autoStartPages.isEmpty() || findPage(context, autoStartPages) != null

    open fun getVendorInfo(context: Context): PermissionInfo? = null

    open fun getProtectInfo(context: Context): PermissionInfo? {
        val vendorPage = findPage(context, protectPages)
        if (vendorPage != null) return PermissionInfo(1).apply { intentType = 1; intent = vendorPage }
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        if (!canOpen(context, intent)) return null
        // -1: the page of Android itself, whose result PowerManager can check
        return PermissionInfo(1).apply { intentType = -1; this.intent = intent }
    }

    open fun getAutoStartInfo(context: Context): PermissionInfo? {
        val page = findPage(context, autoStartPages) ?: return null
        return PermissionInfo(2).apply { intentType = 1; intent = page }
    }

    fun findPage(context: Context, pages: List<String>): Intent? = pages.map {
        Intent().setComponent(ComponentName(it.substringBefore('/'), it.substringAfter('/')))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.firstOrNull { canOpen(context, it) }

    fun canOpen(context: Context, intent: Intent): Boolean = try {
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    } catch (e: Exception) {
        false
    }
}
