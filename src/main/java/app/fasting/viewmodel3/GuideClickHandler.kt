package app.fasting.viewmodel3

import android.view.View
import app.guide.WeightInputFragment

/** The toolbar's back icon of the weight page (WeightInputFragment, kind 5): the page's own back handling. */
class GuideClickHandler(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as WeightInputFragment).handleBack()
    }
}
