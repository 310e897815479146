package app.guide

import android.view.View
import app.fasting.viewmodel.GuideListViewModel

/*
 * DietSelectionFragment's diet rows whose listeners no merged class covers: each row picks its diet by its place on the
 * page, as the other rows' listeners do (title row 0, subtitle 1, detail 2, footer 3, side 4, lead 5, trail 6,
 * action 7, extra 8, more 9, value 10: GuideListViewModel.fromIndex). Each class keeps the kind its row constructs it with.
 */
private fun DietSelectionFragment.pickDiet(index: Int) {
    if (viewModel != null) setDietType(GuideListViewModel.fromIndex(index))
}

/** Kind 5: the "more" row. */
class DietMoreRowListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> (target as DietSelectionFragment).pickDiet(9)
        }
    }
}

/** Kind 3: the value row. */
class DietValueRowListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (target as DietSelectionFragment).pickDiet(10)
        }
    }
}
