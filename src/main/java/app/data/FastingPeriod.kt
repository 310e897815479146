/*
 * Describes one phase of a fasting plan: its phase type, the plan type it belongs to, and its
 * start and end timestamps. toJson writes these four fields under companion keys, and
 * FastingPeriodParser reads them back, with enums stored by constant name. start, end, startTime
 * and endTime are extra accessors over the same two timestamp fields.
 */
package app.data

import android.text.TextUtils
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import org.json.JSONObject
import app.fasting.FastingPhase

class FastingPeriod @JvmOverloads constructor(
    @kotlin.jvm.JvmField
    var periodType: FastingPhase = FastingPhase.a,  //阶段
    @kotlin.jvm.JvmField
    var planType: FastingPlanType = FastingPlanType.QUICK_FAST_14_10,//方案
    @kotlin.jvm.JvmField
    var startTimestamp: Long = 0L,                                    //开始时间戳
    @kotlin.jvm.JvmField
    var endTimestamp: Long = 0L                                       //结束时间戳
){
    /**
     * All four accessors here read and write startTimestamp or endTimestamp, so setting start also
     * changes startTime.
     */
    var start: Long get() = startTimestamp; set(value) { startTimestamp = value }
    var end: Long get() = endTimestamp; set(value) { endTimestamp = value }
    var startTime: Long get() = startTimestamp; set(value) { startTimestamp = value }
    var endTime: Long get() = endTimestamp; set(value) { endTimestamp = value }

    companion object {
        @kotlin.jvm.JvmField
        val periodTypeKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val planTypeKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val startTimestampKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val endTimestampKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val parser = FastingPeriodParser()
    }

    class FastingPeriodParser {
        /**
         * Never returns null. Any field that cannot be read keeps its default from
         * FastingPeriod().
         */
        fun parse(periodJSONObject: JSONObject): FastingPeriod {
            val periodVo = FastingPeriod()
            try {
                val startStr: Long = periodJSONObject.optLong(startTimestampKey)
                val endStamp: Long = periodJSONObject.optLong(endTimestampKey)
                val periodType: String = periodJSONObject.optString(periodTypeKey)
                val planType: String = periodJSONObject.optString(planTypeKey)

                periodVo.startTimestamp = startStr
                periodVo.endTimestamp = endStamp

                // An empty name keeps the default enum. An unknown non-empty name throws, and
                // because the timestamps were already assigned they survive, while planType stays
                // at its default.
                if (!TextUtils.isEmpty(periodType)) {
                    periodVo.periodType =  FastingPhase.valueOf(periodType)
                }

                if (!TextUtils.isEmpty(planType)) {
                    periodVo.planType =  FastingPlanType.valueOf(planType)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return periodVo
        }
    }


    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(periodTypeKey, periodType.name)
            jsonObject.put(planTypeKey, planType.name)
            jsonObject.put(startTimestampKey, startTimestamp)
            jsonObject.put(endTimestampKey, endTimestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }



}
