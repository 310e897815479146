/*
 * Hides the activity's emptyView while its list sits at the very top and shows it once the list
 * has moved down. The check runs on every scroll callback.
 */
package app.flow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity

class FabVisibilityScrollListener(
    private val activity: TimeLineActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) is false only when nothing is left to scroll upward, that is, at
        // the top.
        if (!recyclerView.canScrollVertically(-1)) {
            activity.binding?.emptyView?.visibility = View.GONE
        } else {
            activity.binding?.emptyView?.visibility = View.VISIBLE
        }
    }
}
