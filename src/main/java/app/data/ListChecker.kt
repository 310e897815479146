/*
 * Decides whether a list of PortionContent entries holds a sport-type item by comparing each
 * entry's unitName against two decoded keys.
 */
package app.data

import app.text.StringDecoder

object ListChecker {
    /**
     * Initializers and init blocks run top to bottom on the object's first use, so this decode
     * call happens before the two keys below are set.
     */
    init {
        // Decoded without keeping the result.
        StringDecoder.decode("", "")
    }

    val FAVORITE_SPORT_KEY: String = StringDecoder.decode("", "")
    val SPORT_KEY: String = StringDecoder.decode("", "")

    init {
        // Decoded without keeping the results.
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    /**
     * Returns true at the first entry whose unitName equals either key. A null or empty list
     * returns false.
     */
    fun containsFavoriteSport(list: List<PortionContent>?): Boolean {
        if (list != null) {
            for (item in list) {
                if (item.unitName == ListChecker.SPORT_KEY) {
                    return true
                } else if (item.unitName == ListChecker.FAVORITE_SPORT_KEY) {
                    return true
                }
            }
        }
        return false
    }


}
