package app.referrer

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.foodmodel.SportsModel
import app.prefs.AppSettings
import app.text.StringDecoder
import foodsearch.SportDetailViewModel
import identifier.IdentifierProvider
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import java.util.Locale
import com.airbnb.lottie.LottieAnimationView
import analytics.bridge.FirebaseBridge

class SwitchTask(val payload: Any?, val kind: Int) : (() -> Any?) {

    constructor(context: Context, startTime: Long) : this(payload = context, kind = 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val ctx = payload as Application
                val deviceParams = DeviceInfo.params
                try {
                    val cr = ctx.contentResolver
                    deviceParams[StringDecoder.decode("", "")] =
                        android.provider.Settings.System.getString(
                            cr,
                            StringDecoder.decode("", "")
                        ) ?: ""
                    deviceParams[StringDecoder.decode("", "")] = android.os.Build.BRAND ?: ""
                    deviceParams[StringDecoder.decode("", "")] = android.os.Build.MODEL ?: ""
                    deviceParams[StringDecoder.decode("", "")] =
                        android.os.Build.VERSION.SDK_INT.toString()
                    val pkgName = ctx.packageName
                    deviceParams[StringDecoder.decode("", "")] = pkgName
                    try {
                        val pi = ctx.packageManager.getPackageInfo(pkgName, 0)
                        deviceParams[StringDecoder.decode("", "")] = pi.versionName ?: ""
                        deviceParams[StringDecoder.decode("", "")] = pi.versionCode.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val key = StringDecoder.decode("", "")
                    var isVpn = false
                    try {
                        val cm = ctx.getSystemService(StringDecoder.decode("", ""))
                                as android.net.ConnectivityManager
                        val network = cm.activeNetwork
                        val caps = cm.getNetworkCapabilities(network)
                        // 传输类型 4 即 VPN
                        isVpn = caps?.hasTransport(4) == true
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    deviceParams[key] = isVpn.toString()
                    deviceParams[StringDecoder.decode("", "")] =
                        Locale.getDefault().language ?: ""
                    deviceParams[StringDecoder.decode("", "")] = DeviceInfo.getScreenSize(ctx)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val idParams = DeviceInfo.params
                var identifier: IdentifierProvider.IdentifierResult? = null
                try {
                    identifier = IdentifierProvider.getIdentifier((payload as Context).applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (identifier != null) {
                    try {
                        val idValue = identifier.id
                        if (idValue != null) {
                            val isLatTrackingLimitIng = identifier.limitTracking

                            if (FirebaseBridge.client == null) {
                                Log.e(StringDecoder.decode("", ""), idValue)
                            }
                            idParams[StringDecoder.decode("", "")] = idValue
                            idParams[StringDecoder.decode("", "")] =
                                if (isLatTrackingLimitIng) {
                                    StringDecoder.decode("", "")
                                } else {
                                    StringDecoder.decode("", "")
                                }

                            if (DeviceInfo.sdkReady) {
                                DeviceInfo.settings?.invoke()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return Unit
            }

            1 -> {
                val viewModel = payload as SportDetailViewModel
                return SportsModel<Any?>(viewModel)
            }

            2 -> {
                val pending = CalculateProcessActivity.pendingInput
                val activity = payload as CalculateProcessActivity
                return activity.findViewById<LottieAnimationView>(2131363604)
            }

            3 -> {
                val item = StringDecoder.decode("", "")
                val activity = payload as FragmentActivity
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), item)
                return Unit
            }

            else -> {
                val prefs = FastingPrefs.getInstance((payload as AppSettings).appContext)
                return prefs.triggeredAlarmDrink
            }
        }
    }
}
