package app.config

import app.fasting.viewmodel3.OnboardingViewModel2
import java.util.Locale

/** Language switches of the food and nutrition names. */
object Nutrition {
    // the second-language (French) food names are shown under the same language check as the food lists
    @JvmStatic
    fun altFoodEnable(): Boolean = OnboardingViewModel2.isFrenchLanguage()

    // the food data's own names are English
    @JvmStatic
    fun isDefaultLanguage(): Boolean = Locale.getDefault().language == Locale.ENGLISH.language
}
