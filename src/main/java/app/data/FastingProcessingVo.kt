/*
 * Holds the state of one fasting session as mutable fields and converts it to and from org.json
 * objects. toJson writes each field under the companion's KEY_ constants and nests the plan
 * through FastingPlan.toJson. FastingProcessingVoJsonParser, reached through PARSER, reads a
 * JSONObject back field by field with opt defaults. Both directions catch any exception, print it
 * and still return an object, so callers never see a throw but may get partial data. equals,
 * hashCode and toString cover the same eight fields.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject

class FastingProcessingVo {
    /** 创建计划的时间戳 */
    var planCreateTimestamp: Long = 0

    /** 开始fasting的时间戳 */
    var userStartTimestamp: Long = 0

    /** 用户设置的提醒时间戳 */
    var userRemindTimestamp: Long = 0

    /** 断食计划*/
    var fastingPlanModel: FastingPlan = FastingPlan()

    /** 是否已删除 */
    var isDeleted: Boolean = false

    /** 是否有自动化结果 */
    var hasAutoResult: Boolean = false

    /** 是否需要显示进食状态 */
    var isNeedShowFeedingWindow: Boolean = false

    /** 上次编辑时间 */
    var lastEditTimestamp: Long = 0

    /**
     * Builds a fresh JSONObject on each call. The put calls run in order, so if one throws, the
     * keys already put stay and the rest are missing from the returned object.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                KEY_PLAN_CREATE_TIMESTAMP,
                planCreateTimestamp
            )
            jsonObject.put(
                KEY_USER_START_TIMESTAMP,
                userStartTimestamp
            )

            jsonObject.put(
                KEY_USER_REMIND_TIMESTAMP,
                userRemindTimestamp
            )

            // The plan is stored as a nested object produced by its own toJson, not flattened into
            // this one.
            jsonObject.put(
                KEY_FASTING_PLAN_MODEL,
                fastingPlanModel.toJson()
            )
            jsonObject.put(KEY_IS_DELETED, isDeleted)
            jsonObject.put(KEY_HAS_AUTO_RESULT, hasAutoResult)
            jsonObject.put(KEY_IS_NEED_SHOW_FEEDING_WINDOW, isNeedShowFeedingWindow)
            jsonObject.put(KEY_LAST_EDIT_TIMESTAMP, lastEditTimestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jsonObject
    }

    class FastingProcessingVoJsonParser {
        /**
         * Starts from a default instance and overwrites its fields in order. A missing or
         * non-numeric long reads as 0 and a missing boolean as false. If a step throws, that field
         * and every later one keep their defaults.
         */
        fun fromJson(jsonObject: JSONObject): FastingProcessingVo {
            val fastingProcessingVo = FastingProcessingVo()
            try {
                fastingProcessingVo.planCreateTimestamp =
                    jsonObject.optLong(StringDecoder.decode("", ""))
                fastingProcessingVo.userStartTimestamp =
                    jsonObject.optLong(StringDecoder.decode("", ""))
                fastingProcessingVo.userRemindTimestamp = jsonObject.optLong(
                    StringDecoder.decode("", "")
                )
                // optJSONObject yields null when the key is absent or not an object, and that null
                // is handed straight to FastingPlan.parser.parse.
                fastingProcessingVo.fastingPlanModel =
                    FastingPlan.parser.parse(
                        jsonObject.optJSONObject(StringDecoder.decode("", ""))
                    )
                fastingProcessingVo.isDeleted = jsonObject.optBoolean(StringDecoder.decode("", ""), false)
                fastingProcessingVo.hasAutoResult = jsonObject.optBoolean(StringDecoder.decode("", ""), false)
                fastingProcessingVo.isNeedShowFeedingWindow =
                    jsonObject.optBoolean(StringDecoder.decode("", ""), false)
                fastingProcessingVo.lastEditTimestamp = jsonObject.optLong(StringDecoder.decode("", ""),0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fastingProcessingVo
        }
    }

    /**
     * Compares every field and leaves the plan to FastingPlan's own equals, so two sessions match
     * only when all eight values agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastingProcessingVo) return false

        if (planCreateTimestamp != other.planCreateTimestamp) return false
        if (userStartTimestamp != other.userStartTimestamp) return false
        if (userRemindTimestamp != other.userRemindTimestamp) return false
        if (fastingPlanModel != other.fastingPlanModel) return false
        if (isDeleted != other.isDeleted) return false
        if (hasAutoResult != other.hasAutoResult) return false
        if (isNeedShowFeedingWindow != other.isNeedShowFeedingWindow) return false
        if (lastEditTimestamp != other.lastEditTimestamp) return false

        return true
    }

    /**
     * Folds the same eight fields as equals with the multiply-by-31 step. For example, a
     * planCreateTimestamp of 5 starts result at 5, which then becomes 155 plus the hash of
     * userStartTimestamp. Because the fields are mutable vars, changing one after the object is
     * used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = planCreateTimestamp.hashCode()
        result = 31 * result + userStartTimestamp.hashCode()
        result = 31 * result + userRemindTimestamp.hashCode()
        result = 31 * result + fastingPlanModel.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + hasAutoResult.hashCode()
        result = 31 * result + isNeedShowFeedingWindow.hashCode()
        result = 31 * result + lastEditTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "FastingProcessingVo(" +
                "planCreateTimestamp=$planCreateTimestamp, " +
                "userStartTimestamp=$userStartTimestamp, " +
                "userRemindTimestamp=$userRemindTimestamp, " +
                "fastingPlanModel=$fastingPlanModel, " +
                "isDeleted=$isDeleted, " +
                "hasAutoResult=$hasAutoResult, " +
                "isNeedShowFeedingWindow=$isNeedShowFeedingWindow, " +
                "lastEditTimestamp=$lastEditTimestamp" +
                ")"
    }



    /**
     * Each key is decoded once, when the companion is first touched, and every toJson call reuses
     * it.
     */
    companion object {
        val KEY_PLAN_CREATE_TIMESTAMP = StringDecoder.decode(
            "",
            ""
        )
        val KEY_USER_START_TIMESTAMP = StringDecoder.decode(
            "",
            ""
        )

        val KEY_USER_REMIND_TIMESTAMP = StringDecoder.decode(
            "",
            ""
        )

        val KEY_FASTING_PLAN_MODEL = StringDecoder.decode(
            "",
            ""
        )

        val KEY_IS_DELETED = StringDecoder.decode(
            "",
            ""
        )
        val KEY_HAS_AUTO_RESULT = StringDecoder.decode(
            "",
            ""
        )

        val KEY_IS_NEED_SHOW_FEEDING_WINDOW = StringDecoder.decode(
            "",
            ""
        )

        val KEY_LAST_EDIT_TIMESTAMP = StringDecoder.decode(
            "",
            ""
        )

        val PARSER = FastingProcessingVoJsonParser()
    }
}
