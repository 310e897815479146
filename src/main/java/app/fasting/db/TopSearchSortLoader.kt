/*
 * Reads an asset JSON object whose keys map to arrays of food-name strings. Each string is cut at
 * the decoded separator and only the part before it is kept. Each list is stored in
 * TopSearchManager.topSearchMap under the lowercased key, with a re-sort after every key. An error
 * in reading or parsing is printed and stops the remaining keys.
 */
package app.fasting.db

import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder
import app.util2.FileUtils
import org.json.JSONObject

object TopSearchSortLoader {
    suspend fun getSortData() {
        try {
            val jsonString = FileUtils.readAsset(StringDecoder.decode("", ""))
            val rootObject = JSONObject(jsonString)
            val keysIterator = rootObject.keys()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                val foodList = ArrayList<String>()
                val jsonArray = rootObject.getJSONArray(key)
                for (i in 0 until jsonArray.length()) {
                    val foodName = jsonArray.getString(i)
                    val strings: List<String> = foodName.split(StringDecoder.decode("", ""))
                    foodList.add(strings.get(0))
                }

                // In French the key is swapped for the entry at its position in commonFoodsEn. A
                // key not in that list gives index -1, the lookup throws, and the original key is
                // kept.
                val mapKey = try {
                    if (OnboardingViewModel2.isFrenchLanguage())
                        TopSearchManager.commonFoodsFr[TopSearchManager.commonFoodsEn.indexOf(key)]
                    else
                        key
                } catch (e: Exception) {
                    e.printStackTrace()
                    key
                }

                TopSearchManager.topSearchMap.put(mapKey.lowercase(), foodList)
                TopSearchManager.sortTopSearchLists()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
