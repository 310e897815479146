/*
 * Supplies one value on demand, choosing by `kind`. Kind 0 creates a new IapTracker on each call.
 * Any other kind returns a Boolean for the app's current language group.
 */
package app.callbacks4

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import app.util2.LocaleUtils

class ProviderFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return IapTracker()
            }
            else -> {
                val group: Boolean
                // The result is true when the application context's language is in group B or
                // group D, and false otherwise.
                if (!LocaleUtils.LocaleHelper.isLanguageGroupB(FastingApp.AppHolder.getInstance().getApplicationContext()) && !LocaleUtils.LocaleHelper.isLanguageGroupD(FastingApp.AppHolder.getInstance().getApplicationContext())) {
                    group = false
                } else {
                    group = true
                }
                return group
            }
        }
    }
}
