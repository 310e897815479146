/*
 * An observer of fasting plan settings that ignores every update it receives.
 */
package foodsearch

import androidx.lifecycle.Observer
import app.util2.FastingPlanSettings

class ValueObserver : Observer<FastingPlanSettings> {
    override fun onChanged(v: FastingPlanSettings) {
        // 只接收变化，不做处理
    }
}
