/*
 * Turns marked-up strings into Android spannable text. Marker strings supplied by StringDecoder
 * are located and stripped out, and the character ranges they enclosed are recorded as BoldRange
 * and ColorRange holders that then become spans. toStyledText strips color markers first and then
 * bold markers. The bold pass shifts the color ranges already recorded so they still point at the
 * same characters in the shorter string. applyStyles handles only bold markers and styles them
 * with a typeface and color given by the caller. Each public entry point catches any exception,
 * reports it and falls back to the unstyled input.
 */
package app.util2

import android.graphics.Color
import app.log.logException
import app.text.StringDecoder
import com.google.firebase.crashlytics.FirebaseCrashlytics

object SpanParser {

    /**
     * Mutable start/end holder with value equality; endIndex serves as the exclusive end of the
     * span.
     */
    class BoldRange {
        var startIndex = 0
        var endIndex = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BoldRange) return false
            val that = other
            if (startIndex != that.startIndex) return false
            if (endIndex != that.endIndex) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startIndex.hashCode()
            result = 31 * result + endIndex.hashCode()
            return result
        }

        override fun toString(): String {
            return """StringBoldVo(startIndex=$startIndex, endIndex=$endIndex)"""
        }
    }

    /**
     * color holds the packed ARGB int produced by Color.parseColor.
     */
    class ColorRange {
        var startIndex = 0
        var endIndex = 0
        var color = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorRange) return false
            val that = other
            if (startIndex != that.startIndex) return false
            if (endIndex != that.endIndex) return false
            if (color != that.color) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startIndex.hashCode()
            result = 31 * result + endIndex.hashCode()
            result = 31 * result + color.hashCode()
            return result
        }

        override fun toString(): String {
            return """StringFontVo(startIndex=$startIndex, endIndex=$endIndex, color=$color)"""
        }
    }

    // Moves ranges lying after a removed marker back by the marker's length.
    private fun shiftRanges(ranges: ArrayList<ColorRange>, thresholdIndex: Int, removedLen: Int) {
        for (cr in ranges) {
            // The comparison is strict, so a bound equal to the threshold stays put. For example,
            // with threshold 5 and length 3, a range 10..20 becomes 7..17, while a start of
            // exactly 5 is unchanged.
            if (cr.startIndex > thresholdIndex) {
                cr.startIndex = cr.startIndex - removedLen
            }
            if (cr.endIndex > thresholdIndex) {
                cr.endIndex = cr.endIndex - removedLen
            }
        }
    }

    /**
     * Records one bold range per call. The start is where the opening marker sat; that marker is
     * removed, the end is where the closing marker now sits, that marker is removed too, and the
     * search resumes from the end. Recursion stops when no opening marker is found at or after
     * searchFrom, and the fully stripped text is returned.
     */
    private fun parseBoldMarkers(
        searchFrom: Int,
        content: String,
        boldRanges: java.util.ArrayList<BoldRange>,
        colorRanges: java.util.ArrayList<ColorRange>
    ): String {
        val boldStart = content.indexOf(StringDecoder.decode("", ""), searchFrom, false)
        if (boldStart >= 0) {
            val boldRange = BoldRange()
            boldRanges.add(boldRange)
            boldRange.startIndex = content.indexOf(StringDecoder.decode("", ""), searchFrom, false)
            // replaceFirst removes the first occurrence in the whole string, which need not be the
            // one found at searchFrom.
            val tail1 = content.replaceFirst(StringDecoder.decode("", ""), "")
            // Color ranges were measured on the string before bold markers were removed, so after
            // each removal they are shifted by the fixed lengths 3 and 4.
            shiftRanges(colorRanges, boldRange.startIndex, 3)
            boldRange.endIndex =
                tail1.indexOf(StringDecoder.decode("", ""), boldRange.startIndex, false)
            val tail2 = tail1.replaceFirst(StringDecoder.decode("", ""), "")
            shiftRanges(colorRanges, boldRange.endIndex, 4)
            return parseBoldMarkers(boldRange.endIndex, tail2, boldRanges, colorRanges)
        }
        return content
    }

@JvmStatic
fun toStyledText(text: String): CharSequence {
    try {
        // Text containing neither marker is returned as the same String, with no spans.
        if (text.indexOf(StringDecoder.decode("", "")) < 0 && text.indexOf(StringDecoder.decode("", "")) < 0) {
            return text
        }
        // Two markers are deleted outright and a third becomes a line break before any range is
        // measured, so every index refers to this normalized text.
        val modifiedValue = text
            .replace(StringDecoder.decode("", ""), "")
            .replace(StringDecoder.decode("", ""), "")
            .replace(StringDecoder.decode("", ""), "\n")

        val colorRanges = java.util.ArrayList<ColorRange>()
        // Color parsing must run first, because parseBoldMarkers adjusts colorRanges and nothing
        // adjusts boldRanges afterwards.
        val colorParsed = parseColorMarkers(0, modifiedValue, colorRanges)

        val boldRanges = java.util.ArrayList<BoldRange>()
        val parsedText = parseBoldMarkers(0, colorParsed, boldRanges, colorRanges)

        val spannable = android.text.SpannableString(parsedText)

        for (cr in colorRanges) {
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(cr.color),
                cr.startIndex,
                cr.endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        for (br in boldRanges) {
            spannable.setSpan(
                android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                br.startIndex,
                br.endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        e.logException()
        return text
    }
}


/**
 * Each call takes the start from the opening marker and reads the color from the seven characters
 * beginning two past another marker found from the start. rawContent then drops everything from
 * the start through one character past a marker. The end is the first closing marker in
 * rawContent; that marker is removed and the recursion resumes at the end.
 */
private fun parseColorMarkers(
    searchFrom: Int,
    content: String,
    colorRanges: java.util.ArrayList<ColorRange>
): String {
    val fontStart = content.indexOf(StringDecoder.decode("", ""), searchFrom, false)
    if (fontStart >= 0) {
        // Color.parseColor throws IllegalArgumentException for a code it cannot parse, which ends
        // in the caller's catch.
        val colorRange = ColorRange()
        colorRanges.add(colorRange)
        colorRange.startIndex = fontStart
        val fontEnd = content.indexOf(
            StringDecoder.decode("", ""),
            colorRange.startIndex,
            false
        )
        // The color code takes the 7 characters starting two after the marker.
        colorRange.color = Color.parseColor(
            content.substring(fontEnd + 2, fontEnd + 9)
        )
        // For example, with start 4 and that marker at 20, rawContent keeps content[0,4) followed
        // by content from index 21 onward.
        val rawContent = (content.subSequence(0, colorRange.startIndex).toString() + content.subSequence(
            content.indexOf(
                StringDecoder.decode("", ""),
                colorRange.startIndex,
                false
            ) + 1,
            content.length
        ).toString())
        // This indexOf searches from 0, not from searchFrom.
        colorRange.endIndex =
            rawContent.indexOf(StringDecoder.decode("", ""))
        val tail = rawContent.replaceFirst(StringDecoder.decode("", ""), "")
        return parseColorMarkers(colorRange.endIndex, tail, colorRanges)
    }
    return content
}

/**
 * Same recursion as parseBoldMarkers, but it adjusts no other ranges; applyStyles uses it.
 */
fun collectBoldRanges(
    searchFrom: Int,
    content: String,
    boldRanges: java.util.ArrayList<BoldRange>
): String {
    val boldStart = content.indexOf(StringDecoder.decode("", ""), searchFrom, false)
    if (boldStart >= 0) {
        val boldRange = BoldRange()
        boldRanges.add(boldRange)
        boldRange.startIndex = content.indexOf(StringDecoder.decode("", ""), searchFrom, false)
        val tail1 = content.replaceFirst(StringDecoder.decode("", ""), "")
        boldRange.endIndex =
            tail1.indexOf(StringDecoder.decode("", ""), boldRange.startIndex, false)
        val tail2 = tail1.replaceFirst(StringDecoder.decode("", ""), "")
        return collectBoldRanges(boldRange.endIndex, tail2, boldRanges)
    }
    return content
}

@JvmStatic
fun applyStyles(
    styleId: Int,
    fontColor: Int,
    text: String
): android.text.SpannableString {
    try {
        // Only one marker is checked here; without it a plain SpannableString of the input is
        // returned.
        if (text.indexOf(StringDecoder.decode("", "")) < 0) {
            return android.text.SpannableString(text)
        }
        val modified = text
            .replace(StringDecoder.decode("", ""), "")
            .replace(StringDecoder.decode("", ""), "")
            .replace(StringDecoder.decode("", ""), "\n")

        val boldRanges = java.util.ArrayList<BoldRange>()
        val parsedText = collectBoldRanges(0, modified, boldRanges)

        val spannable = android.text.SpannableString(parsedText)

        for (br in boldRanges) {
            // A zero styleId or fontColor skips that span, so passing both as zero yields stripped
            // text with no styling.
            if (styleId != 0) {
                spannable.setTypefaceSpan(styleId, br.startIndex, br.endIndex)
            }
            if (fontColor != 0) {
                spannable.setForegroundColorSpan(fontColor, br.startIndex, br.endIndex)
            }
        }
        return spannable
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        e.logException()
        return android.text.SpannableString(text)
    }
}

    /**
     * Both parse overloads simply delegate, exposing the two styling paths as Java-friendly static
     * calls.
     */
    @JvmStatic
    fun parse(text: String): CharSequence = toStyledText(text)

    @JvmStatic
    fun parse(styleId: Int, fontColor: Int, text: String): android.text.SpannableString = applyStyles(styleId, fontColor, text)

    @JvmStatic
    fun parseLeadingNumbers(contentString: String): Triple<String, Int, Int> {
        try {
            if (contentString.indexOf(StringDecoder.decode("", "")) < 0) {
                return Triple(contentString, 0, 0)
            }
            val modified = contentString
                .replace(StringDecoder.decode("", ""), "")
                .replace(StringDecoder.decode("", ""), "")
                .replace(StringDecoder.decode("", ""), "\n")

            // Text that has the trigger marker but lacks this one comes back normalized, with zero
            // indexes.
            if (!modified.contains(StringDecoder.decode("", ""))) {
                return Triple(modified, 0, 0)
            }

            val startNum1 = modified.indexOf(StringDecoder.decode("", ""), 0, false)
            val afterFirst = modified.replaceFirst(StringDecoder.decode("", ""), "")
            val startNum2 = afterFirst.indexOf(StringDecoder.decode("", ""), 0, false)
            val remaining = afterFirst.replaceFirst(StringDecoder.decode("", ""), "")
            return Triple(remaining, startNum1, startNum2)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            e.logException()
            return Triple(contentString, 0, 0)
        }
    }
}
