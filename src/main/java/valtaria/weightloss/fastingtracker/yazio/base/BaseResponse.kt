/*
 * Base for parsed server replies: fillContent reads a status code, a message and a payload string
 * from a JSON object, then hands the payload to the subclass's parseData.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import app.callbacks3.ReqError
import app.log.logException
import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

abstract class BaseResponse {

  var reqError: ReqError? = null

  /**
   * Stays -1 when the content is null or is not valid JSON, so isRequestSuc is then false.
   */
  var code: Int = -1

  var errMsg: String = ""

  @Throws(JSONException::class)
  abstract fun parseData(data: String)

  fun isRequestSuc(): Boolean {
    return code == 200
  }

  fun fillContent(content: String?) {
    if (content == null) {
      return
    }
    try {
      val json = JSONObject(content)
      code = json.optInt(StringDecoder.decode("", ""))
      errMsg = json.optString(StringDecoder.decode("", ""))
      val data = json.optString(StringDecoder.decode("", ""))
      parseData(data)
    } catch (e: Exception) {
      logException(e)
      e.printStackTrace()
    }
  }
}
