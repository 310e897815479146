/*
 * Builds and runs one page of an SQL search over the local food table. The search words are
 * deduplicated, each order of them becomes a LIKE pattern through FoodSearchModel's helpers, and
 * matches are sorted by how well they fit; a second count query with the same filter gives how
 * many rows remain after this page.
 */
package app.foodmodel

import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.Food
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo

/**
 * Doubling each single quote keeps a word inside the quoted SQL literal it is spliced into.
 */
private fun escapeQuotes(value: String): String = value.replace("'", "''")

/** A page of the local foods matching the search words. */
fun FoodSearchModel.searchLocal(seaWords: List<String>, key: String, currentPage: Int, pageSize: Int): FoodSearchListVo =
    searchFoodLocal(seaWords, key, currentPage, pageSize)

private fun FoodSearchModel.searchFoodLocal(seaWords: List<String>, key: String, currentPage: Int, pageSize: Int): FoodSearchListVo {
    val vo = FoodSearchListVo()
    val wordFrom = seaWords.toTypedArray()
    val words: java.util.ArrayList<List<String>> = java.util.ArrayList()
    // toSet keeps the order of first occurrence, so ["egg", "milk", "egg"] becomes ["egg", "milk"]
    // before permuting.
    val uniqueWords: MutableList<String> = wordFrom.toSet().toMutableList()
    words.addAll(FoodSearchModel.permuteWords(ArrayList(uniqueWords)))
    val likeSb: StringBuilder = StringBuilder()
    FoodSearchModel.appendLikeClauses(FoodSearchModel.searchColumn.value, words, likeSb)

    val instrClause: StringBuilder = StringBuilder()
    // The INSTR ordering uses only the first word order and ranks rows by where each word first
    // appears in the lowercased column.
    if (!words.isEmpty()) {
        words[0].forEachIndexed { index, word ->
            if (index > 0) {
                instrClause.append(StringDecoder.decode("", ""))
            }
            val name: String = if (word.contains(StringDecoder.decode("", ""))) StringDecoder.decode("", "") else escapeQuotes(word)
            instrClause.append("INSTR(LOWER(${FoodSearchModel.searchColumn.value}), LOWER('$name'))")
        }
    }

    var case: String = ""
    // With exactly one unique word, exact matches sort first (1), prefix matches next (2) and all
    // others last (3).
    if (uniqueWords.isNotEmpty() && uniqueWords.size <= 1) {
        val word: String = escapeQuotes(uniqueWords[0])
        case = "CASE when lower(${FoodSearchModel.searchColumn.value}) = '$word' THEN 1  WHEN lower(" +
            "${FoodSearchModel.searchColumn.value}) like '$word%' THEN 2 else 3 end,"
    }
    val sqlQueryString: String =
        "SELECT * FROM food WHERE " + likeSb.toString() + " ORDER BY " + case + instrClause.toString() +
            " LIMIT " + pageSize + " OFFSET " + currentPage

    val sqlQuery: SimpleSQLiteQuery = SimpleSQLiteQuery(sqlQueryString)
    val fullCount: Int = foodDao?.let { dao ->
        val countSb: StringBuilder = StringBuilder()
        FoodSearchModel.appendLikeClauses(FoodSearchModel.searchColumn.value, words, countSb)
        dao.countEntries(SimpleSQLiteQuery("SELECT count(*) FROM food WHERE $countSb"))
    } ?: 0
    vo.foodList = foodDao?.getEntriesByDate(sqlQuery) as MutableList<Food>?
    vo.remainCount = fullCount - (vo.foodList?.size ?: 0) - currentPage
    return vo
}
