package app.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads a Firebase Remote Config value; [defaultValue] when the config has none or can't be read. */
object RemoteConfigHelper {
    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        return try {
            val value = FirebaseRemoteConfig.getInstance().getString(key)
            if (value.isEmpty()) defaultValue else value
        } catch (e: Throwable) {
            defaultValue
        }
    }
}
