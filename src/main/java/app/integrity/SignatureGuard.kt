package app.integrity

import kotlin.random.Random as TimeSource
import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.system.exitProcess

object SignatureGuard {
    private val launchStamp = TimeSource(System.currentTimeMillis())

    private fun readSignature(context: Context): String {
        try {
            val field = context.packageManager.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            val pm = field[context.packageManager]
            if (Proxy.isProxyClass(pm.javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ignore: Exception) {
                return ""
            }
        }
        try {
            val application = context.applicationContext
            var suspicious = true
            if (application.javaClass.simpleName == "FastingApp") {
                // Walk up to android.app.Application looking for a "Killer" superclass
                var superClass: Class<*>? = application.javaClass.superclass
                while (true) {
                    if (superClass == null || "android.app.Application" == superClass.name) {
                        suspicious = false
                        break
                    }
                    if (superClass.name.contains("Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (suspicious) {
                return ""
            }
            return try {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            }
        } catch (ignore: Exception) {
        }
        return ""
    }

    fun verifySignature(context: Context) {
        try {
            val bytes = readSignature(context).substring(1016, 1047).toByteArray(Charsets.UTF_8)
            val bytes2 = "5adadbe2c6ed05106ee076195388e54".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = launchStamp.nextInt(bytes.size / 2)
                var result = 0
                for (i in 0..end) {
                    if (bytes[i] != bytes2[i]) {
                        result = 16
                        break
                    }
                }
                if (result != 0) halt()
                return
            }
            if (!Arrays.equals(bytes2, bytes)) {
                halt()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            halt()
        }
    }

    private fun halt(): Nothing {
        exitProcess(0)
    }

}
