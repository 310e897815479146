package settings

/** Follows a consent-settings change: onStart once it takes a while, onComplete with its outcome. */
interface SettingListener {
    fun onStart()

    fun onComplete(success: Boolean)
}
