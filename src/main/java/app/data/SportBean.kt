/*
 * Models one sport entry that can be serialized and cloned. The model-level properties such as
 * name, sortIndex and met store nothing themselves; they read and write a second set of @JvmField
 * backing fields, and their String getters turn a null backing value into "". calcCalories turns
 * an input figure into a rounded calorie count. The companion builds beans from JSON and prepares
 * lists for display by decoding three of their String fields.
 */
package app.data

import app.callbacks.BackupUtils
import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder
import app.util2.decodeCached
import org.json.JSONObject
import java.io.Serializable
import kotlin.math.roundToInt

class SportBean : Serializable, Cloneable {
    @JvmField
    var sportId = ""
    /**
     * Each property in this block is a view: setting it writes the backing field it names, and
     * reading it reads that field.
     */
    var name: String get() = sportName ?: ""; set(value) { sportName = value }
    var sortIndex: Int get() = heartRate; set(value) { heartRate = value }
    var imageUrl: String get() = date ?: ""; set(value) { date = value }
    var baseDuration: Int get() = stepCount; set(value) { stepCount = value }
    var mediaUrl: String get() = sportLog ?: ""; set(value) { sportLog = value }
    var category: Int get() = sportMinutes; set(value) { sportMinutes = value }
    var calcType: Int get() = unitType; set(value) { unitType = value }
    var baseCalories: Float get() = stepLength; set(value) { stepLength = value }
    var met: String get() = speed ?: ""; set(value) { speed = value }
    var timestamp: Long get() = sportTime; set(value) { sportTime = value }
    var altName: String get() = shortName ?: ""; set(value) { shortName = value }
    @JvmField
    var extra1 = ""
    @JvmField
    var extra2 = ""
    @JvmField
    var extra3 = ""
    @JvmField
    var extra4 = ""
    @JvmField
    var extra5 = ""
    @JvmField
    var extra6 = ""
    var extra7 = ""
    var extra8 = ""
    var extra9 = ""
    var extra10 = ""
    var extra11 = ""
    var extra12 = ""
    var extra13 = ""
    var extra14 = ""
    // The names the sports table's DAO (RecordInsertAdapter, FastingDaoImpl), the preset loader and the backup use for
    // the fields above, in the order of SportBean's JSON keys (CloudDataSync writes KEY_NAME from sportName, KEY_SORT_INDEX
    // from heartRate ... KEY_TIMESTAMP from sportTime): they hold the values the model's names read.
    @JvmField
    var sportName: String? = ""
    @JvmField
    var heartRate: Int = 99999
    @JvmField
    var date: String? = ""
    @JvmField
    var stepCount: Int = 0
    @JvmField
    var sportLog: String? = ""
    @JvmField
    var sportMinutes: Int = 0
    @JvmField
    var unitType: Int = 0
    @JvmField
    var stepLength: Float = 0f
    @JvmField
    var speed: String? = ""
    @JvmField
    var sportTime: Long = 0L
    @JvmField
    var shortName: String? = ""
    @JvmField
    var sportGroup: String? = ""
    @JvmField
    var sportType: String? = ""
    @JvmField
    var sportTag: String? = ""
    @JvmField
    var sportCode: String? = ""
    @JvmField
    var sportNote: String? = ""
    @JvmField
    var sportExtraA: String? = ""
    @JvmField
    var sportExtraB: String? = ""
    @JvmField
    var sportExtraC: String? = ""

    /**
     * Object.clone makes a shallow copy, so fields holding Strings and numbers can be reassigned
     * on the copy without touching the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * With calcType 2 and met "5", an input of 60 gives (5-1)*3.5*80000/1000 = 1120, times 60 =
     * 67200, divided by 200 = 336, and a met that is not a number counts as 1 and gives 0. Other
     * types scale linearly: baseDuration 30, baseCalories 150 and input 45 give 45/30*150 = 225.
     */
    fun calcCalories(calories: Int): Int {
        return (
            if (calcType == 2) {
                // calcType 2 derives the value from the numeric string in met
                val cVal = met.toFloatOrNull() ?: 1f
                (cVal - 1f) * 3.5f * 80000 / 1000 * calories / 200
            } else {
                // Multiplying by 1.0f first keeps the division in floating point. A baseDuration
                // of zero or less returns baseCalories unchanged and ignores the input.
                if (baseDuration <= 0) baseCalories else calories * 1.0f / baseDuration * baseCalories
            }
        ).roundToInt()
    }

    override fun toString(): String {
        // Joins nine fields with ';' and leaves out sortIndex, category and met.
        return "$sportId;$name;$altName;$imageUrl;$baseDuration;$calcType;$baseCalories;$timestamp;$mediaUrl"
    }

    val displayName: String
        get() {
            // When isAltExperimentEnabled returns true, altName is shown unless it is empty, in
            // which case name is used. Otherwise name is shown as is, even if empty.
            return (if (OnboardingViewModel2.isAltExperimentEnabled()) altName else name).ifEmpty { name }
        }

    companion object {
        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val FACTORY = this
        @JvmField
        val KEY_SPORT_ID: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_NAME: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_ALT_NAME: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_SORT_INDEX: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_IMAGE_URL: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_BASE_DURATION: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_MEDIA_URL: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_CATEGORY: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_CALC_TYPE: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_BASE_CALORIES: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_MET: String = StringDecoder.decode("", "")
        @JvmField
        val KEY_TIMESTAMP: String = StringDecoder.decode("", "")

        fun prepareList(
            list: List<SportBean>?,
            clone: Boolean
        ): List<SportBean>? {
            if (list == null) return null
            // With clone true, the decoding below works on copies and the caller's beans keep
            // their values. With clone false, the given beans are changed in place.
            val kk = if (clone) {
                list.map { SportBean.cloneBean(it) }
            } else {
                list
            }
            kk.forEach { ll ->
                ll.imageUrl = ll.imageUrl.decodeCached()
                ll.mediaUrl = ll.mediaUrl.decodeCached()
                ll.met = ll.met.decodeCached()
            }
            return kk
        }

        fun cloneBean(bean: SportBean): SportBean {
            return bean.clone() as SportBean
        }

        fun fromJson(aJson: JSONObject): SportBean {
            return SportBean().apply {

                // If a read throws, the bean keeps the fields already set and leaves the rest at
                // their defaults.
                try {
                    sportId = aJson.optString(KEY_SPORT_ID, "")
                    name = aJson.optString(KEY_NAME, "")
                    altName = aJson.optString(KEY_ALT_NAME, "")
                    // With no default given, a missing key yields 0, which replaces the 99999 the
                    // backing field starts with.
                    sortIndex = aJson.optInt(KEY_SORT_INDEX)
                    // The image value goes through BackupUtils.convertCloudPhoto before it is
                    // stored, while mediaUrl and met are stored as read.
                    imageUrl = BackupUtils.convertCloudPhoto(aJson.optString(KEY_IMAGE_URL, ""))
                    baseDuration = aJson.optInt(KEY_BASE_DURATION, 0)
                    mediaUrl = aJson.optString(KEY_MEDIA_URL, "")

                    category = aJson.optInt(KEY_CATEGORY, 0)
                    calcType = aJson.optInt(KEY_CALC_TYPE, 0)
                    baseCalories = aJson.optDouble(KEY_BASE_CALORIES, 0.0).toFloat()
                    met = aJson.optString(KEY_MET, "")
                    timestamp = aJson.optLong(KEY_TIMESTAMP, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

}
