/*
 * A lazy initializer that returns either the fasting status or a height-unit check from
 * AppSettings, depending on which constructor built it.
 */
package app.fasting.viewmodel3

import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SettingValueSupplier : () -> Any {

    // 0 supplies the fasting status, any other value whether the height unit is 1
    val kind: Int

    /**
     * Used for the height-unit check.
     */
    constructor() {
        kind = 1
    }

    constructor(viewModel: FastingHintsViewModel) {
        kind = 0
    }

    /**
     * Kind 0 returns whatever getFastingStatus gives; any other kind returns a Boolean.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val application = FastingApp.getInstance()
                return AppSettings.getInstance(application).getFastingStatus()
            }
            else -> {
                val applicationContext = FastingApp.getInstance().applicationContext
                return AppSettings.getInstance(applicationContext).heightUnit == 1
            }
        }
    }

}
