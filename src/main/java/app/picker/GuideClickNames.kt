package app.picker

import android.view.View
import app.guide.FastingFragment3

// The guide pages' click listeners under the names the pages construct them by, with the kinds the merged
// classes keep their cases under: FastingFragment3's skip label is CallbackAdapter 6 (toggleFasting(true)),
// DietSelectionFragment's extra row is DispatchClickListener 5 (diet type 8, the one no other row picks), its lead row
// SwitchClickListener 2 (diet type 5).
typealias LabelClickHandler = CallbackAdapter
typealias PickerClickListener = DispatchClickListener
typealias OptionClickListener = SwitchClickListener

/**
 * FastingFragment3's title, the page's answer (kind 3): tracked as the next step, as the skip label's
 * toggleFasting(true) is tracked as a skip.
 */
class TitleClickHandler(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as FastingFragment3).toggleFasting(false)
    }
}
