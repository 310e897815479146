/*
 * Checks whether app notifications are enabled and opens the system notification settings screen.
 * It tries a primary intent first and falls back to a URI-based intent if starting the first one
 * throws. Failures are logged and never rethrown to the caller.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import app.text.StringDecoder
import app.log.LogFile

/**
 * 通知设置辅助类
 * 提供跳转到通知设置界面的功能
 */
object NotificationSettingsHelper {
    
    /**
     * 检查通知权限是否已启用
     */
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean {
        // Any exception while querying is reported as enabled.
        return try {
            NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        } catch (e: Exception) {
            true
        }
    }
    
    /**
     * 跳转到系统通知设置页面
     */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        try {
            val intent = Intent()
            intent.action = StringDecoder.decode("", "")

            // Package name and uid are put in under two pairs of decoded keys; the second pair
            // repeats the same values.
            intent.putExtra(StringDecoder.decode("", ""), context.packageName)
            intent.putExtra(StringDecoder.decode("", ""), context.applicationInfo.uid)

            intent.putExtra(StringDecoder.decode("", ""), context.packageName)
            intent.putExtra(StringDecoder.decode("", ""), context.applicationInfo.uid)

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            LogFile.write("jumpToNotificationSetting Error " + e, null)
            // Reached only when building or starting the first intent threw; if this also throws,
            // the error is only printed and logged.
            try {
                // 如果上述方案失败，尝试备用跳转
                val intent = Intent()
                intent.action = StringDecoder.decode("", "")
                // The URI pairs a decoded scheme with the package name and has no fragment.
                val uri = Uri.fromParts(
                    StringDecoder.decode("", ""),
                    context.packageName,
                    null
                )
                intent.data = uri
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                LogFile.write("jumpToNotificationSetting Error Second" + ex, null)
            }
        }
    }

}
