/*
 * Holds the preference keys and the private SharedPreferences file used by the health sync code.
 * The keys are decoded once, when the object is first used, while the file name is decoded again
 * on every getPreferences call.
 */
package app.health

import android.content.Context
import android.content.SharedPreferences
import app.text.StringDecoder

object PrefsHolder {

    @JvmStatic
    val lastSyncTimeKey: String = StringDecoder.decode("", "")

    @JvmStatic fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
    }

    @JvmStatic
    val tertiaryKey: String = StringDecoder.decode("", "")

    @JvmStatic
    val secondaryKey : String = StringDecoder.decode("", "")
}
