/*
 * Holds one meal entry with start and end times, an amount, a ratio, an update time and
 * descriptive strings. Parser fills only the five numeric fields from JSON, and getTotal adds
 * baseValue to amount.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject

class MealItem {
    var startTime:Long=0
    // the accessor spellings Java callers use next to the field
    fun getEndTime() = endTime
    @JvmField
    var endTime:Long=0
    var amount:Float=0f
    var ratio:Float=0f
    var updateTime:Long=0
    // the accessor spellings Java callers use next to the field
    fun setExtraAmount(value: Float) { extraAmount = value }
    @JvmField
    var extraAmount:Float=0f
    var baseValue:Float=0f
    var name:String=""
    var brand:String=""
    var unit:String=""
    var note:String=""
    var photoUrl:String=""
    var code:String=""

    companion object {
        val KEY_START:String = StringDecoder.decode("","")
        val KEY_END:String = StringDecoder.decode("","")
        val KEY_AMOUNT:String = StringDecoder.decode("","")
        val KEY_RATIO:String = StringDecoder.decode("","")
        val KEY_UPDATE:String = StringDecoder.decode("","")
    }
     object Parser{

        /**
         * Missing longs read as 0, but a missing amount or ratio reads as NaN from optDouble, and
         * NaN then carries into getTotal.
         */
        fun parse(jsonObject: JSONObject):MealItem{
            val item=MealItem()
            item.startTime=jsonObject.optLong(StringDecoder.decode("",""))
            item.endTime=jsonObject.optLong(StringDecoder.decode("",""))
            item.amount=jsonObject.optDouble(StringDecoder.decode("","")).toFloat()
            item.ratio=jsonObject.optDouble(StringDecoder.decode("","")).toFloat()
            item.updateTime=jsonObject.optLong(StringDecoder.decode("",""))
            return item
        }
    }
    fun getTotal():Float{
        return baseValue+amount
    }
}
