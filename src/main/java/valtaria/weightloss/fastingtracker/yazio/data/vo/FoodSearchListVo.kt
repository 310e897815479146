/*
 * Parses a food search response into a remaining count and a list of Food objects, one per array
 * element. Both JSON keys come from StringDecoder.decode.
 */
package valtaria.weightloss.fastingtracker.yazio.data.vo

import app.data.Food
import app.log.logCommon as logE
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseResponse
import org.json.JSONObject

class FoodSearchListVo : BaseResponse() {

    var foodList: MutableList<Food>? = null
    var remainCount: Int = 0

    override fun parseData(dataJson: String) {

        val jo = JSONObject(dataJson)
        // optInt gives 0 when the key is missing or not numeric.
        remainCount = jo.optInt(StringDecoder.decode("", ""))
        // The list is replaced on each parse, so it stays empty rather than null when the array
        // key is absent.
        foodList = arrayListOf<Food>()
        jo.optJSONArray(StringDecoder.decode("", ""))?.let { ja ->

            for (i in 0 until ja.length()) {

                ja.optJSONObject(i).let { jo ->

                    val food = Food()
                    food.fromJson(jo)
                    foodList?.add(food)

                }

            }

        }
        // Logs the raw response after parsing.
        dataJson.logE()
    }
}
