package app.callbacks2

import app.ui.ProviderCallback
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import app.flow.HomeDailyFragment
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView

class DeferredRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val receiver = target
        when (kind) {
            0 -> (receiver as PrepiumRippleView.RippleQueueAdvancer).advance()
            1 -> AFb1rSDK.e(receiver as AFd1fSDK)
            2 -> {
                val fragment = receiver as HomeDailyFragment
                fragment.checkPermission(ProviderCallback(fragment, 3))
            }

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
        }
    }
}
