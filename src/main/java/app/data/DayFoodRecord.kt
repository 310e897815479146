/*
 * Models one eaten-food entry for a day: when it was created, updated and eaten, which meal, which
 * serving unit and how much. bindFood fills a record from a Food, stamping the times and a calorie
 * value. The nutrient getters read the linked food field, so they return 0 until food is set. The
 * Utils object parses records from JSON, copies lists with foodId re-decoded through the shared
 * cache, and computes a day marker from a timestamp.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject
import app.util2.DateUtils
import app.util2.cache
import app.util2.decodeCached

class DayFoodRecord :  Cloneable{

    var createTime:Long = 0
    var updateTime:Long=0
    @JvmField
    var eatTime:Long=0
    var quantity:Int=0
    var unit:Int=0
    var name:String=""
    var calories:Float=0f
    var multiplier:Float=1f
    var foodId:String=""
    var remark:String=""
    var photoUrl:String=""
    var thumbUrl:String=""
    var sourceType:String=""
    var extraInfo:String=""
    // Linked food, used by the nutrient getters below
    var food: Food? = null

    // The food screens' names: a record is keyed by its creation time; quantity holds the meal
    // (0 breakfast .. 3 snack), unit the serving's portionId and multiplier the amount eaten.
    val id: Long
        get() = createTime
    // the food id as stored before the id migration re-encodes it (CheckEatFoodOldFoodId)
    val oldFoodId: String
        get() = foodId
    var mealType: Int
        get() = quantity
        set(value) { quantity = value }
    val unitType: Int
        get() = unit
    val amount: Float
        get() = multiplier

    /**
     * Same as bindFood; the caller's mealType lands in quantity and portionId in unit.
     */
    fun fill(foodBean: Food, baseTime: Long, offset: Int, mealType: Int, amount: Float, portionId: Int) =
        bindFood(foodBean, baseTime, offset, mealType, amount, portionId)

    companion object {
        // the record helpers under the name the Java loaders pass them by
        @JvmField
        val INSTANCE: Utils = Utils
        // Both names give the same result; see Utils.computeDayIndex.
        fun dayTime(timeMillis: Long): Long = Utils.computeDayIndex(timeMillis)
        fun computeDayIndex(timeMillis: Long): Long = Utils.computeDayIndex(timeMillis)
    }

    /**
     * Object.clone copies fields one by one, so a copy shares the same food reference.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * foodId takes the food's name, not a separate id field of the food.
     */
    fun bindFood(foodBean: Food, baseTime: Long, offset: Int, quantity: Int, multiplier: Float, unit: Int) {
        this.foodId = foodBean.name

        val now = System.currentTimeMillis()
        // Each bind refreshes updateTime, shifted by offset so entries bound in one batch can get
        // distinct times.
        this.updateTime = now + offset.toLong()

        // eatTime is set only once; a record that already has a positive eatTime keeps it on
        // rebinding. With baseTime 1000 and offset 5 it becomes 1005; with a negative baseTime it
        // copies updateTime.
        if (this.eatTime <= 0L) {
            this.eatTime = if (baseTime >= 0L) baseTime + offset.toLong() else this.updateTime
        }

        this.quantity = quantity
        this.multiplier = multiplier
        this.unit = unit

        val midEnergyNutrient = foodBean.findNutrientByIndex(unit)
        // When the food has no nutrient at the unit index, calories falls back to a flat 100.
        this.calories = if (midEnergyNutrient != null) midEnergyNutrient.convertWeight(this.multiplier) else 100f
    }

    fun getEnergy(): Float {
        // Nutrient getters return 0 when no food is linked or the food yields no portion for unit
        // and multiplier.
        val food = this.food ?: return 0.0f
        val gram = food.getPortion(this.multiplier, this.unit)
        return gram?.amount ?: 0.0f
    }

    fun getFirstNutrient(): Float {
        val food = this.food ?: return 0.0f
        val q = food.scalePortion(StringDecoder.decode("", ""), this.unit, this.multiplier)
        return q?.amount ?: 0.0f
    }

    fun getSecondNutrient(): Float {
        val food = this.food ?: return 0.0f
        val q = food.scalePortion(StringDecoder.decode("", ""), this.unit, this.multiplier)
        return q?.amount ?: 0.0f
    }

    fun getThirdNutrient(): Float {
        val food = this.food ?: return 0.0f
        val q = food.scalePortion(StringDecoder.decode("", ""), this.unit, this.multiplier)
        return q?.amount ?: 0.0f
    }

     object Utils{
        @JvmStatic
        fun copyList(records:List<DayFoodRecord>?,cloneItems:Boolean):List<DayFoodRecord>?{
            if(records==null){
                return null
            }
            var result=records
            if(cloneItems){
                val copies= ArrayList<DayFoodRecord>()
                for (record in result){
                    val copy=record.clone() as DayFoodRecord
                    copies.add(copy)
                }
                result=copies
            }
            for (record in result){
                val foodCache = cache
                // Every record's foodId is re-decoded through decodeCached, in the copies or in
                // the originals.
                record.foodId = decodeCached(record.foodId)
            }
            return result
        }
        @JvmStatic
        fun refreshNames(utils: DayFoodRecord.Utils, classList: List<DayFoodRecord>?){
            // Runs only for the in-place side effect on foodId; the returned list is dropped.
            copyList(classList,false)
        }
        fun computeDayIndex(timeMillis: Long):Long{
            // Returns -1 for negative times and for times on the current day; other days give that
            // day's end minus 2.
            if(timeMillis>=0){
                val a=System.currentTimeMillis()
                if(!DateUtils.CalendarHelper.isSameDay(a, timeMillis)){
                    return DateUtils.CalendarHelper.endOfDay(timeMillis)-2
                }
            }
            return -1
        }
       fun fromJson(dayEatFoodJson: JSONObject):DayFoodRecord{
            val record= DayFoodRecord()
            // Any exception is printed and the partly filled record is returned, never null.
            // createTime defaults to -1 when its key is absent, all other numbers to 0.
            try {
                record.createTime = dayEatFoodJson.optLong(StringDecoder.decode("", ""), -1)
                record.updateTime = dayEatFoodJson.optLong(StringDecoder.decode("", ""), 0)
                record.eatTime = dayEatFoodJson.optLong(StringDecoder.decode("", ""), 0)

                record.foodId = dayEatFoodJson.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                record.quantity = dayEatFoodJson.optInt(StringDecoder.decode("", ""), 0)
                record.unit = dayEatFoodJson.optInt(StringDecoder.decode("", ""), 0)
                record.calories = dayEatFoodJson.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                record.multiplier = dayEatFoodJson.optDouble(StringDecoder.decode("", ""), 0.0).toFloat()
                record.remark = dayEatFoodJson.optString(StringDecoder.decode("", ""), "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return record
        }

        val KEY_CREATE=StringDecoder.decode("","")
        val KEY_UPDATE=StringDecoder.decode("","")
        val KEY_EAT=StringDecoder.decode("","")
        val KEY_NAME=StringDecoder.decode("","")
        val KEY_QUANTITY=StringDecoder.decode("","")
        val KEY_UNIT=StringDecoder.decode("","")
        val KEY_FOOD_ID=StringDecoder.decode("","")
        val KEY_REMARK=StringDecoder.decode("","")
        val KEY_SOURCE=StringDecoder.decode("","")

    }


}
