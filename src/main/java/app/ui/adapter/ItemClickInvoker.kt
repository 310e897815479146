/*
 * A (View, Int) callback tied to one page position; it looks up that item in BindingPagerAdapter
 * and passes it to onPageClick.
 */
package app.ui.adapter

import android.view.View

class ItemClickInvoker(
    private val owner: BindingPagerAdapter,
    private val position: Int
) : (View, Int) -> Unit {
    override fun invoke(view: View, p2: Int) {
        val item = owner.items!!.get(position)
        owner.onPageClick?.invoke(view, p2, item)
    }
}
