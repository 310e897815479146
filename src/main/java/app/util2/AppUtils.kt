/*
 * Gathers app-wide helpers in the stateless AppHelper object: Play services checks, the version
 * code, resources read through FastingApp.instance, keyboard control, an intent aimed at this
 * package, the image cache folder, night-mode and string checks, and the PolicyActivity launch.
 * AppUtils forwards a subset of these as @JvmStatic functions, so Java code can call them on
 * AppUtils directly. The Play services, version-code, keyboard and package-intent helpers catch
 * Exception, print it and fall back to false, 0L or doing nothing. The rest, copyUriToFile and
 * openPrivacyPolicy among them, let exceptions reach the caller.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ezhealth.common.core.activity.PolicyActivity
import app.health.GoogleHealthHelper
import app.picker.GoogleFitPickerHelper
import app.prefs.AppSettings
import app.text.StringDecoder
import app.http.AppLogger
import androidx.core.content.ContextCompat
import app.tracking.ConsentListener
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.jvm.internal.Intrinsics
import com.google.android.gms.common.GoogleApiAvailability
import policy.AppStateHolder
import app.analytics.facebook.TextJoiner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AppUtils {
    private val TAG: String = StringDecoder.decode("", "")
    @JvmField val helper: AppHelper = AppHelper

    object AppHelper {
        // 检查 Google Play 服务是否可用
        fun isPlayServicesAvailable(): Boolean {
            // True only when the check returns 0, which is ConnectionResult.SUCCESS; any other
            // status or an exception gives false.
            return try {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(
                        FastingApp.instance.applicationContext,
                        GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    ) == 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * 将URI内容复制到指定文件
         */
        @Throws(IOException::class)
        fun copyUriToFile(contentResolver: ContentResolver, uri: Uri, targetFile: File?) {
            // If openInputStream returns null, the copy is skipped and the target is never opened.
            // Otherwise use closes both streams even when a read or write throws, and the
            // IOException reaches the caller; an existing target is overwritten.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(targetFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies at most 1024 bytes per pass until read returns -1, so a 2500-byte
                    // source is written as 1024, 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
        }

        // 获取应用版本号（根据系统版本选择方法）
        fun getAppVersionCode(context: Context): Long {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // getLongVersionCode exists only from API 28 and carries versionCodeMajor in its
                // upper 32 bits, so major 1 with versionCode 5 gives 4294967301. A failed lookup
                // returns 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.getLongVersionCode() else packageInfo.versionCode.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        // 获取颜色值
        fun getColorById(resId: Int): Int {
            // Uses the application context, so colors follow the app theme and not an activity's;
            // an unknown id throws, since nothing is caught here.
            return ContextCompat.getColor(FastingApp.instance, resId)
        }

        // 获取字符串资源
        fun getStringById(resId: Int): String {
            return FastingApp.instance.getString(resId)
        }

        // 显示软键盘
        @JvmStatic
        fun showKeyboard(etSubscribeInputEmail: EditText?) {
            if (etSubscribeInputEmail == null) return
            try {
                // showSoftInput acts only on the view that holds input focus, so the field is made
                // focusable, also in touch mode, before focus is requested.
                etSubscribeInputEmail.isFocusable = true
                etSubscribeInputEmail.isFocusableInTouchMode = true
                etSubscribeInputEmail.requestFocus()

                // 调用系统服务，弹出键盘
                val imm = FastingApp.instance.getSystemService(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) as InputMethodManager
                imm.showSoftInput(etSubscribeInputEmail, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // 隐藏
        fun hideKeyboard(activity: Activity, etSubscribeInputEmail: EditText) {
            try {
                val token = etSubscribeInputEmail.getWindowToken()
                val inputMethodManager = activity.getSystemService(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(token, 0) // 隐藏键盘
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 以本应用包名打开对应页面
        fun launchPackageIntent(context: Activity) {
            try {
                // The action and the URI scheme come from StringDecoder, and this package's name
                // is the URI's specific part. NEW_TASK gives the target its own task, NO_HISTORY
                // drops it once the user leaves, and EXCLUDE_FROM_RECENTS keeps it out of recents;
                // a missing handler's ActivityNotFoundException is only printed.
                val intent = Intent(StringDecoder.decode("", ""))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.data = Uri.fromParts(
                    StringDecoder.decode("", ""),
                    context.packageName, null
                )
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Returns the absolute path of <filesDir>/imageCache/, which File gives without the
         * trailing slash. mkdirs runs only when the folder is missing, and the path is returned
         * whether or not creation succeeded.
         */
        fun getImageCacheDir(context: Context): String {
            val file: File =
                File(
                    ConsentListener.concatStrings(
                        context
                            .filesDir.absolutePath, "/imageCache/"
                    )
                )
            if (!file.exists()) {
                file.mkdirs()
                if (!file.isDirectory) {
                    file.mkdirs()
                }
            }
            return file.absolutePath
        }

        fun isDarkMode(context: Context): Boolean {
            // Keeps only the night bits of uiMode: 0x21 masks to 0x20 (night yes) and gives true.
            // 0x11 masks to 0x10 (night no) and an undefined 0x00 stays 0, so both give false.
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        fun matchesRestrictedPattern(input: String?): Boolean {
            if (input == null) return false

            val pattern: String = StringDecoder.decode(
                "",
                ""
            )
            // findAll(...).any() is true when the decoded pattern matches anywhere in the input,
            // not only the whole string; the regex is compiled again on every call.
            var isRestrict: Boolean = pattern.toRegex().findAll(input)
                .any()

            // 精确的子字符串匹配
            isRestrict =
                isRestrict or input.contains(StringDecoder.decode("", ""))
            isRestrict =
                isRestrict or input.contains(StringDecoder.decode("", ""))
            isRestrict =
                isRestrict or input.contains(StringDecoder.decode("", ""))

            // True when the regex or any of the three substring checks hit; infix or does not
            // short-circuit, so every check runs each time.
            return isRestrict
        }

        fun isNotRestricted(input: String?): Boolean {
            // True only for a non-null input that contains neither
            // GoogleFitPickerHelper.primaryKey.value nor the decoded string. Null gives false
            // here, as it does in matchesRestrictedPattern, so the two checks are not each other's
            // negation.
            return input != null && !input.contains(GoogleFitPickerHelper.primaryKey.value)
                    && !input.contains(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        @SuppressLint("ObsoleteSdkInt")
        fun isGoogleServicesReady(): Boolean {
            // GoogleHealthHelper.isSdkAboveO27 is consulted only after Play services report
            // success; a failed or throwing availability check gives false directly.
            if (isPlayServicesAvailable()) {
                return GoogleHealthHelper.isSdkAboveO27()
            }
            return false
        }


        fun openPrivacyPolicy(context: Context) {
            // isDark becomes true only when ThemeConfig.isFollowingSystem() and the context is in
            // night mode; the other branch leaves it false.
            var isDark: Boolean = false
            if (ThemeConfig.isFollowingSystem() && isDarkMode(context)) {
                isDark = true
            } else {
                AppSettings.getInstance(context)
            }
            // Stored in the shared AppStateHolder.baseUrl and read back below, so the value stays
            // there for other readers after this call.
            AppStateHolder.baseUrl =
                StringDecoder.decode(
                    "",
                    ""
                )
            val title: String = context.getString(app.yazio.base.R.string.privacy_policy)
            val headerColor: Int =
                context.resources.getColor(app.yazio.base.R.color.consent_color)

            val email: String =
                StringDecoder.decode(
                    "",
                    ""
                )

            val intent: Intent = Intent(context, PolicyActivity::class.java)
            val builder = StringBuilder().append(AppStateHolder.baseUrl)
            // 根据当前语言和地区追加语言参数
            val locale = context.resources.configuration.locale
            val language: String? = locale?.language
            // A language of de with an empty country gives ?lang=de. With a country, the language,
            // "_" and the country go through TextJoiner.join, and a missing or empty language adds
            // nothing to the base URL.
            val languageSuffix: String =
                if (locale != null && language != null && !TextUtils.isEmpty(language)) {
                    val country = locale.country
                    Intrinsics.stringPlus(
                        "?lang=",
                        if (!TextUtils.isEmpty(country)) TextJoiner.join(language, "_", country) else language
                    )
                } else {
                    ""
                }

            intent.putExtra("url", builder.append(languageSuffix).toString())
            intent.putExtra("color", headerColor)
            intent.putExtra("email", email)
            intent.putExtra(
                "title",
                title
            )
            intent.putExtra("dark", isDark)
            context.startActivity(intent)

            AppLogger.getInstance()
            // Logged only after startActivity returns, so a launch that throws, which is not
            // caught here, skips this line.
            AppLogger.log("Consent: open Policy Activity")
        }


        fun processString(input: String): String {
            return StringProcessor.process(input)
        }

        // the app's own details page in the system settings, as the photo and camera permission flows name it
        fun openAppSettings(context: Activity) = launchPackageIntent(context)
    }

    // The helper's functions, called on AppUtils itself
    @JvmStatic fun getAppVersionCode(context: Context): Long = AppHelper.getAppVersionCode(context)
    @JvmStatic fun getColorById(resId: Int): Int = AppHelper.getColorById(resId)
    @JvmStatic fun getStringById(resId: Int): String = AppHelper.getStringById(resId)
    @JvmStatic fun getString(resId: Int): String = AppHelper.getStringById(resId)
    @JvmStatic fun hideKeyboard(activity: Activity, editText: EditText) = AppHelper.hideKeyboard(activity, editText)
    @JvmStatic fun isDarkMode(context: Context): Boolean = AppHelper.isDarkMode(context)
    @JvmStatic fun matchesRestrictedPattern(input: String?): Boolean = AppHelper.matchesRestrictedPattern(input)
    @JvmStatic fun isGoogleServicesReady(): Boolean = AppHelper.isGoogleServicesReady()
    @JvmStatic fun openPrivacyPolicy(context: Context) = AppHelper.openPrivacyPolicy(context)
    @JvmStatic fun openAppSettings(context: Activity) = AppHelper.launchPackageIntent(context)
    // where the food, sport and scan pages put the photos they take or copy (the app's image folder)
    @JvmStatic fun getPictureDir(context: Context): String = AppHelper.getImageCacheDir(context)
}
