/*
 * Parses a food-detail response: the data string is read as a JSON object into a fresh Food; parse
 * errors are logged and leave foodBean as that Food.
 */
package valtaria.weightloss.fastingtracker.yazio.data.vo

import app.data.Food
import app.log.logException
import valtaria.weightloss.fastingtracker.yazio.base.BaseResponse
import org.json.JSONObject

class FoodDetailReqVo : BaseResponse() {

    var foodBean: Food? = null

    override fun parseData(dataJson: String) {
        foodBean = Food()

        try {
            foodBean?.fromJson(JSONObject(dataJson))
        } catch (e: Exception) {
            e.logException()
            e.printStackTrace()
        }
    }

}
