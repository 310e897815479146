/*
 * Converts nutrition and portion lists to JSON array strings and back, and builds a FastingPlan
 * from a JSON object string. Stored strings that are not already a bracketed JSON array go through
 * decodeCached before parsing. parseNutritionFacts reads the top level itself and hands nested
 * arrays to NutritionArrayParser.parseNutritionArray, which recurses through deeper levels.
 * Serialize and parse failures are caught and become an empty string, a null list or a partly
 * filled plan instead of being thrown, except in parsePortions.
 */
package app.fasting.db

import app.log.logCommon
import app.text.StringDecoder
import app.util2.decodeCached
import app.data.FastingPeriod
import app.data.FastingPlan
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import org.json.JSONArray
import org.json.JSONObject

object NutritionJsonMapper {
    /**
     * Puts each element's toJson into one JSON array. A null list gives "[]", and any exception
     * while serializing gives "".
     */
    fun toJsonNutritions(nutritionList: ArrayList<NutritionContent>?): String {
        try {
            val jsonArray = JSONArray()
            nutritionList?.forEach { nutrition ->
                jsonArray.put(nutrition.toJson())
            }
            return jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Same contract as toJsonNutritions, for portions: a null list gives "[]" and a failure gives
     * "".
     */
    fun toJsonPortions(portionList: ArrayList<PortionContent>?): String {
        try {
            val jsonArray = JSONArray()
            portionList?.forEach { portion ->
                jsonArray.put(portion.toJson())
            }
            return jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Fields are set in order, so a failure part way leaves whatever was set before it. The plan
     * is returned in every case and is never null.
     */
    fun parseFastingPlan(planString: String): FastingPlan {
        val plan = FastingPlan()
        try {
            val jsonObject = JSONObject(planString)
            plan.startTimestamp = jsonObject.optLong("")
            plan.endTimestamp = jsonObject.optLong("")
            // valueOf throws on an unknown or empty name, so the periods are then skipped
            // entirely.
            plan.planType = FastingPlanType.valueOf(jsonObject.optString(""))
            val jsonArray = jsonObject.getJSONArray("")
            val list = ArrayList<FastingPeriod>(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                // A non-object element makes optJSONObject return null and the !! throw. The catch
                // then drops every period, because plan.periods is never assigned.
                val fastingPeriod = FastingPeriod.parser.parse(jsonArray.optJSONObject(i)!!)
                list.add(fastingPeriod)
            }
            plan.periods = list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return plan
    }
    /**
     * Returns null on any failure. The raw input is logged only when it is non-empty.
     */
    fun parseNutritionFacts(nutritionFactsString: String): ArrayList<NutritionContent>? {
        try {
            // Only a string that starts with "[" and ends with "]" is parsed as is. Anything else,
            // "" included, goes through decodeCached first.
            val jsonString = if ((nutritionFactsString.isNotEmpty() && nutritionFactsString.startsWith("[") && nutritionFactsString.endsWith("]", false))) {
                nutritionFactsString
            } else {
                decodeCached(nutritionFactsString)
            }
            val nutritionArray = JSONArray(jsonString)
            val nutritionList = ArrayList<NutritionContent>()

            // The first branch runs when no element has a non-empty array under the key
            // hasChildNutrition checks. The whole flat array then becomes the children of one
            // synthetic root entry with zero counts and statistics and is_label 1.
            if (!NutritionArrayParser.hasChildNutrition(nutritionArray)) {
                // root为全部的营养素，也只有这一个营养素
                nutritionList.add(NutritionContent("Nutrition facts", "Informations nutritionnelles", "", "", "", "", 0, 
                    0f, 0f, 0f, 0f, NutritionArrayParser.parseNutritionArray(nutritionArray), 1))
            } else {
                for (i in 0 until nutritionArray.length()) {
                    // optJSONObject returns null for a non-object element, and the next call then
                    // throws. The catch turns that into a null result for the whole list.
                    val nutritionObj = nutritionArray.optJSONObject(i)
                    val nutritionName = nutritionObj.optString("nutritionName", "")
                    val nameFr = nutritionObj.optString("name_fr", "")
                    val nameShow = nutritionObj.optString("name_show", "")
                    val unitName = nutritionObj.optString("unit_name", "")
                    val unitNameFr = nutritionObj.optString("unit_name_fr", "")
                    val unitNameShow = nutritionObj.optString("unit_name_show", "")
                    val dataPoints = nutritionObj.optInt("data_points", 0)
                    // optDouble returns NaN for a missing key, so an absent max, min, median or
                    // amount becomes Float.NaN, not 0.
                    val max = nutritionObj.optDouble("max").toFloat()
                    val min = nutritionObj.optDouble("min").toFloat()
                    val median = nutritionObj.optDouble("median").toFloat()
                    val amount = nutritionObj.optDouble("amount").toFloat()

                    val childrenJson = nutritionObj.optJSONArray("children")
                    // An empty children array is stored as null, the same as a missing one.
                    val children = childrenJson?.let {
                        if (it.length() == 0) {
                            null
                        } else {
                            NutritionArrayParser.parseNutritionArray(it)
                        }
                    }

                    val isLabel = nutritionObj.optInt("is_label", 0)

                    val nutrition = NutritionContent(
                        nutritionName, nameFr, nameShow, unitName, unitNameFr, unitNameShow,
                        dataPoints, max, min, median, amount, children, isLabel
                    )
                    nutritionList.add(nutrition)
                }
            }
            return nutritionList
        } catch (e: Exception) {
            e.printStackTrace()
            if (nutritionFactsString.isNotEmpty())
                logCommon("stringToNutritionList error json = $nutritionFactsString")
            return null
        }
    }

    /**
     * There is no catch here, so any exception from decodeCached or Food.FoodUtils.parseNutrients
     * reaches the caller.
     */
    fun parsePortions(portionString: String): ArrayList<PortionContent>? {
        val jsonString = if ((portionString.isNotEmpty() && portionString.startsWith("[") && portionString.endsWith("]", false))) {
            portionString
        } else {
            decodeCached(portionString)
        }
        return Food.FoodUtils.parseNutrients(jsonString)
    }


    /**
     * Reads nested nutrient arrays using keys from StringDecoder.decode, not the literal names
     * parseNutritionFacts uses.
     */
    object NutritionArrayParser {

        /**
         * Returns true as soon as one element has a non-empty array under the decoded key; an
         * empty or missing array counts as absent. A non-object element throws out to the caller's
         * catch.
         */
        fun hasChildNutrition(nutritionArray: JSONArray):  Boolean  {
            for (i in 0 until nutritionArray.length()) {
                val nutritionObj = nutritionArray.optJSONObject(i)
                if (nutritionObj.optJSONArray(StringDecoder.decode("", "")) != null) {
                    if ((nutritionObj.optJSONArray(StringDecoder.decode("", ""))?.length() ?: 0) > 0) {
                        return true
                    }
                }

            }
            return false
        }
        /**
         * Recurses into each non-empty child array. A failure at a deeper level returns null for
         * that level only, and the parent stores that null as its children and carries on.
         */
        fun parseNutritionArray(nutriArray: JSONArray): ArrayList<NutritionContent>? {
            try {
                val nutritionList = ArrayList<NutritionContent>()

                for (i in 0 until nutriArray.length()) {
                    val nutritionObj = nutriArray.optJSONObject(i)
                    val nutritionName = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    val nameFr = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    val nameShow = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    val unitName = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    val unitNameFr = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    val unitNameShow = nutritionObj.optString(StringDecoder.decode("", ""), "")
                    // optInt without a fallback gives 0 when the key is missing.
                    val dataPoints = nutritionObj.optInt(StringDecoder.decode("", ""))
                    val max = nutritionObj.optDouble(StringDecoder.decode("", "")).toFloat()
                    val min = nutritionObj.optDouble(StringDecoder.decode("", "")).toFloat()
                    val median = nutritionObj.optDouble(StringDecoder.decode("", "")).toFloat()
                    val amount = nutritionObj.optDouble(StringDecoder.decode("", "")).toFloat()
                    val childrenJson = nutritionObj.optJSONArray(StringDecoder.decode("", ""))
                    val children = childrenJson?.let {
                        if (it.length() == 0) {
                            null
                        } else {
                            parseNutritionArray(it)
                        }
                    }
                    val isLabel = nutritionObj.optInt(StringDecoder.decode("", ""))
                    val nutrition = NutritionContent(
                        nutritionName, nameFr, nameShow, unitName, unitNameFr, unitNameShow,
                        dataPoints, max, min, median, amount, children, isLabel
                    )
                    nutritionList.add(nutrition)
                }

                return nutritionList
            } catch (e: Exception) {
                e.printStackTrace()
                logCommon("stringToNutritionList error json = $nutriArray")
                return null
            }
        }
    }
}
