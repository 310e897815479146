package app.gdpr

import settings.SettingListener

/** Posted when the consent form is not loaded yet: if it still has not answered by then, the listener starts waiting. */
class SettingTimeoutRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as SettingListener).onStart()
        }
    }
}
