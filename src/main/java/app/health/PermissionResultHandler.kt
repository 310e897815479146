package app.health

import android.widget.Toast
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity

// Logs the granted permission set to the activity.
class PermissionResultHandler(val activity: Any) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        val permissions = o as Set<*>
        with(activity as HealthConnectDemoActivity) {
            showMessage(StringDecoder.decode("", ""))
            if (permissions.isNotEmpty()) {
                showMessage("$permissions")
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
            } else {
                showMessage(StringDecoder.decode("", ""))
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
            }
            updateStatus()
        }
    }

    // c() of the merged class served an SDK-internal interface (p4.b_2.a_2), not this callback: (activity as o4.c_2).g()
}
