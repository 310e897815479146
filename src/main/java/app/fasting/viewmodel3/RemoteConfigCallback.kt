package app.fasting.viewmodel3

import app.log.enqueueLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Called when OnboardingViewModel2.fetchRemoteConfig's request finished; the first commit gives no body, so it notes
 * the outcome with the flow's share, as PresetConfigListener notes its fetch.
 */
class RemoteConfigCallback(private val flowPercentage: Float) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        enqueueLog("fetchAndActivate isSuccessful " + task.isSuccessful + "; flow " + flowPercentage, "remoteConfig")
    }
}
