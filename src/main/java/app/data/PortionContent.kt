/*
 * Models one serving option of a food: an amount in some unit, the weight of that amount and a
 * serving unit. displayUnitName and localisedServingSize pick the shown names from the Fr fields,
 * TopSearchManager's localized names or the raw values, depending on the shared Nutrition
 * settings. convertWeight rescales the weight to another amount. toJson and fromJson carry all
 * eleven fields to and from org.json objects.
 */
package app.data

import android.text.TextUtils
import app.config.Nutrition
import app.fasting.db.TopSearchManager
import app.text.StringDecoder
import java.io.Serializable
import java.math.BigDecimal
import org.json.JSONObject

class PortionContent(
    val amount: Float,
    val unitName: String,
    val unitNameFr: String?,
    val unitNameShow: String?,
    val weight: Float,
    val isDefault: Int,
    val servUnitAmount: Float,
    val servUnit: String,
    val servUnitFr: String?,
    val servUnitShow: String?,
    val portionId: Int
) : Serializable {

    /**
     * unitNameFr is used when altFoodEnable is on and it is non-empty. Otherwise unitName goes
     * through TopSearchManager.localizeFoodName. If that gives nothing, unitName itself is
     * returned, unless it is empty or equals one fixed decoded value, in which case another fixed
     * decoded string takes its place.
     */
    val displayUnitName: String
        get() = if (Nutrition.altFoodEnable() && unitNameFr.isNullOrEmpty().not()) {
            unitNameFr!!
        } else {
            unitName.run {
                val assetUnitName = TopSearchManager.localizeFoodName(this)
                if (assetUnitName.isNullOrEmpty())
                    if (TextUtils.isEmpty(this) || StringDecoder.decode("", "") == this)
                        StringDecoder.decode("", "") else this
                else
                    assetUnitName
            }
        }

    /**
     * Scales weight by expectAmount / amount, with the quotient rounded half up to 5 decimal
     * places. For example, weight 150 for amount 1.5, asked at amount 2, gives 150 × 1.33333 =
     * 199.9995.
     */
    fun convertWeight(expectAmount: Float): Float {
        return if (expectAmount != amount) {
            // BigDecimal division by zero throws, so a zero amount yields a weight of 0 instead.
            if (amount == 0f) {
                0f
            } else {
                BigDecimal(weight.toString()).multiply(BigDecimal(expectAmount.toString()).divide(BigDecimal(amount.toString()), 5, BigDecimal.ROUND_HALF_UP)).toFloat()
            }
        } else {
            weight
        }
    }


    // the custom-food form's names: the serving unit and the weight unit, as shown
    fun unitName(): String = displayUnitName

    fun weightUnitName(): String = localisedServingSize()

    /**
     * servUnitFr is used when altFoodEnable is on and it is non-empty. In the default language,
     * servUnit is returned as it is. In any other language, the localized name is used unless it
     * is null or empty.
     */
    fun localisedServingSize(): String {
        return if (Nutrition.altFoodEnable() && servUnitFr.isNullOrEmpty().not()) {
            servUnitFr!!
        } else if (Nutrition.isDefaultLanguage()) {
            servUnit
        } else {
            TopSearchManager.localizeFoodName(servUnit).takeUnless { it.isNullOrEmpty() } ?: servUnit
        }
    }

    /**
     * Nullable names that are null leave no entry, because org.json's put drops null values.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), amount)
        json.put(StringDecoder.decode("", ""), unitName)
        json.put(StringDecoder.decode("", ""), unitNameShow)
        json.put(StringDecoder.decode("", ""), unitNameFr)

        json.put(StringDecoder.decode("", ""), servUnit)
        json.put(StringDecoder.decode("", ""), servUnitFr)
        json.put(StringDecoder.decode("", ""), servUnitShow)
        json.put(StringDecoder.decode("", ""), servUnitAmount)
        json.put(StringDecoder.decode("", ""), portionId)

        json.put(StringDecoder.decode("", ""), weight)
        json.put(StringDecoder.decode("", ""), isDefault)
        return json
    }

    /**
     * Floats use compareTo, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortionContent) return false

        if (amount.compareTo(other.amount) != 0) return false
        if (unitName != other.unitName) return false
        if (unitNameFr != other.unitNameFr) return false
        if (unitNameShow != other.unitNameShow) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (isDefault != other.isDefault) return false
        if (servUnitAmount.compareTo(other.servUnitAmount) != 0) return false
        if (servUnit != other.servUnit) return false
        if (servUnitFr != other.servUnitFr) return false
        if (servUnitShow != other.servUnitShow) return false
        if (portionId != other.portionId) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal portions produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + (unitNameFr?.hashCode() ?: 0)
        result = 31 * result + (unitNameShow?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + isDefault
        result = 31 * result + servUnitAmount.hashCode()
        result = 31 * result + servUnit.hashCode()
        result = 31 * result + (servUnitFr?.hashCode() ?: 0)
        result = 31 * result + (servUnitShow?.hashCode() ?: 0)
        result = 31 * result + portionId
        return result
    }

    override fun toString(): String {
        return "PortionContent(" +
                "amount=$amount, " +
                "unit_name=$unitName, " +
                "unit_name_fr=$unitNameFr, " +
                "unit_name_show=$unitNameShow, " +
                "weight=$weight, " +
                "is_default=$isDefault, " +
                "serv_unit_amount=$servUnitAmount, " +
                "serv_unit=$servUnit, " +
                "serv_unit_fr=$servUnitFr, " +
                "serv_unit_show=$servUnitShow, " +
                "portion_id=$portionId)"
    }

    companion object Factory {
        /**
         * A missing string key becomes "", so a nullable name reads back as "" instead of null. A
         * missing amount or weight reads as NaN, and a missing integer reads as 0.
         */
        fun fromJson(jsonObj: JSONObject): PortionContent {
            val amount = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val unitName = jsonObj.optString(StringDecoder.decode("", ""), "")
            val unitNameFr = jsonObj.optString(StringDecoder.decode("", ""), "")
            val unitNameShow = jsonObj.optString(StringDecoder.decode("", ""), "")
            val weight = jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            val isDefault = jsonObj.optInt(StringDecoder.decode("", ""))
            // These two values are read only when their key exists, so an absent key gives 0f and
            // "" instead of NaN.
            val servUnitAmount = if (jsonObj.has(StringDecoder.decode("", ""))) {
                jsonObj.optDouble(StringDecoder.decode("", "")).toFloat()
            } else {
                0f
            }
            val servUnit = if (jsonObj.has(StringDecoder.decode("", ""))) {
                jsonObj.optString(StringDecoder.decode("", ""))
            } else {
                ""
            }
            val servUnitFr = jsonObj.optString(StringDecoder.decode("", ""), "")
            val servUnitShow = jsonObj.optString(StringDecoder.decode("", ""), "")
            val portionId = jsonObj.optInt(StringDecoder.decode("", ""))

            return PortionContent(
                amount,
                unitName,
                unitNameFr,
                unitNameShow,
                weight,
                isDefault,
                servUnitAmount,
                servUnit,
                servUnitFr,
                servUnitShow,
                portionId
            )
        }
    }
}
