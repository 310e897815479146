/*
 * Forwards a JSON object of payment details to the server. Its entries are copied into
 * RequestHelper.Params, encrypted, logged and posted with postDataWithKey, and the unwrapped
 * response text is returned.
 */
package app.http

import app.log.logCommon
import app.text.StringDecoder
import org.json.JSONObject

class ReportPayInfo(private val payInfo: JSONObject) {

    suspend operator fun invoke(): String? {
        val params = RequestHelper.Params()
        // If reading a key fails, copying stops there. Entries copied so far are kept and the
        // request is still sent.
        try {
            val iterator = payInfo.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                params.json.put(key, payInfo[key])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = params.encrypt().also { "reportPayInfo,data=$it".logCommon() }
        return RequestHelper.getApi().postDataWithKey(
            StringDecoder.decode(
                "úČOŪfŊŵšLTş",
                "7c05e6934e3c45afa2ac0f635dba1f5d"
            ), body,
            StringDecoder.decode(
                "NŞďÑtŜÚÁnŇAđ",
                "cf586dac8f044ad9ae73f06c9001b5bb"
            ),
            1,
            StringDecoder.decode(
                "ŰŞýRéç",
                "0a2556892c294162bb0813981fe53e7b"
            )
        ).unwrap()
    }

}
