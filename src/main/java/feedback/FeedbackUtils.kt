/*
 * Helpers for the feedback screen that check attached content against a byte limit, build a
 * version label and resolve cache directories under the provider's context. Each helper logs its
 * own failures and falls back to 0, an empty string or skipping the write, so callers get a value
 * rather than an exception.
 */
package feedback

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.appcompat.widget.alpha.utils.FbFileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

internal object FeedbackUtils {

    /**
     * 大小是否在范围内
     * */
    fun isWithinSizeLimit(
        context: Context,
        list: ArrayList<Uri>,
        newUri: Uri,
        maxSize: Int,
    ): Boolean {
        // Each stream's available() count is taken as its size, and a uri that can't be opened or
        // throws adds 0 instead of failing the check.
        val bitmapsSize = list.sumOf {
            try {
                context.contentResolver.openInputStream(it)?.use { stream -> stream.available() } ?: 0
            } catch (t: Throwable) {
                t.printStackTrace()
                0
            }
        }
        val uriSize = try {
            context.contentResolver.openInputStream(newUri)?.use { stream -> stream.available() } ?: 0
        } catch (t: Throwable) {
            t.printStackTrace()
            0
        }
        // The test is strictly less-than: with 3,000,000 bytes already listed, a 2,000,000-byte
        // new uri and maxSize 5,000,000, the total equals the limit and the result is false.
        return bitmapsSize + uriSize < maxSize
    }

    //获取版本信息
    fun getAppVersionInfo(context: Context): String {
        return try {
            val properties = Properties()
            context.assets.open("config.properties").use { properties.load(it) }
            // The label is "v", then the installed versionName, then the property, so "1.2" and
            // "b" give "v1.2b". A missing version key, or any exception or error, gives an empty
            // string.
            if(properties.containsKey("version")) {
                "v${context.packageManager.getPackageInfo(context.packageName, 0).versionName}${properties.getProperty("version")}"
            }else ""
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }catch (e:Error){
            e.printStackTrace()
            ""
        }
    }

    //获取图片缓存目录
    fun getImageCacheDir(context: FeedbackActivity)=
        File(FbFileProvider.providerContext(context).filesDir.absolutePath + "/fb_image_cache/").apply {
            // A second mkdirs is tried when the first leaves no directory, and the absolute path
            // is returned even if creation failed.
            if(!exists()){
                mkdirs()
                if(!isDirectory){
                    //再创建
                    mkdirs()
                }
            }
        }.absolutePath

    //获取日志文件路径
    fun getCrashLogPath(context: Context)=
        File(FbFileProvider.providerContext(context).cacheDir.absolutePath + "/feedback_zip").apply {
            // Only feedback_zip is created here, and the returned path appends "/crash_log"
            // beneath it without creating it.
            if (!exists()) {
                mkdirs()
                if (!isDirectory) {
                    //再创建
                    mkdirs()
                }
            }
        }.absolutePath + "/crash_log"

    //写入log文件
    @Throws(IOException::class)
    fun writeLogFile(content:String,logFilePlusPath:String){
        var logFileOutputStream:FileOutputStream? = null

        try {
            // logFilePlusPath is used as a directory, and the fixed file fbT inside it is deleted
            // and recreated, so each call replaces earlier content instead of adding to it.
            val dir = File(logFilePlusPath).apply {
                if(!exists()){
                    mkdirs()
                }
            }

            val file = File(dir.absolutePath+File.separator+"fbT").apply {
                if(exists()){
                    delete()
                }
            }

            file.createNewFile()

            if(file.exists()){
                logFileOutputStream = FileOutputStream(file,true)
                logFileOutputStream.write(content.toByteArray())
                logFileOutputStream.flush()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }catch (e:Error){
            e.printStackTrace()
        }
        finally {
            // Failures inside the try are only logged, so an IOException from close is the one
            // error that can reach the caller.
            logFileOutputStream?.close()
        }
    }
}
