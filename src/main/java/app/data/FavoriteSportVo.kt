/*
 * Holds one favorite sport's name, id, icon address and five spare string fields, filled from JSON
 * through the PARSER in the companion.
 */
package app.data

import app.text.StringDecoder
import org.json.JSONObject

class FavoriteSportVo {

    /** 运动名称 */
    var sportName: String = ""


    /** 运动ID */
    var sportId: Long = 0


    /** 图标地址 */
    var iconUrl: String = ""

    /** 扩展字段1 */
    var extraField1: String = ""

    /** 扩展字段2 */
    var extraField2: String = ""

    /** 扩展字段3 */
    var extraField3: String = ""

    /** 扩展字段4 */
    var extraField4: String = ""

    /** 扩展字段5 */
    var extraField5: String = ""

    class FavoriteSportVoJsonParser {
        /**
         * Only name, id and icon are read, with "" and 0 as defaults, so the five extra fields
         * stay empty here. Any exception is printed, and the fields read before it are kept.
         */
        fun fromJson(favoriteSportJson: JSONObject): FavoriteSportVo {
            val favoriteSportVo = FavoriteSportVo()
            try {
                favoriteSportVo.sportName = favoriteSportJson.optString(StringDecoder.decode("", ""), "")
                favoriteSportVo.sportId = favoriteSportJson.optLong(StringDecoder.decode("", ""), 0)
                favoriteSportVo.iconUrl = favoriteSportJson.optString(StringDecoder.decode("", ""), "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return favoriteSportVo
        }
    }

    /**
     * These key strings are decoded once, when the companion loads.
     */
    companion object {
        /** 运动名称 */
        val KEY_SPORT_NAME = StringDecoder.decode(
            "",
            ""
        )


        /** 运动ID */
        val KEY_SPORT_ID = StringDecoder.decode(
            "",
            ""
        )


        /** 图标地址 */
        val KEY_ICON_URL = StringDecoder.decode(
            "",
            ""
        )

        /** JSON解析器 */
        val PARSER = FavoriteSportVoJsonParser()
    }
}
