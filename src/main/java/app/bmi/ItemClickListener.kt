/*
 * Forwards a click to the onItemClick callback of a SelectItemAdapter or a FoodItemAdapter, with
 * the position fixed when the listener is built. The public constructor used sets type 0 or 1, and
 * onClick casts the adapter by that type.
 */
package app.bmi

import android.view.View
import app.callbacks3.BindingListAdapter
import app.food.search.FoodItemAdapter

class ItemClickListener private constructor(
    private val type: Int,
    private val position: Int,
    private val adapter: BindingListAdapter<*, *>,
) : View.OnClickListener {

    constructor(position: Int, adapter: SelectItemAdapter) : this(0, position, adapter)

    constructor(adapter: FoodItemAdapter, position: Int) : this(1, position, adapter)

    /**
     * If onItemClick is null, the click does nothing.
     */
    override fun onClick(it: View) {
        // type 决定回调所属的适配器
        when (type) {
            0 -> {
                "ivSelect.click position = $position".logcat()
                (adapter as SelectItemAdapter).onItemClick?.invoke(it, position)
            }
            else -> (adapter as FoodItemAdapter).onItemClick?.invoke(it, position)
        }
    }
}
