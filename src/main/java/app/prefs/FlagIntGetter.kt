/*
 * Reads FastingPrefs for the given mode: 0 returns isShowWaterSettingRedPoint, and any other mode
 * returns alermPermDialogNum, typed as Any.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagIntGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).isShowWaterSettingRedPoint
    else -> FastingPrefs.getInstance(host.appContext).alermPermDialogNum
  }
}
