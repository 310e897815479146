/*
 * Passes the window insets to every child, not just until one child consumes them, and asks for
 * insets again when a child is added so that the new child receives them too.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, view: View) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View, view: View) {
            }
        })
    }

    @TargetApi(20)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Return values are ignored, so each child gets the original insets whatever an earlier
        // sibling consumed.
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insets
    }

}
