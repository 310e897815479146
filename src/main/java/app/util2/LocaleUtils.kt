/*
 * Reads the current locale from a context's configuration and builds locale-aware SimpleDateFormat
 * objects from skeletons, some of them chosen by FastingPrefs.useAlternateFormat. It also tests
 * the current language code against decoded codes in groups, shows a single-choice dialog of the
 * languages from getState(), and holds a flag that is computed lazily once. LocaleHelper holds the
 * logic and LocaleUtils forwards part of it as @JvmStatic calls. The dialog lists
 * getState().languages in order and setSelLanguage reads that list by index, so an index from one
 * fits the other only while the list is unchanged.
 */
package app.util2

import app.fasting.prefs.FastingPrefs
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import app.callbacks4.ProviderFactory
import app.locale.getState
import app.locale.indexOfCurrentLanguage
import app.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("ApplySharedPref")
object LocaleUtils {
    object LocaleHelper {
        // 获取当前语言环境
        fun getLocale(context: Context): Locale {
            val config = context.getResources().getConfiguration()
            // The first entry of the configuration's LocaleList is its top-priority locale;
            // Configuration.getLocales needs API 24.
            return config.locales[0]
        }

        fun createDateFormat(pattern: String, locale: Locale): SimpleDateFormat {
            // getBestDateTimePattern turns a skeleton into the locale's field order: skeleton
            // MMMMd gives MMMM d for en_US and d. MMMM for de_DE. Each call builds a new
            // SimpleDateFormat, so callers never share one, which matters because the class is not
            // thread-safe.
            return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, pattern), locale)
        }

        fun getDatePattern(context: Context): String {
            val pattern: String
            val key: String
            // Both date choosers read FastingPrefs on every call, so a changed preference applies
            // to the next result; this one returns the decoded pattern text itself instead of a
            // format.
            if (FastingPrefs.getInstance(context)
                    .useAlternateFormat()
            ) {
                pattern = ""
                key = ""
            } else {
                pattern = ""
                key = ""
            }
            return StringDecoder.decode(pattern, key)
        }

        fun createLocaleDateFormat(context: Context): SimpleDateFormat {
            val locale = getLocale(context)
            return createDateFormat(StringDecoder.decode("", ""), locale)
        }

        // 差异化格式：根据偏好设置选择格式
        fun getDateFormatByStyle(context: Context): SimpleDateFormat {
            val locale = getLocale(context)

            val pattern: String
            val key: String
            if (FastingPrefs.getInstance(context)
                    .useAlternateFormat()
            ) {
                pattern = ""
                key = ""
            } else {
                pattern = ""
                key = ""
            }
            return createDateFormat(
                StringDecoder.decode(pattern, key),
                locale
            )
        }

        fun createDefaultDateFormat(context: Context): SimpleDateFormat {
            val locale = getLocale(context)
            val datePattern: String = StringDecoder.decode("", "")
            return createDateFormat(
                datePattern,
                locale
            )
        }

        // 判断当前语言是否属于 A 组
        fun isLanguageGroupA(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupB(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupC(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupD(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupE(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupF(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        fun isLanguageGroupG(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", "")
            )
        }

        /**
         * Groups A to G each compare against one decoded code; this group passes three, so it is
         * true if any of them matches.
         */
        fun isLanguageGroupH(context: Context): Boolean {
            return matchesLanguage(
                context,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        fun matchesLanguage(context: Context, vararg targetLanguages: String): Boolean {
            // Compares the language only, lowercased. A pt-BR locale yields pt, so a target has to
            // be a bare code such as pt, and a form like pt_BR never matches.
            val currentLanguage =
                getLocale(context).getLanguage().lowercase(Locale.getDefault())
            // Checks the targets in order and returns on the first exact match; no targets at all
            // means false.
            for (targetLang in targetLanguages) {
                if (TextUtils.equals(targetLang, currentLanguage)) {
                    return true
                }
            }
            return false
        }

        /**
         * 显示语言选择对话框
         */
        fun showLanguagePicker(activity: Activity) {
            try {
                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                // A null getState() throws from !!, and that exception, like any other here, is
                // caught and printed, so no dialog appears.
                val languageDescriptions: List<String?> =
                    getState()!!.languages.map { it.name }
                val items = languageDescriptions.toTypedArray()
                // A checkedIndex of -1 leaves no row selected; the dialog has no buttons, so a
                // choice is handled only through the listener.
                val checkedIndex = indexOfCurrentLanguage(activity)
                val listener = LanguageChoiceListener(activity)
                // 以单选列表的形式设置对话框参数
                builder.setSingleChoiceItems(items, checkedIndex, listener)
                builder.create().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 读取惰性标志的值
        @JvmStatic
        fun isLazyFlagEnabled(): Boolean = lazyFlag.value
    }

    /**
     * The default lazy is synchronized: the initializer runs only on the first read and its
     * Boolean is cached. If ProviderFactory's result is not a Boolean, the cast throws on that
     * read; with nothing cached, the next read tries again.
     */
    @JvmField val lazyFlag: Lazy<Boolean> =
        lazy { ProviderFactory(1)() as Boolean }

    // The helper's checks, called on LocaleUtils itself
    @JvmStatic fun getLocale(context: Context): Locale = LocaleHelper.getLocale(context)
    // puts the app's chosen language on the context's configuration (before localized content is read)
    @JvmStatic fun updateLocale(context: Context) { app.locale.applyLocale(context) }
    @JvmStatic fun isLanguageGroupB(context: Context): Boolean = LocaleHelper.isLanguageGroupB(context)
    /**
     * Another name for isLanguageGroupB.
     */
    @JvmStatic fun isGroupB(context: Context): Boolean = LocaleHelper.isLanguageGroupB(context)
    @JvmStatic fun isLanguageGroupD(context: Context): Boolean = LocaleHelper.isLanguageGroupD(context)
    @JvmStatic fun isLanguageGroupH(context: Context): Boolean = LocaleHelper.isLanguageGroupH(context)
    // languages whose texts run long get the smaller text sizes (the binding of the steps card asks); group A
    @JvmStatic fun isLongTextLocale(context: Context): Boolean = LocaleHelper.isLanguageGroupA(context)
    // the locales the paywall tips show their family-sharing line in (HomeFreeTipsDialog, the fasts page's bottom label):
    // the one context-free locale check, the lazily read language-group flag
    @JvmStatic fun isSupportedLocale(): Boolean = LocaleHelper.isLazyFlagEnabled()

    // Stores the language picked at [index] of the offered languages
    @JvmStatic fun setSelLanguage(context: Context, index: Int) =
        com.google.android.lib.core.language.LanguageSp.setCurLanSel(context, getState().languages[index].lanCountry)
}
