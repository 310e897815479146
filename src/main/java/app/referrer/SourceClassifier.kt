/*
 * Maps a referrer string to a numeric network code and decides whether a source parameter counts
 * as paid.
 */
package app.referrer

import app.text.StringDecoder

/**
 * The first matching test wins: three prefixes give 1, 4 and 6, a paid source gives 3, either of
 * two substrings gives 0, and anything else gives 99.
 */
fun classifyNetwork(referrerUrl: String): Int {
    return if (referrerUrl.startsWith(StringDecoder.decode("", ""))) {
        1
    } else if (referrerUrl.startsWith(StringDecoder.decode("", ""))) {
        4
    } else if (referrerUrl.startsWith(StringDecoder.decode("", ""))) {
        6
    } else if (isPaidSource(referrerUrl)) {
        3
    } else if (referrerUrl.contains(StringDecoder.decode("", ""))
        || referrerUrl.contains(StringDecoder.decode("", ""))
    ) {
        0
    } else {
        99
    }
}

/**
 * Null or empty input is never paid; otherwise either of two substrings, or two further substrings
 * together, mark it paid.
 */
fun isPaidSource(sourceParam: String?): Boolean {
    return sourceParam != null && sourceParam.isNotEmpty() &&
        (sourceParam.contains(StringDecoder.decode("", "")) ||
            sourceParam.contains(StringDecoder.decode("", "")) ||
            (sourceParam.contains(StringDecoder.decode("", "")) &&
                sourceParam.contains(StringDecoder.decode("", ""))))
}
