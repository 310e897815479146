package app.callbacks

import org.json.JSONObject

// The backup writers' call forms of the cloud-data JSON helpers (RemoteConfigSync.Applier).
fun String?.parseJsonOrEmpty(): JSONObject = RemoteConfigSync.Applier.parseJsonOrEmpty(this)

fun JSONObject.putWithTimestamp(key: String, value: Any?, tsKey: String?) =
    RemoteConfigSync.Applier.putWithTimestamp(this, key, value, tsKey)
