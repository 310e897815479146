package app.fasting.ui

import androidx.fragment.app.FragmentActivity

/** The start-time picker's cancel on the fasts page: logged as the start picker's cancel is ([ContextActionCallback]). */
class ClearClickListener(private val activity: FragmentActivity, private val fasting: Boolean) : () -> Unit {
    override fun invoke() {
        ContextActionCallback(activity, fasting).invoke()
    }
}
