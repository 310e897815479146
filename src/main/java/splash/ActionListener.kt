package splash

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

/** Closes the splash when another screen posts CLOSE_SPLASH_KEY. */
class ActionListener(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            else -> (target as SplashActivity).finish()
        }
    }
}
