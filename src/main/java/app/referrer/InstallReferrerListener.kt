/*
 * Handles the result of an Install Referrer connection by sending the collected attribution
 * entries to Flutter in one JSON array. The first entry is the referrer string, classified by
 * classifyNetwork, with source 0. When a referrerTag is supplied, a paid-looking value read
 * through ProviderLookup adds a type 3 entry with source 1. Deferred app-link data then adds a
 * type 3 entry with source 2.
 */
package app.referrer

import analytics.bridge.FirebaseBridge
import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val reporter: AttributionReporter,
    private val referrerTag: String?,
    private val context: Context,
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // A new main scope lets the suspending delay and attribution fetch run here. The referrer
        // reads run on the IO dispatcher.
        MainScope().launch {
            // 0 is InstallReferrerResponse.OK
            if (responseCode == 0) {
                withContext(Dispatchers.IO) {
                    try {
                        val ref = client.installReferrer.installReferrer ?: ""
                        val jsonArray = JSONArray()
                        jsonArray.put(
                            AttributionReporter.buildPayload(
                                classifyNetwork(ref),
                                0,
                                ref,
                            ),
                        )
                        if (!referrerTag.isNullOrEmpty()) {
                            val value = ProviderLookup().queryValue(context, referrerTag) ?: ""
                            if (isPaidSource(value)) {
                                jsonArray.put(AttributionReporter.buildPayload(3, 1, value))
                            }
                            // Waits 1.5 seconds before asking for deferred app-link data, whether
                            // or not the provider value was added.
                            delay(1500L)
                            val attribution = reporter.fetchAppAttribution(context)
                            if (attribution != null) {
                                jsonArray.put(
                                    AttributionReporter.buildPayload(
                                        3,
                                        2,
                                        attribution,
                                    ),
                                )
                            }
                        }
                        val st = jsonArray.toString()
                        FirebaseBridge.sendToFlutter(reporter.reportTarget, st)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs for every response code, after the IO block finishes, so the connection is
            // always closed.
            client.endConnection()
        }
    }
}
