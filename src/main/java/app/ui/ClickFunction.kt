package app.ui

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity

/** The debounced clicks built with this class, by [kind]; 1: CalculateQuestionActivity's back icon. */
class ClickFunction(val target: Any, val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        // the back icon leaves the page, as the icons of its neighbours do (CalculateProcessActivity: CallbackAdapter
        // kind 3, SummaryOneActivity); the page's onBackPressed ignores it while its exit runs
        (target as CalculateQuestionActivity).onBackPressed()
        return Unit
    }
}
