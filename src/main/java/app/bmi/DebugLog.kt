package app.bmi

import androidx.lifecycle.Observer
import app.model.ThemeType

/**
 * The health report's BMI card listens on its event (BmiViewHolder's LiveEventBus key, kind 0) and binds itself
 * afresh when it comes, as the nutrition card does on its theme event (ThemeChangeObserver).
 */
class DebugLog(val target: Any?, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> (target as BmiViewHolder).applyTheme(ThemeType.DEFAULT)
        }
    }
}
