/*
 * Sends a click at its fixed position to the owner's itemClickListener, but only while
 * allowClick() returns true.
 */
package app.ui.adapter

import android.view.View

class ItemClickListener(val owner: ResultsAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.apply {
            if (allowClick()) {
                itemClickListener?.invoke(v!!, position)
            }
        }
    }
}
