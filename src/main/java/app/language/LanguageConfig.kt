package app.language

import app.config.Nutrition

/**
 * Whether food and nutrition names get translated: TopSearchManager asks it in the same order as NutritionContent
 * asks Nutrition (the default language needs no translation; translated names exist for the alternative food set).
 */
object LanguageConfig {
    @JvmStatic
    fun isTranslationDisabled(): Boolean = Nutrition.isDefaultLanguage()

    @JvmStatic
    fun isTranslationSupported(): Boolean = Nutrition.altFoodEnable()
}
