/*
 * Stores the user's language selection string in the private language_sp preferences file and
 * reports whether one has been chosen. An empty stored value means follow the system language. The
 * same value is returned whenever the preferences cannot be opened or read. hasCompatOldLanguage
 * acts as a one-shot flag: it returns false on the first call and writes true, so later calls
 * return true.
 */
package com.google.android.lib.core.language

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * @Desc 多语言设置存储
 */
object LanguageSp {
    //当前选择语言索引位置
    private const val LANGUAGE_INDEX = "languageSel"

    //跟随系统
    const val LANGUAGE_FOLLOW_SYSTEM = ""

    //多语言存储获取
    private fun getLanguageSp(context: Context): SharedPreferences? {
        try {
            return context.getSharedPreferences("language_sp", Context.MODE_PRIVATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null signals that the preferences could not be opened; each caller then falls back to
        // its default instead of failing.
        return null
    }


    internal fun getCurLanguageSel(context: Context): String {
        var id = LANGUAGE_FOLLOW_SYSTEM
        try {
            val preferences = getLanguageSp(context)
            if (preferences != null) {
                // The elvis operator keeps the default if getString returns null, so the result is
                // never null.
                id = preferences.getString(LANGUAGE_INDEX, LANGUAGE_FOLLOW_SYSTEM) ?: id
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return id
    }


    internal fun hasCompatOldLanguage(context: Context): Boolean {
        val preferences = getLanguageSp(context)
        var hasLanguage = false
        if (preferences != null) {
            hasLanguage = preferences.getBoolean("hasCompatOldLanguage", false)
        }
        // The write happens only while the flag is still false, so it is stored once, and later
        // calls read true.
        if (!hasLanguage && preferences != null) {
            preferences.edit()?.putBoolean("hasCompatOldLanguage", true)?.commit()
        }
        return hasLanguage
    }

    internal fun hasSelLanguage(context: Context): Boolean {
        //从本地获取上一次的语言设置
        val languageSel = getCurLanguageSel(context)
        // Any non-empty stored value counts as a selection.
        return languageSel != LANGUAGE_FOLLOW_SYSTEM
    }


    internal fun setCurLanSel(context: Context, lanSel: String) {
        try {
            val preferences = LanguageSp.getLanguageSp(context)
            val submit = preferences?.edit()?.putString(LANGUAGE_INDEX, lanSel)?.commit()
            // submit is null when the preferences are missing, and that case is not logged; only a
            // commit that returns false is logged.
            if (submit == false) {
                Log.e("LanguageSp", "languageSel save fail。lanSel = $lanSel")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
