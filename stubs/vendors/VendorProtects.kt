// Stand-in for the vendor permission library (package "vendors"; not served here): one handler per phone maker,
// under the names the app's code gives them, each knowing the maker's auto-start / protection settings pages.
package vendors

import model.PermissionCallback

class HuaweiProtect(callback: PermissionCallback?) : DefaultProtect(callback) {
    var emuiVersion = 0
    override val autoStartPages = listOf(
        "com.huawei.systemmanager/com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager/com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
    )
    override val protectPages = listOf("com.huawei.systemmanager/com.huawei.systemmanager.optimize.process.ProtectActivity")
}

class LenovoProtect(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.lenovo.security/com.lenovo.security.purebackground.PureBackgroundActivity")
}

/** Oppo (and realme, oneplus). */
class CelebrateCallback(callback: PermissionCallback?) : DefaultProtect(callback) {
    var osVersion = 0
    override val autoStartPages = listOf(
        "com.coloros.safecenter/com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.coloros.safecenter/com.coloros.safecenter.startupapp.StartupAppListActivity",
        "com.oppo.safe/com.oppo.safe.permission.startup.StartupAppListActivity"
    )
}

/** Vivo. */
class FeedbackUtils(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf(
        "com.vivo.permissionmanager/com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure/com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
    )
}

/** Meizu. */
class FoodConverters(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.meizu.safe/com.meizu.safe.permission.SmartBGActivity")
}

/** Sony. */
class AnalyticsSession(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.sonymobile.cta/com.sonymobile.cta.SomcCTAMainActivity")
}

/** Nokia (hmd). */
class ActivityHost(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val protectPages = listOf("com.evenwell.powersaving.g3/com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity")
}

class MotorolaProtect(callback: PermissionCallback?) : DefaultProtect(callback)

/** Samsung. */
class DebugLog(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val protectPages = listOf(
        "com.samsung.android.lool/com.samsung.android.sm.battery.ui.BatteryActivity",
        "com.samsung.android.sm/com.samsung.android.sm.ui.battery.BatteryActivity"
    )
}

/** ZTE. */
class DefaultGuideStep(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.zte.heartyservice/com.zte.heartyservice.autorun.AppAutoRunManager")
}

/** Infinix, Tecno, itel. */
class InfinixProtect(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.transsion.phonemaster/com.cyin.himgr.autostart.AutoStartActivity")
}

/** Xiaomi (and redmi, poco). */
class FastingStore(callback: PermissionCallback?) : DefaultProtect(callback) {
    override val autoStartPages = listOf("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity")
}
