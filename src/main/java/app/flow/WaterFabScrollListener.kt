/*
 * Hides the divider in the water timeline while its list is at the top, and shows it once the list
 * has scrolled down.
 */
package app.flow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerScrollBinding
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity

class WaterFabScrollListener(
    private val timeLineActivity: TimeLineWaterActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The binding is cast to RecyclerScrollBinding. If it is null, the safe calls below leave
        // the divider untouched.
        val binding = timeLineActivity.binding as RecyclerScrollBinding?
        if (!recyclerView.canScrollVertically(-1)) {
            binding?.divider?.visibility = View.GONE
        } else {
            binding?.divider?.visibility = View.VISIBLE
        }
    }
}
