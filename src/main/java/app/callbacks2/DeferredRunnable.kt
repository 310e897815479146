package app.callbacks2

import app.ui.ProviderCallback
/* the libraries' own runnables (kinds 1 and 3 below), merged in by R8
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
*/
import app.flow.HomeDailyFragment
import valtaria.weightloss.fastingtracker.yazio.view.RippleQueueAdvancer

class DeferredRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val receiver = target
        when (kind) {
            0 -> (receiver as RippleQueueAdvancer).advance()
            /* unreachable merged case (no caller constructs kind 1; AppsFlyer's own AFb1rSDK.e runnable merged in by R8; the library brings its own)
            1 -> AFb1rSDK.e(receiver as AFd1fSDK)
            */
            2 -> {
                val fragment = receiver as HomeDailyFragment
                fragment.checkPermission(ProviderCallback(fragment, 3))
            }

            /* unreachable merged case (no caller constructs any other kind; a Facebook SDK task under its crash shield merged in by R8; the library brings its own)
            else -> {
                val tracker = receiver as s3.c_2
                if (!L3.a_2.b(s3.c_2::class.java)) {
                    try {
                        tracker.b()
                    } catch (t: Throwable) {
                        L3.a_2.a(s3.c_2::class.java, t)
                    }
                }
            }
            */
        }
    }
}
