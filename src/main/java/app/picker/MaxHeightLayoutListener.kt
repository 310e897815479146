/*
 * Caps the picker's RecyclerView height once a layout pass has measured the surrounding views,
 * then attaches scroll and layout listeners and unregisters itself so this runs only once.
 */
package app.picker

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R

class MaxHeightLayoutListener(
    page: BaseItemPickerFragment, val rootView: View, val recyclerView: RecyclerView,
) : ViewTreeObserver.OnGlobalLayoutListener {

    val page = page

    override fun onGlobalLayout() {
        // Looked up by id under rootView, which is the same RecyclerView that
        // BaseItemPickerFragment passes in as recyclerView.
        val maxHeightView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // limit the list to the screen height left by the other views
        val maxHeight = (rootView.context.resources.displayMetrics.heightPixels * 1.0F
                - rootView.findViewById<View>(R.id.headerView).height -
                rootView.findViewById<View>(R.id.hintView).height -
                rootView.findViewById<View>(R.id.headerText).height -
                rootView.findViewById<View>(R.id.inflateButton).height
                - rootView.context.resources.getDimension(R.dimen.space_200))

        // The cast requires the list's parent to be a ConstraintLayout, and
        // matchConstraintMaxHeight only takes effect for a match-constraint height. Example: a
        // 2000 px screen, views of 150, 80, 60 and 120 px and a 200 px space leave 1390.
        val params = maxHeightView.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxHeight = maxHeight.toInt()
        maxHeightView.layoutParams = params
        maxHeightView.addOnScrollListener(ScrollSyncListener(this.page, maxHeightView))
        maxHeightView.viewTreeObserver
            .addOnGlobalLayoutListener(LayoutSyncListener(this.page, maxHeightView))
        // Removed from the observer it was added to; without this, every layout pass would add
        // another scroll and layout listener.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
