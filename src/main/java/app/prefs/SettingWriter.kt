/*
 * Stores a value in FastingPrefs by kind and returns it unchanged. Kind 0 expects a String for
 * metaTrialRecord; any other kind expects a Long for firstOpenTime.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class SettingWriter(owner: AppSettings, kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {

            0 -> {
                val value2 = value as String
                FastingPrefs.getInstance(owner.appContext).metaTrialRecord = value2
                value2
            }
            else -> {
                // The cast requires a Long, so a boxed Integer fails here before firstOpenTime is
                // written.
                val l = value as Long
                FastingPrefs.getInstance(owner.appContext).firstOpenTime = l
                l
            }
        }
    }

    @JvmField val kind: Int = kind
    @JvmField val owner: AppSettings = owner
}
