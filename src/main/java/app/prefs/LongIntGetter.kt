/*
 * Reads googleFitLastSyncTimestamp for mode 0, or mainShowFirstPerDialogCount for any other mode,
 * and returns either one typed as Any.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class LongIntGetter(
  val host: AppSettings,
  val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (mode) {
    0 -> FastingPrefs.getInstance(host.appContext).googleFitLastSyncTimestamp
    else -> FastingPrefs.getInstance(host.appContext).mainShowFirstPerDialogCount
  }
}
