/*
 * Models one nutrient entry of a food, which may hold nested child entries, and converts it
 * between objects, JSON and display text. fromJson and toJson map to and from org.json objects and
 * recurse through children. scaleAmount derives a copy with a rescaled amount. isSameAs is a
 * looser check than equals: it compares only names, units, amount and children, and it logs the
 * old and new values when they differ. The display names come from localizedShowNutritionName and
 * displayUnitName, which read the shared Nutrition settings and the name table held by
 * TopSearchManager.
 */
package app.data

import app.config.Nutrition
import app.fasting.db.TopSearchManager
import app.log.logCommon
import app.text.StringDecoder
import java.io.Serializable
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only amount and children are var and can change after construction. Serializable requires every
 * child in children to be a NutritionContent as well.
 */
class NutritionContent(
    val nutritionName: String,
    val nutritionNameFr: String?,
    val nutritionNameShow: String?,
    val unitName: String,
    val unitNameFr: String?,
    val unitNameShow: String?,
    val dataPoints: Int,
    val max: Float,
    val min: Float,
    val median: Float,
    var amount: Float,
    var children: ArrayList<NutritionContent>? = arrayListOf(),
    val isLabel: Int? = 0
) : Serializable {
    /**
     * Returns true only when names, units, amount and children all match. Names and units are
     * compared through Food.FoodUtils.isSameContent, but amount uses plain float ==, so a NaN
     * amount never matches.
     */
    fun isSameAs(other: NutritionContent?): Boolean {
        if (other == null) {
            return false
        }
        val otherOne = other
        val foodUtils = Food.FoodUtils
        val nameSame: Boolean = foodUtils.isSameContent(nutritionName, otherOne.nutritionName)
                && foodUtils.isSameContent(nutritionNameShow, otherOne.nutritionNameShow)
                && foodUtils.isSameContent(unitName, otherOne.unitName)
                && foodUtils.isSameContent(unitNameShow, otherOne.unitNameShow)

        // Children match when both lists are null. When either list is null or empty, or both
        // lists have the same size, each own child is compared with the child at the same index in
        // other, and a missing counterpart counts as a difference. Non-empty lists of different
        // sizes fail at once, for example 3 children against 2.
        val isSame: Boolean = nameSame && amount == other.amount && run {
            val ownChildren = children
            val otherChildren = other.children
            if (ownChildren == null && otherChildren == null) {
                true
            } else if ((ownChildren?.size ?: 0) <= 0 || (otherChildren?.size ?: 0) <= 0
                || ownChildren?.size == otherChildren?.size
            ) {
                // Compare child by child, stopping at the first difference
                var childrenSame = true
                if (ownChildren != null) {
                    for ((index, nutritionContent) in ownChildren.withIndex()) {
                        // The recursive call logs each differing child on its own before the
                        // parent logs its own mismatch.
                        if (!nutritionContent.isSameAs(otherChildren?.getOrNull(index))) {
                            childrenSame = false
                            break
                        }
                    }
                }
                childrenSame
            } else {
                false
            }
        }

        // Only a mismatch is logged; the old values come from this object and the new values from
        // other.
        if (!isSame) {
            var msg = StringBuilder()
            msg.append("食物营养发生变化")
            msg.append("old_amount:$amount;")
            msg.append("new_amount:${other.amount};")

            msg.append("old_unit_name_show:${unitNameShow};")
            msg.append("new_unit_name_show:${other.unitNameShow};")

            msg.append("old_n_name_show:${nutritionNameShow};")
            msg.append("new_n_name_show:${other.nutritionNameShow}")

            msg.append("old_unit_name:${unitName};")
            msg.append("new_unit_name:${other.unitName};")

            msg.append("old_n_name:${nutritionName};")
            msg.append("new_n_name:${other.nutritionName}")
            msg.toString().logCommon()
        }

        return isSame
    }

    /**
     * Both floats pass through their string form into BigDecimal, which avoids binary expansion:
     * amount 2.5 and ratio 0.4 give 1.00, returned as 1.0f. The copy keeps every name, unit and
     * statistic, but children and isLabel take the constructor defaults, an empty list and 0.
     */
    fun scaleAmount(ratio: Float): NutritionContent {
        val ratioBd = BigDecimal(amount.toString()).multiply(BigDecimal(ratio.toString()))
        return NutritionContent(
            nutritionName,
            nutritionNameFr,
            nutritionNameShow,
            unitName,
            unitNameFr,
            unitNameShow,
            dataPoints,
            max,
            min,
            median,
            ratioBd.toFloat()
        )
    }

    /**
     * The localized name replaces nutritionName only when the language is not the default, the
     * name is non-empty, altFoodEnable is on and the loaded table has an entry for the name. In
     * every other case, including a name missing from the table, nutritionName is returned
     * unchanged.
     */
    fun localizedShowNutritionName(): String {
        var name = nutritionName
        if (!Nutrition.isDefaultLanguage() && name.isNotEmpty() && Nutrition.altFoodEnable()) {
            val nutritionNames: HashMap<String, String>? = TopSearchManager.nutritionNames
            if (!nutritionNames.isNullOrEmpty()) {
                val localizedName = nutritionNames[name]
                if (localizedName != null) {
                    name = localizedName
                }
            } else {
                // Names are not loaded yet; trigger loading and keep the original name
                TopSearchManager.checkNutritionNameReady()
            }
        }
        return name
    }

    /**
     * Falls back from unitNameShow to unitNameFr, which is used only when altFoodEnable is on, and
     * then to unitName, skipping null or empty values at each step.
     */
    val displayUnitName: String
        get() {
            var name = unitNameShow
            if (name.isNullOrEmpty()) {
                if (Nutrition.altFoodEnable()) {
                    name = unitNameFr
                    if (name.isNullOrEmpty()) {
                        name = unitName
                    }
                } else {
                    name = unitName
                }
            }
            return name ?: ""
        }

    /**
     * Each field is written under its own key; org.json's put drops a key whose value is null, so
     * an absent optional name leaves no entry.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), nutritionName)
        json.put(StringDecoder.decode("", ""), nutritionNameFr)
        json.put(StringDecoder.decode("", ""), nutritionNameShow)
        json.put(StringDecoder.decode("", ""), unitName)
        json.put(StringDecoder.decode("", ""), unitNameFr)
        json.put(StringDecoder.decode("", ""), unitNameShow)
        json.put(StringDecoder.decode("", ""), dataPoints)
        json.put(StringDecoder.decode("", ""), max)
        json.put(StringDecoder.decode("", ""), min)
        json.put(StringDecoder.decode("", ""), median)
        json.put(StringDecoder.decode("", ""), amount)
        // Children are written recursively and only for a non-empty list, so a null or empty list
        // writes no children key.
        if (!children.isNullOrEmpty()) {
            val childrenJsonArr = JSONArray()
            children?.forEach {
                childrenJsonArr.put(it.toJson())
            }
            json.put(StringDecoder.decode("", ""), childrenJsonArr)
        }
        json.put(StringDecoder.decode("", ""), isLabel)
        return json
    }

    /**
     * Compares every field, including the Fr names, dataPoints and the statistics that isSameAs
     * ignores. Floats use compareTo, so NaN equals NaN and 0.0 differs from -0.0, which matches
     * Float.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionContent) return false

        if (nutritionName != other.nutritionName) return false
        if (nutritionNameFr != other.nutritionNameFr) return false
        if (nutritionNameShow != other.nutritionNameShow) return false
        if (unitName != other.unitName) return false
        if (unitNameFr != other.unitNameFr) return false
        if (unitNameShow != other.unitNameShow) return false
        if (dataPoints != other.dataPoints) return false
        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false
        if (median.compareTo(other.median) != 0) return false
        if (amount.compareTo(other.amount) != 0) return false
        // ArrayList equality compares children element by element through this same equals,
        // recursively.
        if (children != other.children) return false
        if (isLabel != other.isLabel) return false

        return true
    }

    /**
     * Combines the same fields as equals with a 31 multiplier and counts null as 0, so equal
     * objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = nutritionName.hashCode()
        result = 31 * result + (nutritionNameFr?.hashCode() ?: 0)
        result = 31 * result + (nutritionNameShow?.hashCode() ?: 0)
        result = 31 * result + unitName.hashCode()
        result = 31 * result + (unitNameFr?.hashCode() ?: 0)
        result = 31 * result + (unitNameShow?.hashCode() ?: 0)
        result = 31 * result + dataPoints
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + median.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (isLabel?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "NutritionContent(" +
                "nutritionName=$nutritionName, " +
                "nutritionNameFr=$nutritionNameFr, " +
                "nutritionNameShow=$nutritionNameShow, " +
                "unit_name=$unitName, " +
                "unit_name_fr=$unitNameFr, " +
                "unit_name_show=$unitNameShow, " +
                "data_points=$dataPoints, " +
                "max=$max, " +
                "min=$min, " +
                "median=$median, " +
                "amount=$amount, " +
                "children=$children, " +
                "isLabel=$isLabel)"
    }

    companion object Factory {
        /**
         * Missing keys fall back to org.json defaults: a missing string becomes "", so a nullable
         * name reads back as "" instead of null. A missing optDouble value becomes NaN, and a
         * missing optInt value becomes 0.
         */
        fun fromJson(jsonObj: JSONObject): NutritionContent {
            val nutritionName = jsonObj.optString(StringDecoder.decode("", ""))
            val nutritionNameFr = jsonObj.optString(StringDecoder.decode("", ""))
            val nutritionNameShow = jsonObj.optString(StringDecoder.decode("", ""))
            val unitName = jsonObj.optString(StringDecoder.decode("", ""))
            val unitNameFr = jsonObj.optString(StringDecoder.decode("", ""))
            val unitNameShow = jsonObj.optString(StringDecoder.decode("", ""))
            val dataPoints = jsonObj.optInt(StringDecoder.decode("", ""))
            val max = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val min = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val median = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val amount = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val childrenJsonArr = jsonObj.optJSONArray(StringDecoder.decode("", ""))
            // An absent or empty array yields null, not the empty list the constructor defaults
            // to; otherwise each element is parsed by recursing into fromJson.
            val children = if (childrenJsonArr != null && childrenJsonArr.length() != 0) {
                ArrayList<NutritionContent>().apply {
                    for (childIndex in 0 until childrenJsonArr.length()) {
                        val childObj = childrenJsonArr.optJSONObject(childIndex)
                        val childContent = fromJson(childObj)
                        add(childContent)
                    }
                }
            } else {
                null
            }
            val isLabel = jsonObj.optInt(StringDecoder.decode("", ""))
            return NutritionContent(nutritionName, nutritionNameFr, nutritionNameShow, unitName, unitNameFr, unitNameShow, dataPoints, max, min, median, amount, children, isLabel)
        }
    }

}
