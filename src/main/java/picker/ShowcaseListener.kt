package picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.picker.ActionClickListener

/**
 * The custom-plan page's start text (kind 3): the plan choice, as the same view (same binding slot) on the
 * quick-plan page opens it (app.picker.ActionClickListener kind 2).
 */
class ShowcaseListener(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) = ActionClickListener(activity, 2).onClick(view)
}
