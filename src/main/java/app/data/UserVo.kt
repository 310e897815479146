/*
 * Holds a user's profile fields, fills the first five from JSON through PARSER, and makes copies
 * by cloning.
 */
package app.data

import app.text.StringDecoder
import app.util2.decodeCached
import org.json.JSONObject

class UserVo : Cloneable {
    /**
     * Each construction, including the one in fromJson, decodes a default title, which fromJson
     * overwrites when the title read succeeds.
     */
    var title: String = StringDecoder.decode("", "")
    var updateTimestamp: Long = 0
    var version: Int = 0
    var imageUrl: String = ""
    var description: String = ""
    var remark: String = ""
    var tag: String = ""
    var source: String = ""
    var category: String = ""
    var note: String = ""

    class UserVoJsonParser {
        /**
         * Reads title, timestamp, version, image and description with empty or zero defaults.
         * Remark, tag, source, category and note keep their empty defaults.
         */
        fun fromJson(jsonObject: JSONObject): UserVo {
            val result = UserVo()
            try {
                result.title = jsonObject.optString(StringDecoder.decode("", ""), "")
                result.updateTimestamp = jsonObject.optLong(StringDecoder.decode("", ""), 0)
                result.version = jsonObject.optInt(
                    StringDecoder.decode("", ""), 0
                )
                result.imageUrl = jsonObject.optString(StringDecoder.decode("", ""), "")
                result.description =
                    jsonObject.optString(StringDecoder.decode("", ""), "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

    companion object {
        val KEY_TITLE = StringDecoder.decode("", "")
        val KEY_UPDATE_TIMESTAMP = StringDecoder.decode("", "")
        val KEY_VERSION = StringDecoder.decode("", "")
        val KEY_IMAGE_URL = StringDecoder.decode("", "")
        val KEY_DESCRIPTION = StringDecoder.decode("", "")

        val PARSER =
            UserVoJsonParser()
    }

    /**
     * clone gives a shallow field-by-field copy. Only the copy's title is then replaced by
     * decodeCached of itself, so this instance's title stays as it was.
     */
    fun copy(): UserVo {
        val userVo = clone() as UserVo
        userVo.title = userVo.title.decodeCached()
        return userVo
    }

    /**
     * Widens Object.clone to public. It works only because the class implements Cloneable.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
