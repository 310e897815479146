/*
 * Searches personal_sports using conditions that appendLikeClauses builds from permutations of the
 * query words over the column held in model.sportsCache. It returns one page of prepared SportBean
 * sessions together with the total match count. Rows with delState 1 or type 0 are left out of
 * both the page and the count.
 */
package app.foodmodel

import app.check.TextBuilders
import app.data.ExerciseLog
import app.data.SportBean
import app.data.SportBean.Companion as SportBeanFactory
import app.text.StringDecoder
import androidx.sqlite.db.SimpleSQLiteQuery
import app.foodmodel.FoodSearchModel.SearchQueryHelper

class SearchSportsList(
    val query: String,
    val model: SportsModel<*>,
    val offset: Int,
    val limit: Int
) : suspend () -> Any? {
    // the search as the task the sport search hands to its store (query, store, offset, page size, no continuation yet)
    constructor(query: String, model: SportsModel<*>, offset: Int, limit: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(query, model, offset, limit)

    /**
     * Runs search directly, without switching threads itself.
     */
    override suspend fun invoke(): Any? = search()

    fun search(): ExerciseLog {
        // 将查询字符串拆分为单独的单词
        val queryWords = SearchQueryHelper.splitSearchWords(query).toTypedArray()
        val mutableList = ArrayList<List<String>>()
        val queryListMutable = ArrayList(queryWords.toList() as Collection<String>)
        val tokenPermutations = mutableList
        // Each entry is one ordering of the query words, and the first ordering also drives the
        // ORDER BY.
        tokenPermutations.addAll(SearchQueryHelper.permuteWords(queryListMutable))
        // 构建基本查询
        val whereConditionSb = StringBuilder()
        val raw = model.sportsCache.value as String
        SearchQueryHelper.appendLikeClauses(
            raw, tokenPermutations, whereConditionSb
        )

        // 由数据库按各单词在字段中出现的位置排序
        val orderBySb = StringBuilder()
        if (tokenPermutations.isNotEmpty()) {
            // Orders by where each word first occurs in the lowercased column. INSTR gives the
            // 1-based position, or 0 when the word is absent, and ties on one word fall to the
            // next.
            for (index in tokenPermutations[0].indices) {
                var word = tokenPermutations.get(0).get(index)
                if (index > 0) {
                    orderBySb.append(StringDecoder.decode("", ""),)
                }
                if (word.contains(StringDecoder.decode("", ""))) {
                    word = StringDecoder.decode("", "")
                }
                orderBySb.append(
                    TextBuilders.concat(
                        "INSTR(LOWER(",
                        raw,
                        "), LOWER('",
                        word.replace("'", "''"),
                        "'))"
                    )
                )
            }
        }
        val typeQuery =
            "SELECT * FROM personal_sports WHERE ${whereConditionSb} AND delState != 1 AND type != 0 ORDER BY $orderBySb LIMIT $limit OFFSET $offset"
        val foodSearchQuery = SimpleSQLiteQuery(typeQuery)
        val sportsDao = model.dao
        // The count uses a fresh builder with the same conditions and no paging, so count is the
        // total across all pages.
        val countConditionSb = StringBuilder()
        SearchQueryHelper.appendLikeClauses(
            raw,
            tokenPermutations,
            countConditionSb
        )
        val total = sportsDao.countInRange(
            SimpleSQLiteQuery(
                "SELECT count(*) FROM personal_sports WHERE " + countConditionSb + " AND delState != 1 AND type != 0 "
            )
        )

        val recentFoodMeals = ExerciseLog().apply {
            sessions= model.dao.getInRange(foodSearchQuery) as List<SportBean>
            SportBeanFactory.prepareList(sessions, false)
            count = total
        }
        return recentFoodMeals
    }
}
