/*
 * Sets up the insight feature at app start: it installs the navigator, copies the resolved locale
 * and fixed settings into the InsightPrefs singleton, mirrors them into its shared preferences,
 * and registers three fonts. Each setting is first set on the in-memory object and then written
 * with apply(), so the disk write runs in the background.
 */
package app.prefs

import app.articles.InsightNavigator
import app.text.StringDecoder
import app.insight.InsightPrefs
import app.locale.resolveLocale
import androidx.core.content.res.ResourcesCompat
import app.insight.FontProvider
import app.navigator.NavigatorHolder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Locale

class InitApplicationCoroutine(private val app: FastingApp) {
  fun invokeSuspend() {
    NavigatorHolder.get().navigator = InsightNavigator(app)
    val insightSettings = InsightPrefs.getInstance()
    val locale = resolveLocale(app)
    // With no resolved locale, the language and country already in memory and in preferences stay
    // unchanged.
    if (locale != null) {
      var langStr = locale.language
      // The language is stored lower-case and the country upper-case, each converted with the
      // device's default locale.
      langStr = langStr.lowercase(Locale.getDefault())
      insightSettings.language = langStr
      InsightPrefs.getPreferences(app).edit().putString("language", insightSettings.language).apply()
      var countryStr = locale.country
      countryStr = countryStr.uppercase(Locale.getDefault())
      insightSettings.country = countryStr
      InsightPrefs.getPreferences(app).edit().putString("country", insightSettings.country).apply()
    }
    StringDecoder.decode("", "").also { insightSettings.feedbackText = it }.also { InsightPrefs.getPreferences(app).edit().putString("email_feedback", insightSettings.feedbackText).apply() }
    InsightPrefs.getInstance().autoSecond = 16
    InsightPrefs.getPreferences(app).edit().putInt("auto_second", insightSettings.autoSecond).apply()
    // Reset only in memory; no preference write follows for this count.
    InsightPrefs.getInstance().likeCount = 0
    // The debug flag is stored as false in preferences only.
    InsightPrefs.getPreferences(app).edit().putBoolean("debug_mode", false).apply()
    StringDecoder.decode("", "").also { InsightPrefs.getInstance().feedbackKey = it }.also { InsightPrefs.getPreferences(app).edit().putString("version_code", insightSettings.feedbackKey).apply() }
    // Fonts are added only while the map is empty, so a second run does not replace the loaded
    // typefaces.
    if (FontProvider.getInstance().typefaceMap.size <= 0) {
      FontProvider.getInstance().typefaceMap.put(StringDecoder.decode("", ""), ResourcesCompat.getFont(app, 2131296259))
      FontProvider.getInstance().typefaceMap.put(StringDecoder.decode("", ""), ResourcesCompat.getFont(app, 2131296264))
      FontProvider.getInstance().typefaceMap.put(StringDecoder.decode("", ""), ResourcesCompat.getFont(app, 2131296263))
    }
  }
}
