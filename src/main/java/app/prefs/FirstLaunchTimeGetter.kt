/*
 * Returns the app version code saved at first open, storing the current version code on the first
 * call so later calls get that same value. Each call also seeds a separate preferences entry with
 * the current version code when that entry is missing or not positive.
 */
package app.prefs

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.util2.AppUtils

internal class FirstLaunchTimeGetter(private val owner: AppSettings, private val context: Context) : Function0<Long> {
    override operator fun invoke(): Long {
        var latestVersion = FastingPrefs.getInstance(this.owner.appContext).firstOpenAppVersionCode
        // -1 means no version has been stored yet
        if (latestVersion == -1L) {
            latestVersion = AppUtils.getAppVersionCode(this.context)
            FastingPrefs.getInstance(this.context).firstOpenAppVersionCode = latestVersion
        }
        val sInstall = this.context.getSharedPreferences(StringDecoder.decode("", ""), 0)
        // The -1 default makes a missing key count as unset, and a stored zero or negative value
        // is overwritten too.
        if (sInstall.getLong(StringDecoder.decode("", ""), -1L) <= 0L) {
            val edit = sInstall.edit()
            edit.putLong(StringDecoder.decode("", ""), AppUtils.getAppVersionCode(context))
            // apply updates memory at once and writes to disk in the background.
            edit.apply()
        }
        return latestVersion
    }
}
