package app.click

import android.view.View
import app.guide.FastingGuideFragment
import app.guide.HeightPickerFragment

/**
 * Merged click lambdas; each [kind] is the one its caller constructs. Kind 3: FastingGuideFragment's skip label
 * leaves the page as skipped (its title click leaves it with animateIn(false)).
 * Kind 4: HeightPickerFragment's skip label leaves the page without saving.
 */
class ClickHandler(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            3 -> (target as FastingGuideFragment).animateIn(true)
            4 -> (target as HeightPickerFragment).saveHeight(true)
        }
    }
}
