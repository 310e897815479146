/*
 * Acts as a single-argument callback whose constructor mode picks the setting it writes: mode 0
 * parses a string into the module-enabled flag, and any other mode stores a Boolean test switch
 * and returns it.
 */
package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

class BoolPrefHandler(
    val host: AppSettings,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> host.setModuleEnabled((arg as String).toBoolean())
            else -> {
                val newState = arg as Boolean
                val p = FastingPrefs.getInstance(host.appContext)
                p.mockWorkScheduleTestASwitch = newState
                return newState
            }
        }
        return Unit
    }
}
