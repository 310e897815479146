/*
 * Holds one fasting record and converts it to and from JSON. The constructor parameters
 * completeType, feelingType and userNotes are re-declared as mutable body properties, and
 * fastingPlan is a second name for fastingPlanModel. toJson writes each field under a key from the
 * companion object and nests the plan through FastingPlan.toJson. FastingHistoryParser reads the
 * same keys back and hands the plan to FastingPlan.parser. copy duplicates the record with its own
 * copy of the plan, and equals and hashCode both cover every stored field, including temp2 and
 * temp3.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject
import app.fasting.FastingFeelingType
import app.model.FastingState2

class FastingHistory @JvmOverloads constructor(
    var identity: Long = 0L,            //主键
    var userStartTimestamp: Long = 0L,  //开始时间戳
    var userEndTimestamp: Long = 0L,    //结束时间戳
    var userWeightKG: Float = 0f,           //体重
    completeType: FastingState2 = FastingState2.a,          //完成状态
    feelingType: FastingFeelingType = FastingFeelingType.b, //感受
    userNotes: String = "",                 //笔记
    var fastingPlanModel: FastingPlan = FastingPlan(),      //方案
    var totalFastingTimestamp: Long = 0L,   //总禁食时长
    var otherInfoJson: String = "",          //附加信息
    var isDeleted: Boolean = false,          //逻辑删除
    var lastEditTimestamp: Long = 0L,        //上次修改时间戳
    var temp1: String = "",
){
    /**
     * Starts from the constructor parameter of the same name and stays reassignable afterwards,
     * like the two properties below.
     */
    var userNotes : String = userNotes           //笔记
    var feelingType: FastingFeelingType = feelingType
    var completeType: FastingState2 = completeType
    /**
     * Reads and writes fastingPlanModel directly, so both names always refer to the same plan
     * object.
     */
    var fastingPlan: FastingPlan get() = fastingPlanModel; set(value) { fastingPlanModel = value }

    // 预留的字段
    @kotlin.jvm.JvmField
    var temp2: String = ""

    @kotlin.jvm.JvmField
    var temp3: String = ""


    /**
     * Key names shared by toJson and FastingHistoryParser. Changing one here changes both the
     * written and the expected format, so records saved under the old key stop being read.
     */
    companion object {
        //key
        @kotlin.jvm.JvmField
        val identityKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val userStartTimestampKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val userEndTimestampKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val userWeightKgKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val completeTypeKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val feelingTypeKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val userNotesKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val fastingPlanKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val totalFastingTimestampKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val otherInfoJsonKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val isDeletedKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val lastEditTimestampKey: String = StringDecoder.decode("", "")

        @kotlin.jvm.JvmField
        val temp1Key: String = StringDecoder.decode("", "")

        /**
         * One shared parser instance. FastingHistoryParser has no fields, so reusing it across
         * calls keeps no state between parses.
         */
        @kotlin.jvm.JvmField
        val parser: FastingHistoryParser = FastingHistoryParser()
    }


    /**
     * Builds a new record field by field. The plan goes through FastingPlan.copy, so editing the
     * copy's plan or its periods leaves this record's plan untouched, while enums and strings are
     * shared because they are immutable.
     */
    fun copy(): FastingHistory {
        val fastingHistoryVo = FastingHistory()
        fastingHistoryVo.identity = this.identity
        fastingHistoryVo.userStartTimestamp = this.userStartTimestamp
        fastingHistoryVo.userEndTimestamp = this.userEndTimestamp
        fastingHistoryVo.userWeightKG = this.userWeightKG
        fastingHistoryVo.completeType = this.completeType
        fastingHistoryVo.feelingType = this.feelingType
        fastingHistoryVo.userNotes = this.userNotes
        fastingHistoryVo.fastingPlanModel = this.fastingPlanModel.copy()
        fastingHistoryVo.totalFastingTimestamp = this.totalFastingTimestamp
        fastingHistoryVo.otherInfoJson = this.otherInfoJson
        fastingHistoryVo.isDeleted = this.isDeleted
        fastingHistoryVo.lastEditTimestamp = this.lastEditTimestamp
        fastingHistoryVo.temp1 = this.temp1
        return fastingHistoryVo
    }

    /**
     * 将 FastingHistory 对象转换为 JSONObject
     *
     * @return JSONObject
     */
    fun toJson(): JSONObject {
        // Each value goes under its companion key. Any exception from put is printed and the
        // object built so far is returned, so a caller can get a partial object instead of an
        // error.
        val jsonObject = JSONObject()
        try {
            jsonObject.put(identityKey, identity)
            jsonObject.put(userStartTimestampKey, userStartTimestamp)
            jsonObject.put(userEndTimestampKey, userEndTimestamp)
            jsonObject.put(userWeightKgKey, userWeightKG)
            // Enums are stored by constant name so the parser can restore them with valueOf.
            // Renaming a FastingState2 or FastingFeelingType constant makes records saved earlier
            // fail to parse.
            jsonObject.put(completeTypeKey, completeType.name)
            jsonObject.put(feelingTypeKey, feelingType.name)
            jsonObject.put(userNotesKey, userNotes)
            jsonObject.put(fastingPlanKey, fastingPlanModel.toJson())
            jsonObject.put(totalFastingTimestampKey, totalFastingTimestamp)
            jsonObject.put(otherInfoJsonKey, otherInfoJson)
            jsonObject.put(isDeletedKey, isDeleted)
            jsonObject.put(lastEditTimestampKey, lastEditTimestamp)
            jsonObject.put(lastEditTimestampKey, lastEditTimestamp)
            jsonObject.put(temp1Key, temp1)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    class FastingHistoryParser {
        /**
         * Returns null when any step throws, so one unreadable field discards the whole record
         * rather than yielding a partly filled one.
         */
        fun parse(jsonObject: JSONObject): FastingHistory? {
            try {
                val fastingHistoryVo = FastingHistory()
                fastingHistoryVo.identity = jsonObject.optLong(identityKey)
                fastingHistoryVo.userStartTimestamp = jsonObject.optLong(userStartTimestampKey)
                fastingHistoryVo.userEndTimestamp = jsonObject.optLong(userEndTimestampKey)
                // optDouble gives NaN when the key is absent, and that NaN becomes the weight.
                fastingHistoryVo.userWeightKG = jsonObject.optDouble(userWeightKgKey).toFloat()
                // A missing or unknown name makes valueOf throw, which sends control to the catch
                // and makes the whole parse return null.
                fastingHistoryVo.completeType = jsonObject.optString(completeTypeKey)
                    .let { FastingState2.valueOf(it) }
                fastingHistoryVo.feelingType = jsonObject.optString(feelingTypeKey)
                    .let { FastingFeelingType.valueOf(it)}
                fastingHistoryVo.userNotes = jsonObject.optString(userNotesKey)
                // optJSONObject returns null when the key is absent or holds no object.
                // FastingPlan.parser accepts null and returns a default plan instead of failing.
                fastingHistoryVo.fastingPlanModel = FastingPlan.parser.parse(jsonObject.optJSONObject(fastingPlanKey))
                fastingHistoryVo.totalFastingTimestamp = jsonObject.optLong(totalFastingTimestampKey)
                fastingHistoryVo.otherInfoJson = jsonObject.optString(otherInfoJsonKey)
                fastingHistoryVo.isDeleted = jsonObject.optBoolean(isDeletedKey)
                fastingHistoryVo.lastEditTimestamp = jsonObject.optLong(lastEditTimestampKey)
                fastingHistoryVo.temp1 = jsonObject.optString(temp1Key)
                return fastingHistoryVo
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as FastingHistory

        if (identity != that.identity) return false
        if (userStartTimestamp != that.userStartTimestamp) return false
        if (userEndTimestamp != that.userEndTimestamp) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Float.hashCode hashes, so equal records also hash alike.
        if (that.userWeightKG.compareTo(this.userWeightKG) != 0) return false
        if (completeType != that.completeType) return false
        if (feelingType != that.feelingType) return false
        if (userNotes != that.userNotes) return false
        if (fastingPlanModel != that.fastingPlanModel) return false
        if (totalFastingTimestamp != that.totalFastingTimestamp) return false
        if (otherInfoJson != that.otherInfoJson) return false
        if (isDeleted != that.isDeleted) return false
        if (lastEditTimestamp != that.lastEditTimestamp) return false
        if (temp1 != that.temp1) return false
        if (temp2 != that.temp2) return false
        if (temp3 != that.temp3) return false

        return true
    }

    /**
     * Folds the same fields equals checks using the multiplier 31, so the two stay consistent. Int
     * overflow simply wraps. For example, identity 1 and userStartTimestamp 2 give 1 and then
     * 31*1+2 = 33 after the first two steps.
     */
    override fun hashCode(): Int {
        var result = identity.hashCode()
        result = 31 * result + userStartTimestamp.hashCode()
        result = 31 * result + (userEndTimestamp.hashCode())
        result = 31 * result + (userWeightKG.hashCode())
        result = 31 * result + (completeType.hashCode())
        result = 31 * result + (feelingType.hashCode())
        result = 31 * result + (userNotes.hashCode())
        result = 31 * result + (fastingPlanModel.hashCode())
        result = 31 * result + totalFastingTimestamp.hashCode()
        result = 31 * result + (otherInfoJson.hashCode())
        result = 31 * result + (isDeleted.hashCode())
        result = 31 * result + lastEditTimestamp.hashCode()
        result = 31 * result + (temp1.hashCode())
        result = 31 * result + (temp2.hashCode())
        result = 31 * result + (temp3.hashCode())
        return result
    }

    /**
     * Prints every field, including temp2 and temp3, under the label FastingHistoryVo.
     */
    override fun toString(): String {
        return "FastingHistoryVo(" +
                "identity=" + identity +
                ", userStartTimestamp=" + userStartTimestamp +
                ", userEndTimestamp=" + userEndTimestamp +
                ", userWeightKG=" + userWeightKG +
                ", completeType=" + completeType +
                ", feelingType=" + feelingType +
                ", userNotes=" + userNotes +
                ", fastingPlanModel=" + fastingPlanModel +
                ", totalFastingTimestamp=" + totalFastingTimestamp +
                ", otherInfoJson=" + otherInfoJson +
                ", isDeleted=" + isDeleted +
                ", lastEditTimestamp=" + lastEditTimestamp +
                ", temp1=" + temp1 +
                ", temp2=" + temp2 +
                ", temp3=" + temp3 +
                ')'
    }

}
