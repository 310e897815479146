/*
 * Ends the process unless a fixed 31-character slice of the app's first signing signature matches
 * a built-in string. getAppSignature gives an empty string when PackageManager's inner mPM object
 * is a dynamic proxy, when the application class fails the FastingApp check, or when any
 * superclass up to Application has a name containing Killer. verifySignature slices that result,
 * so a short or empty value throws and is handled by exitProcess.
 */
package security.signature.secondary

import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource

import android.content.Context
import android.content.pm.PackageManager

import java.lang.reflect.Proxy
import java.util.Arrays

/**
 * 签名校验：读取应用签名，与本地预置的签名片段比较，不一致或出错时退出进程
 */
object SignatureCheck {

    /**
     * The clock seed affects only the random prefix length used by isMatchLoop.
     */
    val timeSource: TimeSource = TimeSource(System.currentTimeMillis())

    /**
     * Throws the value returned by killAndThrow, so no caller resumes normally after this call.
     */
    fun exitProcess() {
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun getAppSignature(context: Context): String {
        try {
            val pm = context.packageManager
            // The reflection step is best-effort: a missing mPM field is printed and skipped, and
            // the class checks still run.
            val innerField = pm.javaClass.getDeclaredField("mPM").apply { isAccessible = true }
            // PackageManager 内部对象被动态代理替换时不返回签名
            if (Proxy.isProxyClass(innerField.get(pm)!!.javaClass)) return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return try {
            if (!TextBuilders.isSimpleClassName(context.applicationContext, "FastingApp")) return ""
            // 沿应用类的父类链查找名称含 Killer 的类
            var c: Class<*>? = context.applicationContext.javaClass.superclass
            while (c != null && c.name != "android.app.Application") {
                if (StringHelpers.classNameContains(c, "superClass.name", "Killer")) {
                    return ""
                }
                c = c.superclass
            }

            // Null signatures or any other failure is turned into an empty string.
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures!![0].toCharsString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun verifySignature(context: Context) {
        try {
            // Characters 1970 to 2000 give 31 bytes, matching the 31-byte expected value; a
            // shorter signature throws here and leads to exitProcess.
            val currentSig = getAppSignature(context).substring(1970,2001).toByteArray()
            val correctSig = "83a852b8e4ddc0e7f0dd16866421cd8".toByteArray()
            // An even millisecond selects the random-prefix check and an odd one selects the full
            // array comparison.
            val time = System.currentTimeMillis() % 2
            // 只比较随机长度的前缀
            val isMatchLoop = {
                timeSource.nextInt(currentSig.size / 2).let { length ->
                    var index = 0
                    var result = true
                    // With 31 bytes the bound is 0 to 14 and inclusive, so between 1 and 15 bytes
                    // are compared; for example, 0 checks only index 0.
                    while (index <= length) {
                        if (currentSig[index] != correctSig[index]) {
                            result = false
                            break
                        }
                        index++
                    }
                    result
                }
            }
            val isMatchOld = {
                Arrays.equals(correctSig, currentSig)
            }
            val finalResult = if (time == 0L) {
                isMatchLoop()
            } else {
                isMatchOld()
            }
            if (!finalResult) exitProcess()
        } catch (e: Exception) {
            e.printStackTrace()
            exitProcess()
        }
    }
}
