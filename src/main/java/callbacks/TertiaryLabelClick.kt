package callbacks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.picker.ClickRouter

/** The fasting page's food-search label click, as ClickRouter's kind 2 handles it (checks, logs, opens food search). */
class TertiaryLabelClick(private val activity: FragmentActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) = ClickRouter(activity, kind).onClick(view)
}
