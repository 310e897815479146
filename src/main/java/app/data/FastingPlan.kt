/*
 * Represents a fasting plan: its type, overall start and end timestamps, and the list of
 * FastingPeriod phases. toJson nests each period's own JSON in an array, and FastingPlanParser
 * rebuilds the periods through FastingPeriod.parser. latestEndTimestamp and getCompletedPeriods
 * both filter periods by calling FeatureFlags.isCompleted on the phase type.
 */
package app.data

import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import org.json.JSONArray
import org.json.JSONObject
import app.common.FeatureFlags

class FastingPlan @JvmOverloads constructor(
    @kotlin.jvm.JvmField
    var planType: FastingPlanType = FastingPlanType.QUICK_FAST_14_10
) {
    @kotlin.jvm.JvmField
    var startTimestamp //开始时间戳
            : Long = 0
    @kotlin.jvm.JvmField
    var endTimestamp //结束时间戳
            : Long = 0
    @kotlin.jvm.JvmField
    var periods: ArrayList<FastingPeriod> = ArrayList()

    /**
     * Read-only view of planType. startTime below does the same for startTimestamp.
     */
    val type: FastingPlanType
        get() = planType

    val startTime: Long
        get() = startTimestamp

    /**
     * Each period is rebuilt as a new FastingPeriod, so the copy's list and its elements can be
     * changed without touching this plan.
     */
    fun copy(): FastingPlan {
        val fastingPlanModel = FastingPlan(this.planType)
        fastingPlanModel.startTimestamp = this.startTimestamp
        fastingPlanModel.endTimestamp = this.endTimestamp
        for (fastingPeriodModel in this.periods) {
            fastingPlanModel.periods.add(
                FastingPeriod(
                    fastingPeriodModel.periodType,
                    fastingPeriodModel.planType,
                    fastingPeriodModel.startTimestamp,
                    fastingPeriodModel.endTimestamp
                )
            )
        }
        return fastingPlanModel
    }

    /**
     * 获取完成的周期中最晚的结束时间戳, 没有则返回方案的结束时间戳
     */
    val latestEndTimestamp: Long
        get() {
            // Long.MIN_VALUE marks that no completed period has been seen. For example, completed
            // periods ending at 100 and 250 give 250, while a plan with no completed period falls
            // back to this.endTimestamp.
            var latestEndTimestamp = Long.MIN_VALUE
            for (period in periods) {
                if (FeatureFlags.isCompleted(period.periodType)) {
                    if (period.endTimestamp > latestEndTimestamp) {
                        latestEndTimestamp = period.endTimestamp
                    }
                }
            }
            return if (latestEndTimestamp == Long.MIN_VALUE) this.endTimestamp else latestEndTimestamp
        }

    /**
     * 获取完成的周期
     */
    fun getCompletedPeriods(): ArrayList<FastingPeriod> {
        // Returns a new list that holds the same period objects. Changing an element affects this
        // plan, but adding to or removing from the list does not.
        val completedPeriods = ArrayList<FastingPeriod>()
        periods.forEach {
            if (FeatureFlags.isCompleted(it.periodType)){
                completedPeriods.add(it)
            }
        }
        return completedPeriods
    }

    companion object {
        @kotlin.jvm.JvmField
        val planTypeKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val startTimestampKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val endTimestampKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val periodsKey = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val parser = FastingPlanParser()
    }

    class FastingPlanParser {
        /**
         * A null argument, or any failure while reading, yields a plan that keeps its defaults.
         */
        fun parse(jsonObject: JSONObject?): FastingPlan {
            val fastingPlanModel = FastingPlan()
            if (jsonObject != null) {
                try {
                    val type: String = jsonObject.optString(planTypeKey)
                    // planType is read first, so a missing or unknown type name throws before the
                    // timestamps and periods are set, leaving the whole plan at its defaults.
                    fastingPlanModel.planType = FastingPlanType.valueOf(type)
                    fastingPlanModel.startTimestamp = jsonObject.optLong(startTimestampKey)
                    fastingPlanModel.endTimestamp = jsonObject.optLong(endTimestampKey)

                    // Periods are gathered in a separate list and assigned only after the loop
                    // finishes. An exception partway through therefore leaves periods empty
                    // instead of partly filled.
                    val periodsCache = ArrayList<FastingPeriod>()
                    val periodsArray = jsonObject.optJSONArray(periodsKey)
                    if (periodsArray != null) {
                        for (i in 0 until periodsArray.length()) {
                            val periodJSONObject = periodsArray.optJSONObject(i)
                            val periodVo: FastingPeriod =
                                FastingPeriod.parser.parse(periodJSONObject)
                            periodsCache.add(periodVo)
                        }
                    }
                    fastingPlanModel.periods = periodsCache
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return fastingPlanModel
        }
    }


    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(planTypeKey, planType.name)
            jsonObject.put(startTimestampKey, startTimestamp)
            jsonObject.put(endTimestampKey, endTimestamp)
            // Periods are written in list order, which is the order the parser restores them in.
            val periodsJSONArray = JSONArray()
            for (period in periods) {
                periodsJSONArray.put(period.toJson())
            }
            jsonObject.put(periodsKey, periodsJSONArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }


}
