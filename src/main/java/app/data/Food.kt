/*
 * Holds one food record: identifiers, names, a nutrient tree of NutritionContent nodes (kept in
 * portions) and a list of PortionContent servings (kept in nutrients). The record is filled from
 * JSON by fromJson or FoodUtils.parseFood, or through the setters, and toJson writes it back out.
 * For nutrition figures, findNutrientByIndex picks a serving, scalePortion copies one tree node by
 * name and scales it by that serving's weight, getPortion rounds the result and describeAmount
 * turns it into text. FoodUtils works on whole lists (cloning and running decodeCached over string
 * fields) and also computes macro percentages and parses nutrient JSON.
 */
package app.data

import android.text.TextUtils
import app.callbacks.BackupUtils
import app.fasting.db.NutritionJsonMapper
import app.fasting.viewmodel3.OnboardingViewModel2
import app.log.logCommon
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.decodeCached
import app.util2.divideFloats
import app.util2.formatFloatWithPrecision
import java.io.Serializable
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

class Food : Serializable, Cloneable {

    // the accessor spellings Java callers use next to the field
    fun getName() = name
    fun setName(value: String) { name = value }

    // the setter spellings Room's preset DAO (Java) calls next to the fields
    fun setEnglishName(value: String) { englishName = value }
    /**
     * unit holds the food's own name, not a measure: toJson writes it under KEY_NAME and
     * displayName falls back to it.
     */
    fun setUnit(value: String) { unit = value }
    fun setDescription(value: String) { description = value }
    fun setTags(value: String) { tags = value }
    fun setImageUrl(value: String) { imageUrl = value }
    fun setNutritionCode(value: String) { nutritionCode = value }
    fun setLocalName(value: String) { localName = value }
    fun setStandardA(value: String) { standardA = value }
    fun setStandardB(value: String) { standardB = value }
    fun setStandardC(value: String) { standardC = value }
    fun setRawName(value: String) { rawName = value }
    fun setBrand(value: String) { brand = value }
    fun setCategory(value: String) { category = value }
    fun setSubCategory(value: String) { subCategory = value }
    fun setTagline(value: String) { tagline = value }
    fun setProtein(value: String) { protein = value }
    fun setFat(value: String) { fat = value }
    fun setCarbohydrate(value: String) { carbohydrate = value }
    fun setFiber(value: String) { fiber = value }
    fun setSodium(value: String) { sodium = value }
    fun setSugar(value: String) { sugar = value }
    @JvmField
    var name: String = ""
    @JvmField
    var englishName: String = ""

    /**
     * kind drives behaviour elsewhere: fromJson may force it to 2, and scalePortion scales
     * differently when it is 5.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var group: Int = 0

    @JvmField
    var sortOrder: Int = 0

    @JvmField
    var status: Int = 0

    /**
     * Written under KEY_AMOUNT by toJson; getPortion and describeAmount take a parameter with the
     * same name that shadows this field, so they never read it.
     */
    @JvmField
    var servingCount: Int = 1

    @JvmField
    var unit: String = ""

    @JvmField
    var description: String = ""
    @JvmField
    var tags: String = ""
    @JvmField
    var imageUrl: String = ""

    /**
     * The default serving's portionId; nutrientsText passes it to findNutrientByIndex, which falls
     * back to other servings when no serving has this id.
     */
    @JvmField
    var level: Int = 0

    /**
     * Photo reference, passed through BackupUtils.convertLocalPhoto when written by toJson and
     * through convertCloudPhoto when read by parseFood.
     */
    @JvmField
    var nutritionCode: String = ""
    /**
     * toJson writes it and parseFood reads it; fromJson leaves it unchanged.
     */
    @JvmField
    var updateTime: Long = 0

    /**
     * Nutrient tree searched by findPortionByName; fromJson and parseFood each replace it with a
     * new list before filling it.
     */
    @JvmField
    var portions: ArrayList<NutritionContent>? = null
    /**
     * Serving list read by findNutrientByIndex and scalePortion; it becomes null when
     * parseNutrients fails on the stored text.
     */
    @JvmField
    var nutrients: ArrayList<PortionContent>? = null

    @JvmField
    var localName: String = ""

    @JvmField
    var standardA: String = ""

    @JvmField
    var standardB: String = ""

    @JvmField
    var standardC: String = ""

    @JvmField
    var rawName: String = ""

    @JvmField
    var brand: String = ""
    @JvmField
    var category: String = ""
    @JvmField
    var subCategory: String = ""
    @JvmField
    var tagline: String = ""
    @JvmField
    var protein: String = ""
    @JvmField
    var fat: String = ""
    @JvmField
    var carbohydrate: String = ""
    @JvmField
    var fiber: String = ""
    @JvmField
    var sodium: String = ""
    @JvmField
    var sugar: String = ""

    //设置是否已经decode过
    var decoded: Boolean = false

    /**
     * With the alternate experiment on, localName is shown when it is non-empty and unit is used
     * otherwise; with it off, unit is always shown. For example, localName "" and unit "Rice"
     * gives "Rice" in both cases.
     */
    val displayName: String
        get() {
            var ret =
                if (OnboardingViewModel2.Helper.isAltExperimentEnabled()) localName else unit
            if (ret.isEmpty()) {
                ret = unit
            }
            return ret
        }

    /*
     * The food screens (detail, search, custom food) name the stored fields after their JSON keys:
     * id = KEY_ID (kept in name), code = KEY_ENGLISH_ID, source = KEY_KIND (0 library, 2/3 brand, 4/5 custom),
     * dataType = KEY_GROUP, defaultUnitId = KEY_LEVEL (the default serving's portionId, as the search list reads it), detail = KEY_DESCRIPTION,
     * remark = KEY_TAGS, icon = KEY_IMAGE_URL, image = KEY_NUTRITION_CODE (the photo, see toJson),
     * servings = the serving list (kept in nutrients), nutrition = the nutrient tree (kept in portions).
     */
    var id: String
        get() = name
        set(value) { name = value }
    var code: String
        get() = englishName
        set(value) { englishName = value }
    var source: Int
        get() = kind
        set(value) { kind = value }
    var dataType: Int
        get() = group
        set(value) { group = value }
    var defaultUnitId: Int
        get() = level
        set(value) { level = value }
    var detail: String
        get() = description
        set(value) { description = value }
    var remark: String
        get() = tags
        set(value) { tags = value }
    var icon: String
        get() = imageUrl
        set(value) { imageUrl = value }
    var iconUrl: String
        get() = imageUrl
        set(value) { imageUrl = value }
    var image: String
        get() = nutritionCode
        set(value) { nutritionCode = value }
    var servings: ArrayList<PortionContent>?
        get() = nutrients
        set(value) { nutrients = value }
    var nutrition: ArrayList<NutritionContent>?
        get() = portions
        set(value) { portions = value }
    // the custom-food page names its two names name (kept in unit, KEY_NAME) and defaultName, the French one
    // (PortionContent's unitName/unitNameFr pair)
    var defaultName: String
        get() = localName
        set(value) { localName = value }
    // the custom-food page marks a saved food as not synced yet (0); nothing in this build syncs it
    var syncStatus: Int = 0
    // the custom-food page's name for the source (4: a quick calorie entry, as FastingLogViewModel saves it)
    val state: Int
        get() = source

    /**
     * Same lookup as findNutrientByIndex, so a portionId that no serving has still yields the
     * default or fallback serving.
     */
    fun findServing(portionId: Int): PortionContent? = findNutrientByIndex(portionId)

    /**
     * Reorders the arguments for scalePortion; the result is a scaled copy, so the tree held in
     * portions is not changed.
     */
    fun findNutrient(name: String, portionId: Int, amount: Float): NutritionContent? =
        scalePortion(name, portionId, amount)

    /**
     * Looks up the tree node whose nutritionName equals KEY_NAME and rounds its scaled amount to a
     * whole number.
     */
    fun energyFor(amount: Float, portionId: Int): NutritionContent? = getPortion(amount, portionId)

    fun formatAmount(amount: Float, portionId: Int): String = describeAmount(amount, portionId)

    // energy and default serving, as the detail page's summary line shows them
    fun nutrientsText(): String =
        describeAmount(findNutrientByIndex(defaultUnitId)?.amount ?: 1f, defaultUnitId)

    /**
     * The keys are produced once by StringDecoder when the companion object is initialised;
     * toJson, fromJson and parsePortion share them.
     */
    companion object {
        // the food list helpers as the local search reaches them
        @JvmField
        val EMPTY_HELPER: FoodUtils = FoodUtils
        val KEY_ID =
            StringDecoder.decode("", "")
        val KEY_ENGLISH_ID =
            StringDecoder.decode("", "")
        val KEY_KIND = StringDecoder.decode("", "")
        val KEY_GROUP = StringDecoder.decode("", "")
        val KEY_SORT = StringDecoder.decode("", "")
        val KEY_STATUS = StringDecoder.decode("", "")
        val KEY_AMOUNT = StringDecoder.decode("", "")
        val KEY_NAME = StringDecoder.decode("", "")
        val KEY_LOCAL_NAME = StringDecoder.decode("", "")
        val KEY_DESCRIPTION =
            StringDecoder.decode("", "")
        val KEY_TAGS = StringDecoder.decode("", "")
        val KEY_IMAGE_URL = StringDecoder.decode("", "")
        val KEY_LEVEL = StringDecoder.decode("", "")
        val KEY_NUTRITION_CODE =
            StringDecoder.decode("", "")
        val KEY_UPDATE_TIME =
            StringDecoder.decode("", "")
        val KEY_PORTIONS = StringDecoder.decode("", "")
        val KEY_NUTRIENTS = StringDecoder.decode("", "")

        //parse portion
        val KEY_PORTION_WEIGHT =
            StringDecoder.decode("", "")
        val KEY_PORTION_ID =
            StringDecoder.decode("", "")
        val KEY_PORTION_NAME =
            StringDecoder.decode("", "")
        val KEY_PORTION_UNIT =
            StringDecoder.decode("", "")
        val KEY_PORTION_MAX = StringDecoder.decode("", "")
        val KEY_PORTION_MIN = StringDecoder.decode("", "")
        val KEY_PORTION_MEDIAN =
            StringDecoder.decode("", "")
        val KEY_PORTION_POINTS =
            StringDecoder.decode("", "")
        val KEY_PORTION_CHILDREN =
            StringDecoder.decode("", "")

        // carb, fat, protein in; protein, fat, carb percentages out
        fun macroPercents(carb: Float, fat: Float, protein: Float): IntArray {
            // calculateMacroRatio returns carb, protein, fat; indexes 1, 2, 0 reorder that to
            // protein, fat, carb.
            val r = FoodUtils.calculateMacroRatio(carb, protein, fat)
            return intArrayOf(r[1], r[2], r[0])
        }

        // Null and "" count as equal; any other pair must match exactly, and a mismatch is logged.
        fun textEquals(a: String?, b: String?): Boolean = FoodUtils.isSameContent(a, b)

        /*
         * 浅拷贝一个 Food
         */
        fun cloneFood(l: Food): Any {
            // Object.clone copies field values, so the copy shares the portions and nutrients
            // lists with the source, while reassigning a String field on the copy leaves the
            // source unchanged.
            return l.superClone()
        }

        /*
         * 递归遍历营养素树形结构，根据名称查找对应的 NutritionContent 数据
         * @param name 要查找的名称
         * @param list 要遍历的营养素列表
         * @return 找到的 NutritionContent 对象，如果没找到则返回 null
         */
        fun findPortionByName(
            name: String,
            list: List<NutritionContent>?
        ): NutritionContent? {
            // An empty name returns null even when a node has an empty nutritionName.
            if (name.isEmpty() || list.isNullOrEmpty()) {
                return null
            }
            // Depth-first and pre-order: a node is checked before its children, and the first
            // match in list order wins, so a top-level match beats a deeper node with the same
            // name.
            for (p in list) {
                if (p.nutritionName == name) {
                    return p
                }
                val children = p.children

                if (children.isNullOrEmpty()) continue
                val found = findPortionByName(name, children)
                if (found == null) continue
                return found
            }
            return null
        }

        /*
         * 解析营养素JSON数据
         */
        fun parsePortion(json: JSONObject?): NutritionContent {
            // JSONObject.optDouble gives NaN for a missing key, so without a weight the amount is
            // NaN; max, min and median each fall back to amount when their own key is absent.
            val amount = if (json != null) json.optDouble(KEY_PORTION_WEIGHT).toFloat() else 0f
            val amountMax =
                if (json != null && json.has(KEY_PORTION_MAX)) json.optDouble(KEY_PORTION_MAX)
                    .toFloat() else amount
            val amountMin =
                if (json != null && json.has(KEY_PORTION_MIN)) json.optDouble(KEY_PORTION_MIN)
                    .toFloat() else amount
            val amountMedian =
                if (json != null && json.has(KEY_PORTION_MEDIAN)) json.optDouble(KEY_PORTION_MEDIAN)
                    .toFloat() else amount
            var child = ArrayList<NutritionContent>()
            // Children are parsed by recursion, one level per nested array; a non-object element
            // reaches parsePortion as null and becomes an empty node with zero values.
            if (json != null && json.has(KEY_PORTION_CHILDREN)) {
                var array = json.optJSONArray(KEY_PORTION_CHILDREN)
                var len = array?.length() ?: 0
                for (i in 0 until len) {
                    child.add(parsePortion(array?.optJSONObject(i)))
                }
            }

            // The node's names come from KEY_NAME and KEY_LOCAL_NAME, and its unitName fields come
            // from the portion id, name and unit keys. When json is null, every string is "",
            // every amount is 0 and isLabel is null.
            var p = NutritionContent(
                nutritionName = json?.optString(KEY_NAME) ?: "",
                nutritionNameFr = json?.optString(KEY_LOCAL_NAME) ?: "",
                nutritionNameShow = json?.optString(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) ?: "",
                unitName = json?.optString(KEY_PORTION_ID) ?: "",
                unitNameFr = json?.optString(KEY_PORTION_NAME) ?: "",
                unitNameShow = json?.optString(KEY_PORTION_UNIT) ?: "",
                dataPoints = json?.optInt(KEY_PORTION_POINTS) ?: 0,
                max = amountMax,
                min = amountMin,
                median = amountMedian,
                amount = amount,
                isLabel = json?.optInt(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )

            // An empty children array leaves children at the constructor's default instead of
            // storing an empty list.
            if (!child.isEmpty()) {
                p.children = child
            }
            return p

        }
    }

    /**
     * Lets the companion's cloneFood reach Object.clone; it behaves exactly like the public clone
     * below.
     */
    private fun superClone(): Any {
        return super.clone()
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Serialises every field except the decoded flag. The two lists are stored as JSON text rather
     * than as nested arrays, so a reader has to parse that string again. If any put throws, the
     * keys written up to that point are still returned.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put(KEY_ID, name)
            json.put(KEY_ENGLISH_ID, englishName)
            json.put(KEY_KIND, kind)
            json.put(KEY_GROUP, group)
            json.put(KEY_SORT, sortOrder)
            json.put(KEY_STATUS, status)
            json.put(KEY_AMOUNT, servingCount)
            json.put(KEY_NAME, unit)
            json.put(KEY_LOCAL_NAME, localName)
            json.put(KEY_DESCRIPTION, description)
            json.put(KEY_TAGS, tags)
            json.put(KEY_IMAGE_URL, imageUrl)
            json.put(KEY_LEVEL, level)
            // The photo is converted through BackupUtils before it is written; parseFood applies
            // convertCloudPhoto on the way back in.
            json.put(KEY_NUTRITION_CODE, BackupUtils.convertLocalPhoto(nutritionCode))
            json.put(KEY_UPDATE_TIME, updateTime)
            val nutritionArray = JSONArray()
            portions?.forEach {
                nutritionArray.put(it.toJson())
            }
            val portionArray = JSONArray()
            nutrients?.forEach {
                portionArray.put(it.toJson())
            }
            // The nutrient tree goes under KEY_PORTIONS and the serving list under KEY_NUTRIENTS,
            // matching the field names rather than the element types.
            json.put(KEY_PORTIONS, nutritionArray.toString())
            json.put(KEY_NUTRIENTS, portionArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return json
    }

    /**
     * Fills in a missing localName from other, and does nothing when other is null or localName is
     * already set.
     */
    fun mergeLocalName(other: Food?) {
        other ?: return
        // Under the alternate experiment, the current unit moves into localName and other's unit
        // takes its place. For example, unit "Apple" with other.unit "Pomme" gives localName
        // "Apple" and unit "Pomme".
        if (OnboardingViewModel2.Helper.isAltExperimentEnabled() && localName.isEmpty() && other.unit.isNotEmpty()) {
            localName = unit
            unit = other.unit
        } else if (OnboardingViewModel2.Helper.isExperimentEnabled() && localName.isEmpty() && other.localName.isNotEmpty()) {
            localName = other.localName
        }

    }

    /**
     * Reads only the id, code, kind, name, localName, image, sort, level and photo fields; all
     * others keep their current values. Missing string keys become "" and missing ints become 0.
     */
    fun fromJson(itemJson: JSONObject) {
        this.name = itemJson.optString(KEY_ID)
        this.englishName = itemJson.optString(KEY_ENGLISH_ID)
        this.kind = itemJson.optInt(KEY_KIND)
        this.unit = itemJson.optString(KEY_NAME)
        this.localName = itemJson.optString(KEY_LOCAL_NAME, "")
        this.imageUrl = itemJson.optString(KEY_IMAGE_URL)
        this.sortOrder = itemJson.optInt(KEY_SORT)
        this.level = itemJson.optInt(KEY_LEVEL)
        this.nutritionCode = itemJson.optString(KEY_NUTRITION_CODE)

        // Replaced before parsing, so earlier nodes are dropped even when the JSON has no
        // KEY_PORTIONS array.
        this.portions = ArrayList()

        // When the value under the decoded key is the same text as KEY_DESCRIPTION, kind becomes 2
        // unless it is already 5.
        if (TextUtils.equals(
                itemJson.optString(StringDecoder.decode("", "")),
                KEY_DESCRIPTION
            ) && this.kind != 5
        ) {
            kind = 2
        }

        // optJSONArray returns null unless the value is a real array, in which case len is 0 and
        // portions stays empty.
        val portions = itemJson.optJSONArray(KEY_PORTIONS)

        // parse food
        val len = portions?.length() ?: 0
        for (j in 0 until len) {
            val portion = portions?.optJSONObject(j)
            this.portions?.add(parsePortion(portion))
        }

        // The serving list is read as JSON text; a missing key gives "", which parseNutrients
        // fails on, leaving nutrients null.
        val drainsString = itemJson.optString(KEY_NUTRIENTS)
        nutrients = FoodUtils.parseNutrients(drainsString)
    }

    /*
     * 取按份量换算后的营养素，数值四舍五入为整数
     */
    fun getPortion(servingCount: Float, nutrientDefaultIndex: Int) :NutritionContent?{
        // scalePortion starts from a fresh copy of the node, so rounding here leaves the stored
        // tree untouched. For example, a scaled amount of 12.6 becomes 13.0.
        val portion = scalePortion(KEY_NAME, nutrientDefaultIndex, servingCount)
        portion?.let {
            it.amount = it.amount.roundToInt() * 1.0f
        }
        return portion
    }

    /**
     * Produces "<rounded amount> <node unit>, <serving count> <serving unit>". For example, 1.5
     * servings could give "195 kcal, 1.5 cup" when those are the display unit names.
     */
    fun describeAmount(servingCount: Float, nutrientDefaultIndex: Int): String {
        val portion = getPortion(servingCount, nutrientDefaultIndex)
        val nutrientAmount = findNutrientByIndex(nutrientDefaultIndex)
        // The serving part is left out only when findNutrientByIndex returns null.
        val numAmount = if (nutrientAmount == null) {
            ""
        } else {
            ", ${servingCount.formatFloatWithPrecision(5)} ${nutrientAmount.displayUnitName}"
        }
        return "${portion?.let { it.amount.roundToInt() }} ${portion?.displayUnitName}$numAmount"
    }

    /**
     * Returns null when there is no tree. Otherwise the copy carries only the fields listed below,
     * so the node's children and isLabel are left at the constructor defaults.
     */
    fun scalePortion(portionName: String, specialIndex: Int, servingCount: Float):  NutritionContent? {
        if (portions == null) {
            return null
        }
        val oldPortion =  findPortionByName(portionName, portions)
        var portion = if (oldPortion != null) NutritionContent(
            nutritionName = oldPortion.nutritionName,
            nutritionNameFr = oldPortion.nutritionNameFr,
            nutritionNameShow = oldPortion.nutritionNameShow,
            unitName = oldPortion.unitName,
            unitNameFr = oldPortion.unitNameFr,
            unitNameShow = oldPortion.unitNameShow,
            dataPoints = oldPortion.dataPoints,
            max = oldPortion.max,
            min = oldPortion.min,
            median = oldPortion.median,
            amount = oldPortion.amount
        ) else null
        // With no servings, the unscaled copy is returned. eatAmount is the chosen serving's
        // convertWeight result, or 0 when no serving is found.
        if (nutrients?.isNotEmpty() == true) {
            var nutrientAmount = findNutrientByIndex(specialIndex)
            val eatAmount = nutrientAmount?.convertWeight(servingCount) ?: 0f
            // For kind 5 (unless ListChecker.containsFavoriteSport matches the servings), values
            // are relative to the chosen serving's amount. For example, an amount of 50 with
            // eatAmount 150 gives a ratio of 3.
            if (kind == 5 && !ListChecker.containsFavoriteSport(nutrients)) {
                // 按所选份量的基准数值换算比例
                var amount = nutrientAmount?.amount
                // A null, zero, negative or NaN base amount returns the copy unscaled, so there is
                // no division by it.
                if (amount == null || !(amount > 0)) {
                    return portion
                }
                var ratio = eatAmount?.div(amount)
                portion =  portion?.scaleAmount(ratio!!)

            } else {
                // Other foods store values per 100, so eatAmount 250 gives a ratio of 2.5, and
                // exactly 100 skips scaling.
                if (eatAmount == 100f) {
                    return portion
                }
                var ratio = eatAmount / 100f
                portion = portion?.scaleAmount(ratio)
            }
        }
        return portion
    }

    /**
     * Picks a serving in three steps: the first whose portionId matches, then the first with
     * isDefault == 1, then ListUtils.fallbackItem. It returns null only when nutrients is null or
     * every step finds nothing.
     */
    fun findNutrientByIndex(specialIndex: Int): PortionContent?{
        var nutrientAmount = nutrients?.firstOrNull {
            it.portionId == specialIndex
        }
        if (nutrientAmount == null) {
            nutrientAmount = nutrients?.firstOrNull {
                it.isDefault == 1
            }
        }
        if (nutrientAmount == null) {
            nutrientAmount = nutrients?.let { ListUtils.fallbackItem(it) }
        }
        return nutrientAmount
    }

    /**
     * Stateless helpers reached through Food.EMPTY_HELPER and through the companion methods.
     */
    object FoodUtils {
        /**
         * Returns carb, protein and fat percentages of energy, using 4 kcal per gram for carbs and
         * protein and 9 kcal per gram for fat.
         */
        fun calculateMacroRatio(
            carb: Float,
            protein: Float,
            fat: Float
        ): IntArray {
            // 热量
            val cal = (carb * 4) + (protein * 4) + (fat * 9)
            // A total of zero or less is replaced by 1, so all-zero input gives 0 percent for
            // carbs and protein instead of a division by zero.
            var gaugeTotal = if (cal <= 0) 1f else cal
            // 碳水化合物（碳水热量/总热量）
            val carbFloat = (carb * 4e0f).divideFloats(gaugeTotal)
            // 蛋白质（蛋白热量/总热量）
            val proteinFloat = (protein * 4e0f).divideFloats(gaugeTotal)
            // 脂肪 = 1 - 碳水 - 蛋白质
            val fatFloat = 1 - carbFloat - proteinFloat
            // 将算出的对应比例
            val carbPercent = (carbFloat * 1e2f).roundToInt()
            // For example, 10 g of each gives 40 + 40 + 90 = 170 kcal, so if carbs and protein
            // each round to 24, fat gets 100 - 48 = 52.
            val proteinPercent = (proteinFloat * 1e2f).roundToInt()
            val summary = carbPercent + proteinPercent
            // 脂肪取剩余百分比（不低于0），没有脂肪则为0
            var fatPercent = if (fat > 0) {
                // Fat takes the remainder, so the three values add to 100 whenever fat > 0. minOf
                // keeps it at 0 or above if rounding pushes the other two past 100.
                100 - minOf(summary, 100)
            } else {
                0
            }

            return intArrayOf(carbPercent, proteinPercent, fatPercent)
        }

        fun isSameContent(
            content: String?,
            otherContent: String?
        ): Boolean {

            // 同为null, 或同为""，也可以
            val ret = (TextUtils.isEmpty(content) && TextUtils.isEmpty(otherContent)) || (content == otherContent)
            // Only mismatches are logged, with both values, so matching pairs are silent.
            if (!ret) {
                ("食物属性发生变化content：" + content + "；otherContent：" + otherContent).logCommon()
            }
            return ret
        }
        /*
         * decode 一个 food list
         *
         */
        // the form the Java food loaders call (the helper first, as Food.EMPTY_HELPER passes it)
        @JvmStatic
        fun decodeFoodList(helper: FoodUtils, foods: List<Food>?, needClone: Boolean): List<Food>? =
            decodeFoodList(foods, needClone)

        /**
         * Always passes needCache = false, so foods handled this way never get their decoded flag
         * set.
         */
        internal fun decodeFoodList(
            foods: List<Food>?,
            needClone: Boolean
        ): List<Food>? {
            return decodeFoods(foods, needClone, needCache = false)
        }

        @JvmStatic
        @JvmName("decodeFoods")
        internal fun decodeFoods(
            foods: List<Food>?,
            needClone: Boolean,
            needCache: Boolean
        ): List<Food>? {
            // A null list returns null. Without needClone, the same list is returned and its foods
            // are changed in place.
            var ret = foods ?: return null

            // Each clone is shallow, so the field writes below land on the copies and the caller's
            // foods keep their original strings.
            if (needClone) {
                val cloneFoodList = ArrayList<Food>()

                for (food in foods) {
                    val clone = Food.cloneFood(food) as Food
                    cloneFoodList.add(clone)
                }

                ret = cloneFoodList
            }

            for (food in ret) {
                // Both branches run decodeCached over the same five fields; the second branch,
                // reached only with needCache true on an unflagged food, also sets decoded.
                if (food.decoded || needCache.not()) {
                    food.apply {
                        name = name.decodeCached()
                        description = description.decodeCached()
                        nutritionCode = nutritionCode.decodeCached()
                        tags = tags.decodeCached()
                        englishName = englishName.decodeCached()
                    }
                } else {
                    food.apply {
                        name = name.decodeCached()
                        description = description.decodeCached()
                        nutritionCode = nutritionCode.decodeCached()
                        tags = tags.decodeCached()
                        englishName = englishName.decodeCached()
                        decoded = true
                    }
                }
            }

            return ret
        }

        /**
         * Builds a Food from JSON whose lists are stored as text, and returns null when either
         * list key is missing or its text is not a JSON array.
         */
        fun parseFood(foodJsonObject: JSONObject): Food? {
            var food: Food? = null
            try {
                food = Food()
                food.name =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.englishName =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.kind =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                food.group =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                food.sortOrder =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                food.status =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                food.servingCount =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                food.unit =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.localName =
                    foodJsonObject.optString(StringDecoder.decode("", ""), "")
                food.description =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.tags =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.imageUrl =
                    foodJsonObject.optString(StringDecoder.decode("", ""))
                food.level =
                    foodJsonObject.optInt(StringDecoder.decode("", ""))
                // The photo goes through BackupUtils.convertCloudPhoto, the counterpart of
                // toJson's convertLocalPhoto.
                food.nutritionCode =
                    BackupUtils.convertCloudPhoto(foodJsonObject.optString(StringDecoder.decode("", "")))
                food.updateTime =
                    foodJsonObject.optLong(StringDecoder.decode("", ""))

                food.portions = ArrayList<NutritionContent>()
                // getString throws for a missing key, and JSONArray throws for malformed text;
                // both sit outside the inner try, so either makes the whole parse return null.
                val portions = foodJsonObject.getString(StringDecoder.decode("", ""))
                val portionsJsonArray = JSONArray(portions)
                // Errors inside this block are only printed; portions keeps whatever nodes were
                // added before the error, and parsing goes on to the serving list.
                try {
                    // When hasChildNutrition reports false, the flat array is wrapped in one root
                    // node that has zero amounts and its elements as children, so
                    // findPortionByName still searches a tree.
                    if (!NutritionJsonMapper.NutritionArrayParser.hasChildNutrition(portionsJsonArray)) {
                        val p = NutritionContent(
                            nutritionName = StringDecoder.decode("", ""),
                            nutritionNameFr = StringDecoder.decode("", ""),
                            nutritionNameShow = "",
                            unitName = "",
                            unitNameFr = "",
                            unitNameShow = "",
                            dataPoints = 0,
                            max = 0f,
                            min = 0f,
                            median = 0f,
                            amount = 0f,
                            children = NutritionJsonMapper.NutritionArrayParser.parseNutritionArray(portionsJsonArray)
                        )
                        food.portions?.add(p)
                    } else {
                        // Otherwise each element is built by NutritionContent.Factory.fromJson in
                        // array order.
                        for (index in 0 until portionsJsonArray.length()) {
                            food.portions?.add(NutritionContent.Factory.fromJson(portionsJsonArray.optJSONObject(
                                index
                            )))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Unlike the tree, a failure while reading the serving list is not caught locally:
                // it discards the whole food.
                food.nutrients = ArrayList<PortionContent>()
                val nutrients =
                    foodJsonObject.getString(StringDecoder.decode("", ""))
                val nutrientsJsonArray = JSONArray(nutrients)
                for (index in 0 until nutrientsJsonArray.length()) {
                    food.nutrients?.add(PortionContent.Factory.fromJson(nutrientsJsonArray.optJSONObject(index)))
                }
            } catch (je: Exception) {
                // Any failure above is printed and yields null rather than a partly filled Food.
                je.printStackTrace()
                return null
            }
            return food
        }

        /*
         * parse portion/nutrient list
         */
        fun parseNutrients(string: String): ArrayList<PortionContent>? {
            // Turns serving JSON text into PortionContent objects in array order, and returns null
            // (after logging the text) when the text or any element fails to parse.
            try {
                val array = JSONArray(string)
                val nutrients = ArrayList<PortionContent>()
                val length = array.length()

                for (i in 0 until length) {
                    // optJSONObject returns null for a non-object element, so the reads that
                    // follow throw, and the whole list is discarded through the catch.
                    val item = array.optJSONObject(i)

                    //portion
                    val weight = item.optDouble(StringDecoder.decode("", "")).toFloat()
                    val name = item.optString(StringDecoder.decode("", ""))
                    val nameFr = item.optString(StringDecoder.decode("", ""), "")
                    val unitName = item.optString(StringDecoder.decode("", ""))

                    val amount = item.optDouble(StringDecoder.decode("", "")).toFloat()
                    val extend = item.optInt(StringDecoder.decode("", ""))
                    // Optional values default to 0, "" or 0 when absent, while the weight and
                    // amount reads give NaN for a missing key.
                    val label = item.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                    val capitalName = item.optString(StringDecoder.decode("", ""), "")
                    val capitalNameFr = item.optString(StringDecoder.decode("", ""), "")
                    val capitalUnitName = item.optString(StringDecoder.decode("", ""), "")
                    val unitId = item.optInt(StringDecoder.decode("", ""), 0)
                    // The value read into amount is stored as weight and the value read into
                    // weight as amount; unitNameShow takes name, and isDefault takes extend, which
                    // findNutrientByIndex compares with 1.
                    val p = PortionContent(
                        weight = amount,
                        unitName = unitName,
                        unitNameFr = nameFr,
                        unitNameShow = name,
                        amount = weight,
                        isDefault = extend,
                        servUnitAmount = label,
                        servUnit = capitalName,
                        servUnitFr = capitalNameFr,
                        servUnitShow = capitalUnitName,
                        portionId = unitId
                    )
                    nutrients.add(p)
                }

                return nutrients
            } catch (e: Exception) {
                e.printStackTrace()
                "stringToPortionList error json = $string".logCommon()
            }

            // Reached only after a caught exception, so callers such as fromJson store null
            // instead of an empty list.
            return null
        }
    }
}
