/*
 * A click listener that passes the clicked view and its captured position to
 * ItemListAdapter.onRowMenu, if one is set.
 */
package app.ui.adapter

import android.view.View

class ItemClickListener2(
    private val adapter: ItemListAdapter,
    private val position: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onRowMenu?.invoke(v!!, position)
    }
}
