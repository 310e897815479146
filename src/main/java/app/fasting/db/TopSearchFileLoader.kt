/*
 * Reads a JSON array of top-search groups from a file and turns each group's foods into Food
 * objects. Each group is stored in TopSearchManager.topSearchFoods under its display name,
 * lowercased. After every group is stored, the lists are sorted and the shared map is passed to
 * onLoaded. Any failure is logged and onLoaded gets null instead.
 */
package app.fasting.db

import app.fasting.viewmodel3.OnboardingViewModel2
import app.log.logCommon
import app.text.StringDecoder
import app.util2.FileUtils
import app.data.Food
import java.io.File
import org.json.JSONArray

object TopSearchFileLoader {
    suspend fun loadTopSearchDataFromFile(file: File, onLoaded: (HashMap<String, ArrayList<Food>>?) -> Unit) {
        try {
            // 从文件读取JSON字符串
            val content = FileUtils.readFileLines(file.absolutePath)

            // 解析JSON
            val jsonArray = JSONArray(content)

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // 获取展示用名称
                val highlightObject = jsonObject.optJSONObject(StringDecoder.decode("", ""))
                // The name field is chosen by language. A missing highlight object gives "", so
                // all such groups share the "" key.
                val name = if (OnboardingViewModel2.isFrenchLanguage()) {
                    highlightObject?.optString(StringDecoder.decode("", "")) ?: ""
                } else {
                    highlightObject?.optString(StringDecoder.decode("", "")) ?: ""
                }

                val foodsArray = jsonObject.getJSONArray(StringDecoder.decode("", ""))
                val foods = ArrayList<Food>()
                for (j in 0 until foodsArray.length()) {
                    val foodObject = foodsArray.getJSONObject(j)
                    val food = Food()
                    food.fromJson(foodObject)
                    foods.add(food)
                }

                // A later group with the same lowercased name replaces an earlier one. Entries
                // already in the map before this load are kept, not cleared.
                TopSearchManager.topSearchFoods[name.lowercase()] = foods
            }
            TopSearchManager.sortTopSearchLists()
            onLoaded(TopSearchManager.topSearchFoods)
        } catch (e: Exception) {
            e.printStackTrace()
            logCommon("preloadTopSearchData error:" + e.message)
            onLoaded(null)
        }
    }
}
