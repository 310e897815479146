package app.prefs

import app.fasting.prefs.FastingPrefs

/**
 * Reads a boolean or long value from [FastingPrefs]; [id] selects which one.
 */
class BoolLongPrefGetter(private val owner: AppSettings, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.mockTestDefSwitch
            }
            else -> {
                val prefs = FastingPrefs.getInstance(owner.context)
                return prefs.showRecommendFastingDialogTime
            }
        }
    }
}
