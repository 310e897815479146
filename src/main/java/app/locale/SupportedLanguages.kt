/*
 * Builds a fixed catalogue of LanguageItem entries, each pairing a native display name with a
 * lanCountry key and a Locale. The list is filled once in init, when the object is first accessed.
 * ENGLISH is also exposed on its own and is the first entry. Keys follow Android's
 * resource-qualifier style: a language code, optionally followed by "-r" and a region, such as
 * "es-rMX" for Locale("es", "MX").
 */
package app.locale

import java.util.Locale

object SupportedLanguages {

    /**
     * findLanguage returns this whenever neither the stored key nor the resolved locale finds a
     * match.
     */
    val ENGLISH = LanguageItem("English", "en", Locale.ENGLISH)

    val languages: ArrayList<LanguageItem>

    init {
        // Some entries carry a region that their key lacks, such as "in" with Locale("in", "ID")
        // and "th" with Locale("th", "TH"). A language-and-country comparison, as in findLanguage,
        // therefore selects them only when that country is set too. Hebrew and Indonesian use the
        // older codes "iw" and "in".
        languages = arrayListOf<LanguageItem>(
                ENGLISH,
                LanguageItem("Français", "fr", Locale("fr")),
                LanguageItem("Italiano", "it", Locale("it")),
                LanguageItem("Deutsch", "de", Locale("de")),
                LanguageItem("Español", "es", Locale("es")),
                LanguageItem("Español (México)", "es-rMX", Locale("es", "MX")),
                LanguageItem("Русский", "ru", Locale("ru")),
                LanguageItem("Português", "pt", Locale("pt")),
                LanguageItem("Português (Brasil)", "pt-rBR", Locale("pt", "BR")),
                LanguageItem("Nederlands", "nl", Locale("nl")),
                LanguageItem("Svenska", "sv", Locale("sv")),
                LanguageItem("Polski", "pl", Locale("pl")),
                LanguageItem("日本語", "ja", Locale("ja")),
                LanguageItem("한국어", "ko", Locale("ko")),
                LanguageItem("Türkçe", "tr", Locale("tr")),
                LanguageItem("Dansk", "da", Locale("da")),
                LanguageItem("العربية", "ar", Locale("ar")),
                LanguageItem("Indonesia", "in", Locale("in", "ID")),
                LanguageItem("\u0641\u0627\u0631\u0633\u06cc", "fa", Locale("fa")),
                LanguageItem("简体中文", "zh-rCN", Locale.SIMPLIFIED_CHINESE),
                LanguageItem("繁體中文", "zh-rTW", Locale.TAIWAN),
                LanguageItem("Latvian", "lv", Locale("lv")),
                LanguageItem("Melayu", "ms", Locale("ms")),
                LanguageItem("Vi\u1ec7t", "vi", Locale("vi")),
                LanguageItem("ภาษาไทย", "th", Locale("th", "TH")),
                LanguageItem("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439", "uk", Locale("uk")),
                LanguageItem("Български", "bg", Locale("bg")),
                LanguageItem("Čeština", "cs", Locale("cs")),
                LanguageItem("E\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el", Locale("el")),
                LanguageItem("हिंदी", "hi", Locale("hi")),
                LanguageItem("Hrvatski", "hr", Locale("hr")),
                LanguageItem("Magyar", "hu", Locale("hu")),
                LanguageItem("Român", "ro", Locale("ro")),
                LanguageItem("Српски", "sr", Locale("sr")),
                LanguageItem("עברית", "iw", Locale("iw")),
                LanguageItem("Norsk", "nb", Locale("nb")),
                LanguageItem("Português (Portugal)", "pt-rPT", Locale("pt", "PT")),
                LanguageItem("Suomi", "fi", Locale("fi")),
                LanguageItem("\u043c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438 \u0458\u0430\u0437\u0438\u043a", "mk", Locale("mk")),
                LanguageItem("slovenčina", "sk", Locale("sk")),
                LanguageItem("shqiptare", "sq", Locale("sq")),
                LanguageItem("\u0627\u0631\u062f\u0648", "ur", Locale("ur"))
        )
    }
}
