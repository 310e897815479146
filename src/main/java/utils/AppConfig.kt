package utils

import app.util2.LocaleUtils

/** The flag that shows the fasts pages' extra label (the same lazy flag the other fasts pages read). */
object AppConfig {
    @JvmStatic
    fun isFeatureEnabled(): Boolean = LocaleUtils.LocaleHelper.isLazyFlagEnabled()
}
