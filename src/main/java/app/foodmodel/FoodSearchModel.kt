/*
 * Holds the food search page's state and the query-building helpers that the local search uses.
 * The keys live in two plain strings, each also exposed under a second name. The dao and the
 * searched column are resolved lazily on first use. The companion turns a search text into words,
 * then into each order of those words, then into a chain of LIKE clauses.
 */
package app.foodmodel

import app.callbacks3.ScopedDataStore
import app.fasting.db.EntryDao2
import app.foodmodel.DaoProvider
import app.datacache.DeferredValue
import app.referrer.ConfigSupplier
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo

public class FoodSearchModel public constructor(vm: BaseViewModel) : ScopedDataStore<FoodSearchListVo>(vm) {
    public var searchText: String = ""

    public var searchKey: String = ""

    // the search in progress and the last one whose results are cached, as the food search page calls them
    public var searchingKey: String
        get() = searchText
        set(value) {
            searchText = value
        }
    public var lastKey: String
        get() = searchKey
        set(value) {
            searchKey = value
        }
    public val cacheMap get() = values

    /**
     * Resolved on first access and nullable; when it is null, the local search returns a null list
     * and a count of 0.
     */
    public val foodDao: EntryDao2? by (kotlin.lazy(DeferredValue(1)) as Lazy<EntryDao2?>)

    public companion object SearchQueryHelper {
        public val searchColumn: kotlin.Lazy<String> = kotlin.lazy(ConfigSupplier(3)) as Lazy<String>

        // Example: ["a", "b", "c"] gives abc, acb, bac, bca, cba, cab; a single word returns the
        // input list itself as the only order, and an empty list gives no orders.
        public fun permuteWords(words: java.util.ArrayList<String>): java.util.ArrayList<java.util.ArrayList<String>> {
            val result: java.util.ArrayList<java.util.ArrayList<String>> = java.util.ArrayList()
            if (words.isEmpty()) return result
            if (words.size == 1) {
                result.add(words)
                return result
            }
            permuteInto(words, result, 0)
            return result
        }

        // Builds word orders by swapping in place; stops collecting at 720 orders
        public fun permuteInto(
            words: java.util.ArrayList<String>,
            result: java.util.ArrayList<java.util.ArrayList<String>>,
            start: Int
        ) {
            // At full depth the current arrangement is copied, because the same list keeps being
            // swapped after this returns.
            if (start == words.size) {
                val copy: java.util.ArrayList<String> = java.util.ArrayList()
                copy.addAll(words)
                if (copy.size < 720) result.add(copy)
                return
            }
            var j: Int = start
            while (j < words.size) {
                val temp: String = words.get(start)
                words.set(start, words.get(j))
                words.set(j, temp)
                if (result.size < 720) permuteInto(words, result, start + 1)
                // Swapping back restores the list, so the next j starts from the same arrangement.
                words.set(j, words.get(start))
                words.set(start, temp)
                j++
            }
        }

        public fun appendLikeClauses(
            nameKey: String,
            allOrder: java.util.ArrayList<List<String>>,
            likeSb: StringBuilder
        ) {
            // Each order adds a pattern such as column LIKE '%egg%%milk%' followed by a decoded
            // tail. A decoded separator goes before each pattern whenever the builder already
            // holds text, including text it held on entry.
            for (order in allOrder) {
                if (likeSb.isNotEmpty()) likeSb.append(StringDecoder.decode("", ""))
                likeSb.append(nameKey + " LIKE '")
                var isFirstZeroChar: Boolean = false
                for (word in order) {
                    if (!isFirstZeroChar && word.contains(StringDecoder.decode("", ""))) {
                        isFirstZeroChar = true
                    }
                    likeSb.append("%" + escapeQuotes(word) + "%")
                }
                likeSb.append(StringDecoder.decode("", ""))
                // An order in which any word contains the decoded marker gets one extra decoded
                // suffix, however many words contain it.
                if (isFirstZeroChar) {
                    likeSb.append(StringDecoder.decode("", ""))
                }
            }
        }

        private fun escapeQuotes(value: String): String = value.replace("'", "''")

        public fun splitKeywords(key: String): List<String> = splitSearchWords(key)

        public fun splitSearchWords(key: String): List<String> {
            var words: List<String> = key.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .trim().split(" ")
            // Repeated spaces leave empty tokens: text that reads "egg  milk" after the
            // replacements splits into ["egg", "", "milk"] and ends as ["egg", "milk"], and blank
            // text ends as an empty list.
            if (words.contains("")) {
                words = words.toMutableList().apply { removeAll { it.isEmpty() } }
            }
            return words
        }
    }
}
