/*
 * A (View, Int) callback tied to one page position; it passes that position, the int argument and
 * the item to onPageScrolled.
 */
package app.ui.adapter

import android.view.View

class ItemMenuInvoker(
    private val owner: BindingPagerAdapter,
    private val position: Int
) : (View, Int) -> Unit {
    override fun invoke(view: View, p2: Int) {
        val item = owner.items!!.get(position)
        owner.onPageScrolled?.invoke(view, position, p2, item)
    }
}
