/*
 * Holds one shared table of typefaces keyed by font name. Insertion order matters, because bold,
 * regular and light are read from positions 0, 1 and 2 and fall back to system defaults when the
 * table is shorter or an entry is null.
 */
package app.insight

import android.graphics.Typeface
import app.insight.model.InsightText

/** The typefaces the insight pages draw with, filled once at start (InitApplicationCoroutine) under their font names. */
class FontProvider private constructor() {
    val typefaceMap = LinkedHashMap<String, Typeface?>()

    private fun face(index: Int, fallback: Typeface): Typeface = typefaceMap.values.elementAtOrNull(index) ?: fallback

    fun getBoldTypeface(): Typeface = face(0, Typeface.DEFAULT_BOLD)

    fun getRegularTypeface(): Typeface = face(1, Typeface.DEFAULT)

    fun getLightTypeface(): Typeface = face(2, Typeface.DEFAULT)

    /**
     * A null text, a null font or an unknown name gives the regular typeface.
     */
    fun getTypefaceFor(text: InsightText?): Typeface = typefaceMap[text?.font] ?: getRegularTypeface()

    companion object {
        private val INSTANCE = FontProvider()

        @JvmStatic
        fun getInstance(): FontProvider = INSTANCE
    }
}
