/*
 * Keeps process-wide in-memory caches for food search and name lookup and fills them lazily on IO
 * coroutines. loadTopSearch serves the per-key top-search food lists from topSearchFoods, or
 * starts loading them from a JSON file in the app's files directory; sortTopSearchLists then
 * orders each list with an IndexComparator built from its key. Two lookup tables, foodServerUnits
 * and nutritionNames, are parsed from JSON arrays in assets, each guarded by its own loading flag.
 * localizeFoodName reads foodServerUnits and starts loading it while it is empty. All maps are
 * plain HashMaps written from background coroutines.
 */
package app.fasting.db

import app.data.Food
import app.foodmodel.FoodModelHolder
import app.language.LanguageConfig
import app.text.StringDecoder
import app.tracking.ConsentListener
import app.picker.ActionHandler2
import app.util2.FileUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object TopSearchManager {
    /**
     * Does nothing until both topSearchFoods and topSearchMap hold entries, then sorts each list
     * with more than one element in place; a comparator exception is printed and stops the
     * remaining sorts.
     */
    fun sortTopSearchLists() {
        if (topSearchFoods.isEmpty()) return
        if (topSearchMap.isEmpty()) return
        try {
            for ((key, value) in topSearchFoods.entries) {
                val foods = topSearchFoods[key] ?: continue
                if (foods.size > 1) {
                    foods.sortWith(IndexComparator<Food>(key))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the model's settings as Food items and removes each one for which ActionHandler2
     * returns true. It writes the remaining items back only when some are left, so an all-removed
     * list leaves the stored settings untouched.
     */
    fun checkDbFoodName() {
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                val modelHolder = FoodModelHolder<Any?>(null)
                val names = (modelHolder.getModel().getAllSettings() as ArrayList<Food>).toMutableList()
                names.removeAll { ActionHandler2(modelHolder, 2)(it) as Boolean }
                if (names.isNotEmpty()) {
                    modelHolder.getModel().updateSettings(names)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * With a filled cache, result is called at once on the caller's thread with the same map. With
     * a missing or zero-length file, result gets null. Otherwise the map is cleared and
     * TopSearchFileLoader reads the file on an IO coroutine and is handed result.
     */
    fun loadTopSearch(result: (HashMap<String, ArrayList<Food>>?) -> Unit) {
        if (topSearchFoods.isNotEmpty()) {
            result(topSearchFoods)
            return
        }
        val dir = FastingApp.AppHolder.getInstance().filesDir
        val topSearchFilePath = "%s%s".format(
            dir?.absolutePath,
            "/topSearchFoods/top_search_foods2.json"
        )
        val topSearchFile = File(topSearchFilePath)
        if (!topSearchFile.exists() || topSearchFile.length() == 0L) {
            result(null)
            return
        }
        // Cleared before the background load begins, so a concurrent caller sees an empty map and
        // starts its own load.
        topSearchFoods.clear()
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { TopSearchFileLoader.loadTopSearchDataFromFile(topSearchFile, result) }
    }

    /**
     * Skips the load when translation is disabled or unsupported, or while a load is in progress.
     * Otherwise it parses an asset JSON array of objects into foodServerUnits; a parse error
     * leaves any entries already added.
     */
    fun checkFoodServerUnitReady() {
        if (LanguageConfig.isTranslationDisabled()) return
        if (!LanguageConfig.isTranslationSupported()) return
        if (foodServerUnitLoading) return
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                foodServerUnitLoading = true
                val nutritionNameJsonString =
                    FileUtils.readAsset(StringDecoder.a("", ""))
                val jsonArray = JSONArray(nutritionNameJsonString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val key = jsonObject.optString(StringDecoder.a("", ""))
                    val value = jsonObject.optString(StringDecoder.a("", ""))
                    // optString returns an empty string for an absent field, and a later object
                    // with the same key overwrites an earlier one.
                    foodServerUnits[key] = value
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Cleared in finally, so a failed load does not block a later retry.
                foodServerUnitLoading = false
            }
        }
    }

    /**
     * Same load-once pattern as checkFoodServerUnitReady, filling nutritionNames from a different
     * asset.
     */
    fun checkNutritionNameReady() {
        if (LanguageConfig.isTranslationDisabled()) return
        if (!LanguageConfig.isTranslationSupported()) return
        if (nutritionLoading) return
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                nutritionLoading = true
                val nutritionNameJsonString =
                    FileUtils.readAsset(StringDecoder.a("", ""))
                val jsonArray = JSONArray(nutritionNameJsonString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val key = jsonObject.optString(StringDecoder.a("", ""))
                    val value = jsonObject.optString(StringDecoder.a("", ""))
                    nutritionNames[key] = value
                }
                // Adds one fixed entry after the file's entries, replacing any value the file gave
                // for that key.
                nutritionNames[StringDecoder.a("", "")] = StringDecoder.a("", "")
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                nutritionLoading = false
            }
        }
    }

    /**
     * Returns the input unchanged in every early case. While foodServerUnits is empty, for example
     * on the first call, it returns the name as given and starts the load; once the table is
     * filled, a name found as a key maps to its value and any other name passes through.
     */
    fun localizeFoodName(foodName: String?): String? {
        if (LanguageConfig.isTranslationDisabled()) return foodName
        if (foodName.isNullOrEmpty()) return foodName
        if (!LanguageConfig.isTranslationSupported()) return foodName
        // The translation table is loaded in the background on first use
        return if (foodServerUnits.isNotEmpty()) {
            foodServerUnits[foodName] ?: foodName
        } else {
            checkFoodServerUnitReady()
            foodName
        }
    }

    val nutritionNames: HashMap<String, String> = HashMap()
    val foodServerUnits: HashMap<String, String> = HashMap()
    /**
     * Written only inside the coroutine, so it is true just while a load runs.
     */
    var foodServerUnitLoading = false
    var nutritionLoading = false
    /**
     * Keyed lists of top-search foods shared by loadTopSearch and sortTopSearchLists.
     */
    val topSearchFoods = HashMap<String, ArrayList<Food>>()
    /**
     * 28 entries, in the same order as commonFoodsFr, so entry 4 is "Tomato" here and "tomate"
     * there.
     */
    val commonFoodsEn: ArrayList<String> = arrayListOf(
        "chicken",
        "protein shake",
        "peanut butter",
        "egg",
        "Tomato",
        "rice",
        "apple",
        "cucumber",
        "avocado",
        "salmon",
        "turkey",
        "tuna",
        "beef",
        "pork",
        "shrimp",
        "tofu",
        "burger",
        "spaghetti",
        "bread",
        "toast",
        "pie",
        "fried chicken",
        "steak",
        "orange",
        "pineapple",
        "broccoli",
        "almond",
        "salad",
    )

    val commonFoodsFr: ArrayList<String> = arrayListOf(
        "poulet",
        "shake protéiné",
        "beurre de cacahuète",
        "œuf",
        "tomate",
        "riz",
        "pomme",
        "concombre",
        "avocat",
        "saumon",
        "dinde",
        "thon",
        "bœuf",
        "porc",
        "crevette",
        "tofu",
        "burger",
        "spaghetti",
        "pain",
        "toast",
        "tarte",
        "poulet frit",
        "steak",
        "orange",
        "ananas",
        "brocoli",
        "amande",
        "salade",
    )

    @JvmField val topSearchMap: HashMap<String, ArrayList<String>> = HashMap()
}
