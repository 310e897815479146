package config

import app.util2.SpanParser

/**
 * The highlight-marker parser under the name PremiumViewModel imports: SpanParser.collectBoldRanges, its ranges
 * handed back as [Range]s.
 */
object HighlightParser {
    class Range(val start: Int, val end: Int)

    @JvmStatic
    fun parse(searchFrom: Int, content: String, ranges: ArrayList<Range>): String {
        val boldRanges = ArrayList<SpanParser.BoldRange>()
        val text = SpanParser.collectBoldRanges(searchFrom, content, boldRanges)
        boldRanges.mapTo(ranges) { Range(it.startIndex, it.endIndex) }
        return text
    }
}
