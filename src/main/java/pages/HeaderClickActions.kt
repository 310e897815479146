package pages

import android.view.View
import app.guide.FastingFragment2

/** [kind] 3: the fasting-clock page's main button: the fast is confirmed (setFastingActive(true) tracks the confirm). */
class HeaderClickActions(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            3 -> (target as FastingFragment2).setFastingActive(true)
        }
    }
}
