package actions

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.handlers.ActivityClickListener

/** The fasting page's plan title click, as ActivityClickListener's kind 1 handles it (logs, opens the plan choice). */
class TitleClickAction(private val activity: FragmentActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) = ActivityClickListener(activity, kind).onClick(view)
}
