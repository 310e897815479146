/*
 * Runnable that sendAttribution posts for delayed sends. When run, it builds the same
 * single-payload JSON array and sends it under the reporter's reportTarget.
 */
package app.referrer

import analytics.bridge.FirebaseBridge
import org.json.JSONArray

class AttributionSendTask(
    private val reporter: AttributionReporter,
    private val type: Int,
    private val data: String,
    private val source: Int,
) : Runnable {
    override fun run() {
        val jsonArray = JSONArray()
        val payload = AttributionReporter.buildPayload(type, source, data)
        jsonArray.put(payload)
        val result = jsonArray.toString()
        FirebaseBridge.sendToFlutter(reporter.reportTarget, result)
    }
}
