package app.locale

import com.google.android.lib.core.language.LanguageSp
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** The in-app language choice: the stored key ("" follows the system) and the languages on offer. */
class LocaleState {
    val languages: List<LanguageItem> = SupportedLanguages.languages

    val lanCountry: String
        get() = LanguageSp.getCurLanguageSel(FastingApp.instance)
}
