/*
 * Runs one of three actions, picked by methodId, on the stored receiver.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

class CallbackFunction2(val receiver: Any?, val methodId: Int) : (Any?) -> Any? {


    override fun invoke(value: Any?): Any? {
        return when(methodId) {
            0 -> {
                (receiver as ProgressDetailFragment).handleResult(true)
                Unit
            }
            1 -> {
                (receiver as GainWeightReasonFragment).handleBackPress()
                Unit
            }
            else -> {
                // Other ids read the argument as a Boolean, save it to FastingPrefs and return it;
                // ids 0 and 1 return Unit.
                val value = value as Boolean
                FastingPrefs.getInstance((receiver as AppSettings).appContext).mockLoseFailTestBSwitch = value
                value
            }
        }

    }
}
