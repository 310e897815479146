package app.health

import android.widget.Toast
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity

// b() logs the granted permission set to the activity; c() delegates to an o4.c_2.
class PermissionResultHandler(val activity: Any) : androidx.activity.result.ActivityResultCallback<Any?>, p4.b_2.a_2<Any?> {
    override fun b(o: Any?) {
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

    override fun c(): Any? = (activity as o4.c_2).g()
}
