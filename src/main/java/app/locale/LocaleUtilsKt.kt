/*
 * Works out which Locale the app should use and applies it to contexts. Every lookup starts from
 * the lanCountry in getState, matched against that state's languages. resolveLocale falls back to
 * the alpha_lan_country string resource and then to English. applyLocale returns a wrapped context
 * for the resolved locale, while configureLocale updates the application resources in place.
 * findLanguage and indexOfCurrentLanguage map the same key to a LanguageItem or to a list
 * position.
 */
package app.locale

import android.app.Activity
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import java.util.Locale

private val localeInit: Locale = LocaleList.getDefault().get(0)

val stateHolder: Lazy<LocaleState> = lazy { LocaleState() }

fun applyLocale(base: Context): Context {
    var context = base
    val oldLanguage = getState().lanCountry

    try {
        val appLocale = resolveLocale(base)
        if (!TextUtils.isEmpty(appLocale.language)) {
            val config = context.resources.configuration
            config.setLocale(appLocale)

            context = context.createConfigurationContext(config)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return context
}

fun findByLanCountry(lanCountry: String): LanguageItem? =
        getState().languages.firstOrNull { it.lanCountry == lanCountry }

fun resolveLocale(context: Context): Locale {

    val language = findByLanCountry(getState().lanCountry)
    if (language != null) {
        return language.locale
    }

    val baseContext = context.applicationContext ?: context
    // For example, "pt_BR" gives Locale("pt", "BR"), "fr" gives Locale("fr", ""), and an empty
    // string becomes "en".
    var targetLocale = baseContext.getString(R.string.alpha_lan_country)
    val country: String
    if (targetLocale.contains("_")) {
        val localeSplit = targetLocale.split("_")
        targetLocale = localeSplit[0]
        country = localeSplit[1]
    } else {
        if (TextUtils.isEmpty(targetLocale)) {
            targetLocale = "en"
        }
        country = ""
    }
    return Locale(targetLocale, country)
}

fun indexOfCurrentLanguage(activity: Activity): Int {
    val oldLanguage = getState().lanCountry
    val current = getState()
    var index = current.languages.indexOfFirst { it.lanCountry == oldLanguage }

    // indexOfFirst yields -1 when no item has the key, so this falls back to findLanguage's key
    // and then to 0.
    if (index < 0 || index >= current.languages.size) {
        val lanCountry = findLanguage(activity).lanCountry
        index = current.languages.indexOfFirst { it.lanCountry == lanCountry }

        if (index < 0 || index > current.languages.size) {
            index = 0
        }
    }

    return index
}

fun findLanguage(context: Context): LanguageItem {
    val lanCountry = getState().lanCountry

    // 1) Exact key match
    val byKey = findByLanCountry(lanCountry)
    if (byKey != null && lanCountry != "") return byKey

    // 2) No stored language → try matching by locale
    if (lanCountry == "") {
        val locale = resolveLocale(context)
        // Language and country must both be equal, so a resolved Locale("es", "MX") skips an item
        // whose locale is plain "es".
        val byLocale = getState().languages.firstOrNull {
            locale.language == it.locale.language && locale.country == it.locale.country
        }

        return byLocale ?: byKey ?: SupportedLanguages.ENGLISH
    }

    // 3) fallback
    return SupportedLanguages.ENGLISH
}

fun getState(): LocaleState {
    return stateHolder.value
}

fun configureLocale(context: Context): Locale {

    val locale = resolveLocale(context)

    try {
        val config = context.resources.configuration
        config.setLocale(locale)

        val appContext = context.applicationContext
        // This mutates the shared application resources, unlike applyLocale, which hands back a
        // new context.
        @Suppress("DEPRECATION")
        appContext?.resources?.updateConfiguration(config, appContext.resources.displayMetrics)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return locale
}
