/*
 * Chooses a config holder by the device API level. A level below 34 gets LegacyConfigHolder, while
 * 34 or higher, or a level that could not be read, gets ModernConfigHolder. SdkVersion reads the
 * level through reflection once, when it is first initialized.
 */
package app.sdk

import app.util.ConfigHolder
import app.config.LegacyConfigHolder
import app.config.modern.ModernConfigHolder
import app.sdk.base.BaseSdkSelector

open class SdkSelector() : BaseSdkSelector(0) {

    constructor(ignored: Int) : this()

    object SdkVersion {
        // Read through reflection; null when unavailable or not positive
        @JvmField
        val sdkInt: Int? = (try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            val value = field.get(null)
            if (value is Int) value else null
        } catch (e: Throwable) {
            null
        }).takeIf { it != null && it > 0 }
    }

    fun createStrategy(): ConfigHolder {
        val sdkInt = SdkVersion.sdkInt
        // For example, an sdkInt of 33 selects LegacyConfigHolder, while 34 or a null sdkInt
        // selects ModernConfigHolder.
        return if (sdkInt != null && sdkInt < 34) {
            LegacyConfigHolder()
        } else {
            ModernConfigHolder(0)
        }
    }
}
