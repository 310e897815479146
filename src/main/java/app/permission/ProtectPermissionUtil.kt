/*
 * Holds the per-device permission setup. It picks a manufacturer-specific provider by normalized
 * brand, stores the protect, auto-start, vendor and usage-access PermissionInfo values the
 * provider yields, and opens either a guide page or the system settings for one of them. One
 * shared instance comes from getInstance. The constructor sets readyLiveData to false and init
 * posts true once the infos are filled, so callers should wait on readyLiveData before reading
 * them. requestPermission posts to guideLiveData whether the guide opened, and falls back to
 * openPermissionSettings when the settings intent fails to start.
 */
package app.permission

import android.ab.cf.ac.AppGuideActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import vendors.DefaultProtect
import vendors.DefaultGuideStep
import vendors.ActivityHost
import vendors.AnalyticsSession
import vendors.CelebrateCallback
import vendors.DebugLog
import vendors.FastingStore
import vendors.FeedbackUtils
import vendors.FoodConverters
import vendors.HuaweiProtect
import vendors.InfinixProtect
import vendors.LenovoProtect
import vendors.MotorolaProtect
import model.PermissionInfo
import model.PermissionCallback
import app.common.ListUtils
import zoe.ZoeDecoder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

class ProtectPermissionUtil {
    /**
     * Lower-cased manufacturer, computed once in the constructor with sub-brand aliases folded
     * into one family name. It selects the provider in init and the fallback screen in
     * openPermissionSettings.
     */
    val brand: String

    /**
     * While this is null, readAssetFile returns an empty string without touching the asset.
     */
    var decoder: ZoeDecoder? = null
    var languageCode: String? = null
    /**
     * Only together with languageCode equal to "en" does this make isEnglishLocale true, and that
     * can force the guide page open.
     */
    var localeFlag = false
    var tagPrefix: String = "lp"
    var logger: ListUtils? = null

    var protectInfo: PermissionInfo? = null
    var autoStartInfo: PermissionInfo? = null
    var vendorInfo: PermissionInfo? = // 厂商的定制权限
        null
    var usageAccessInfo: PermissionInfo? = // 使用情况访问
        null

    /**
     * Cache for getLastCheckTime. Once it is set, later changes to the stored preference are not
     * re-read.
     */
    var lastCheckTime: Long? = null

    /**
     * Set to true when requestPermission opens the guide page and false when it goes straight to
     * settings.
     */
    val guideLiveData = MutableLiveData<Boolean>()
    val resultCodeLiveData = MutableLiveData<Int>()
    val readyLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData.setValue is only allowed on the main thread, so off that thread the initial false
     * is posted and arrives later.
     */
    constructor() {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            readyLiveData.value = false
        } else {
            readyLiveData.postValue(false)
        }
        brand = normalizeManufacturer()
    }

    /**
     * The first call reads the stored time, using 0 when the key is missing or reading fails.
     * Every later call returns the cached value, even if it passes a different context.
     */
    fun getLastCheckTime(context: Context): Long {
        if (lastCheckTime == null) {
            val prefs = PermissionPrefs.getInstance()
            var time = 0L
            try {
                time = prefs.getPrefs(context).getLong("last_check_time", 0)
            } catch (ignored: Exception) {
            }
            lastCheckTime = time
        }
        return lastCheckTime!!
    }

    /**
     * Falls back to Build.BRAND when the manufacturer reports "unknown" and lower-cases with the
     * English locale so casing doesn't depend on the device locale. It then folds sub-brands into
     * a family: some rules need exact equality while others use contains, so any longer string
     * holding one of those fragments maps as well. An empty value stays "".
     */
    fun normalizeManufacturer(): String {
        var strManu = Build.MANUFACTURER
        if (("unknown" == Build.MANUFACTURER)) {
            strManu = Build.BRAND
        }
        var s =
            if (TextUtils.isEmpty(strManu)) "" else strManu.lowercase(Locale.ENGLISH)
        log("origin_manufacture:" + s)
        if (TextUtils.equals("realme", s) || TextUtils.equals("oneplus", s)) {
            s = "oppo"
        } else if (TextUtils.equals("blackshark", s) || TextUtils.equals(
                "poco",
                s
            ) || TextUtils.equals("redmi", s)
        ) {
            s = "xiaomi"
        } else if (s.contains("hmd")) {
            s = "nokia"
        } else if (s.contains("infinix") || s.contains("tecno") || s.contains("itel")) {
            s = "infinix"
        } else if (TextUtils.equals("honor", s)) {
            s = "huawei"
        }

        log("master_manufacture:$s")
        return s
    }

    // 读取assets文件并解码
    fun readAssetFile(context: Context, fileName: String): String {
        // Copies the asset into memory in 1 KB chunks, converts it with the default charset and
        // passes it to the decoder. A missing decoder, a missing file or empty content all yield
        // "". A read error midway keeps the bytes copied so far.
        if (decoder != null) {
            var s = ""
            try {
                val inputStream = context.resources.assets.open(fileName)
                val infoStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var n: Int
                try {
                    while ((inputStream.read(buffer).also { n = it }) != -1) {
                        infoStream.write(buffer, 0, n)
                    }
                    infoStream.close()
                    inputStream.close()
                } catch (ignored: IOException) {
                }

                s = infoStream.toString()
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(s)) {
                return decoder!!.decode(s)
            }
        }
        return ""
    }

    @SuppressLint("DefaultLocale")
    fun requestPermission(context: FragmentActivity, permissionInfo: PermissionInfo?) {
        if (permissionInfo == null) {
            return
        }
        val permissionType = permissionInfo.permissionType
        log(
            java.lang.String.format(
                "permissionType:%s, intentType:%d",
                permissionType,
                permissionInfo.intentType
            )
        )
        log("guideUrl:" + (if (TextUtils.isEmpty(permissionInfo.guideUrl)) "" else permissionInfo.guideUrl))
        // 判断是否打开引导界面
        val openManualTipPage =
            if (permissionInfo.intentType == -2) !TextUtils.isEmpty(
                permissionInfo.guideUrl
        ) else {
                (permissionType == 1 || permissionType == 2) && !TextUtils.isEmpty(
                permissionInfo.tag) && if (TextUtils.isEmpty(permissionInfo.guideUrl)) isEnglishLocale() else RippleFrameListener.canShowGuide(
                    context
            ) || isEnglishLocale()
            }

        var openTipPage = openManualTipPage
        if (openManualTipPage) {
            // 检测WebView是否可用
            try {
                // CookieManager.getInstance throws when WebView is unusable. Then a guide-only
                // (-2) request is dropped, and any other request falls back to the settings
                // intent.
                CookieManager.getInstance()
            } catch (e: Exception) {
                if (permissionInfo.intentType == -2) {
                    return
                }
                openTipPage = false
            }
        }

        val liveData = this.guideLiveData
        if (openTipPage) {
            // The guide activity gets the current language inside the PermissionInfo extra.
            permissionInfo.language = languageCode
            val intent = Intent(context, AppGuideActivity::class.java)
            intent.putExtra("permissionIntent", permissionInfo)
            context.startActivity(intent)
            liveData.postValue(true)
        } else {
            // Records that the user was sent to settings for type 1 or type 2. commit writes the
            // flag synchronously, before the activity launch.
            if (permissionType == 1) {
                PermissionPrefs.getInstance().let {
                    try {
                        val edit = it.getPrefs(context).edit()
                        edit.putBoolean("has_apply_protect_permission", true)
                        edit.commit()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } else if (permissionType == 2) {
                PermissionPrefs.getInstance().let {
                    try {
                        val edit = it.getPrefs(context).edit()
                        edit.putBoolean("has_apply_auto_permission", true)
                        edit.commit()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            liveData.postValue(false)
            try {
                if (permissionInfo.intent != null) {
                    TextUtils.equals(
                        Settings.ACTION_SETTINGS,
                        permissionInfo.intent!!.action
                    )
                }

                // A negative request code delivers no result, so this acts like startActivity. A
                // null intent throws at the !!, and the catch then tries openPermissionSettings.
                context.startActivityForResult(permissionInfo.intent!!, -1)
            } catch (e: Exception) {
                e.printStackTrace()
                openPermissionSettings(context, permissionInfo)
            }
        }
    }

    fun isEnglishLocale(): Boolean {
        return localeFlag && TextUtils.equals("en", languageCode)
    }

    /**
     * True only when a usable protect info carries intentType -1.
     */
    fun isProtectIntentUnset(): Boolean {
        return hasProtectInfo() && protectInfo!!.intentType == -1
    }

    /**
     * 判断应用是否可以忽略电池优化
     *
     * @param context 应用上下文
     * @return true表示已经可以忽略电池优化, false表示原先的电池优化仍在运行
     */
    fun isIgnoringBatteryOptimizations(context: Context?): Boolean {
        // Returns true when there is nothing to check (null context or no protect info) or when
        // PowerManager reports the app as exempt. It returns false when the service is missing,
        // throws, or reports the app still optimized.
        var ignoring = true
        if (context == null) {
            return ignoring
        }
        if (!hasProtectInfo()) {
            return ignoring
        }
        try {
            val powerManager =
                context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
            if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName)) {
                return ignoring
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    fun hasAutoStartInfo(): Boolean {
        // Only an intent counts here; a guide URL alone does not, unlike in hasProtectInfo.
        return autoStartInfo?.intent != null
    }

    fun hasProtectInfo(): Boolean {
        val info = protectInfo
        // Usable when the info exists and has either a launchable intent or a guide URL.
        return info != null && (info.intent != null || !TextUtils.isEmpty(info.guideUrl))
    }

    // The names the start-up permission flow asks by
    fun isSupportProtectPermission(): Boolean = hasProtectInfo()
    fun isSupportAutoStartPermission(): Boolean = hasAutoStartInfo()
    fun canCheckProtectPermission(): Boolean = isProtectIntentUnset()
    fun isProtectPermissionGranted(context: Context?): Boolean = isIgnoringBatteryOptimizations(context)

    fun log(info: String?) {
        if (logger != null && info != null) {
            // 此处不输出日志
        }
    }

    @SuppressLint("DefaultLocale")
    fun init(context: Context?, permissionCallback: PermissionCallback?) {
        if (context == null) {
            return
        }

        log("mManufacture:$brand")
        var vendor: DefaultProtect? = null
        vendor = when (brand) {
            "huawei" -> {
                val huaweiProtect = HuaweiProtect(permissionCallback)
                // 根据EMUI版本来判断
                var emuiVer = 0
                val strEmui = "ro.build.version.emui"
                val emuiVersion = RippleFrameListener.getSystemProperty(strEmui)
                val emuiFlag = "EmotionUI_"
                val index = emuiVersion.indexOf(emuiFlag)
                if (index >= 0) {
                    val versionStartIdx = emuiFlag.length + index
                    if (versionStartIdx < emuiVersion.length) {
                        try {
                            val split = emuiVersion.substring(versionStartIdx)
                                .split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            emuiVer = split[0].toFloat().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                huaweiProtect.emuiVersion = emuiVer
                huaweiProtect
            }
            "lenovo" -> LenovoProtect(permissionCallback)
            "oppo" ->  CelebrateCallback(permissionCallback).apply { osVersion=0 }
            "vivo" -> FeedbackUtils(permissionCallback)
            "meizu" -> FoodConverters(permissionCallback)
            "sony" -> AnalyticsSession(permissionCallback)
            "nokia" -> ActivityHost(permissionCallback)
            "motorola" -> MotorolaProtect(permissionCallback)
            "samsung" -> DebugLog(permissionCallback)
            "zte" -> DefaultGuideStep(permissionCallback)
            "infinix" -> InfinixProtect(permissionCallback)
            "xiaomi" -> FastingStore(permissionCallback)
            else -> null
        }

        // 没找到定制, 返回默认处理
        if (vendor == null || !vendor.isAvailable(context)) {
            vendor = DefaultProtect(permissionCallback)
        }

        // Type 3 is usage access. Its intent is set only if something resolves it, and the safe
        // call attaches the package URI only in that case.
        val usageAccessInfo =  PermissionInfo(3)
        val intent =
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        if (RippleFrameListener.isIntentAvailable(context, intent)) {
            usageAccessInfo.intent = intent
        }

        usageAccessInfo.intent?.data = Uri.parse("package:" + context.packageName)
        this.usageAccessInfo = usageAccessInfo

        // These calls fill the fields that the has*, is* and can* checks read.
        vendorInfo = vendor.getVendorInfo(context)
        protectInfo = vendor.getProtectInfo(context)
        autoStartInfo = vendor.getAutoStartInfo(context)

        if (protectInfo != null) {
            log(java.lang.String.format("Protect, intentType:%d, tag:%s", protectInfo!!.intentType, protectInfo!!.tag))
        }
        if (autoStartInfo != null) {
            log(java.lang.String.format("AutoStart, intentType:%d, tag:%s", autoStartInfo!!.intentType, autoStartInfo!!.tag))
        }

        // The value is posted even on the main thread, so observers see true asynchronously.
        readyLiveData.postValue(true)
    }

    companion object {
        val stateLiveData: MutableLiveData<Boolean> =
            MutableLiveData()


        private var instance: ProtectPermissionUtil? = null

        @Synchronized
        fun getInstance(): ProtectPermissionUtil {
            if (instance == null) {
                instance = ProtectPermissionUtil()
            }
            return instance!!
        }

        /**
         * Fallback after a failed settings launch. For auto-start (type 2) on two specific brands,
         * it tries a fixed settings screen and returns true even if that screen doesn't resolve.
         * For usage access (type 3), it opens the general usage-access list and still returns
         * false. All other cases return false.
         */
        fun openPermissionSettings(context: Activity, info: PermissionInfo): Boolean {
            try {
                val permissionType = info.permissionType
                if (permissionType == 2) {
                    // 处理失败, 尝试打开默认设置
                    if (TextUtils.equals(
                            "huawei",
                            getInstance().brand
                        )
                    ) {
                        // 华为找不到设置, 返回应用管理
                        val intentAnother = Intent()
                        intentAnother.setClassName(
                            "com.android.settings",
                            "com.android.settings.Settings\$AppAndNotificationDashboardActivity"
                        )
                        if (RippleFrameListener.isIntentAvailable(
                                context,
                                intentAnother
                            )
                        ) {
                            context.startActivity(intentAnother)
                        }
                        return true
                    } else if (TextUtils.equals("vivo", getInstance().brand)) {
                        // vivo跳转到指定应用的权限管理界面
                        val intentAnother = Intent()
                        intentAnother.setClassName(
                            "com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                        )
                        // Passes this app's package so the permission screen opens for this app.
                        intentAnother.putExtra("packagename", context.application.packageName)
                        if (RippleFrameListener.isIntentAvailable(
                                context,
                                intentAnother
                            )
                        ) {
                            context.startActivity(intentAnother)
                        }
                        return true
                    }
                } else if (permissionType == 3) {
                    var detailIntent: Intent? = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    if (!RippleFrameListener.isIntentAvailable(context, detailIntent)) {
                        detailIntent = null
                    }
                    if (RippleFrameListener.isIntentAvailable(context, detailIntent)) {
                        context.startActivity(detailIntent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Six option labels, kept in a fixed order.
         */
        val batteryOptions = listOf(
            "全部下载",
            "只有自启",
            "只有电池优化",
            "电池优化+下载自启",
            "电池优化+直跳自启",
            "关闭"
        )
    }
}
