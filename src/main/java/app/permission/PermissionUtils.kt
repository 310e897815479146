package app.permission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import permission.NetworkChecker

/** Helpers of the protect/auto-start permission flow (ProtectPermissionUtil calls them RippleFrameListener). */
object RippleFrameListener {
    /** Whether some activity can open [intent]. */
    @JvmStatic
    fun isIntentAvailable(context: Context, intent: Intent?): Boolean = intent != null && try {
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    } catch (e: Exception) {
        false
    }

    /** A system property such as the EMUI version, "" when it cannot be read. */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The vendor's web guide page can be shown only with a network. */
    @JvmStatic
    fun canShowGuide(context: Context): Boolean = NetworkChecker.isNetAvailable(context)
}
