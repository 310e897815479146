/*
 * Non-swipeable pager that shows DayViewModel pages through a BindingPagerAdapter. Its three click
 * callbacks can be set before or after an adapter exists. Each setter passes the value straight to
 * an existing BindingPagerAdapter, and setViewData copies the stored values into any adapter it
 * creates. Every page change jumps with no animation.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.callbacks2.SwipeLockViewPager
import app.model.DayViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.adapter.BindingPagerAdapter

class SportsSearchViewPager(context: Context, attrs: AttributeSet?) : SwipeLockViewPager(context, attrs) {

    /**
     * Forwarded to the adapter's onPageLongClick, not to a delete handler of its own.
     */
    var pagerSportItemDelClick : Function3<View, Int, DayViewModel, Unit>? = null
        set(value) {
            field = value
            val pagerAdapter = adapter
            if (pagerAdapter is BindingPagerAdapter) {
                pagerAdapter.onPageLongClick = value
            }
        }

    var pagerSportItemClick : Function3<View, Int, DayViewModel, Unit>? = null
        set(value) {
            field = value
            val pagerAdapter = adapter
            if (pagerAdapter is BindingPagerAdapter) {
                pagerAdapter.onPageClick = value
            }
        }

    /**
     * Forwarded to the adapter's onPageScrolled.
     */
    var viewMoreClick : Function4<View, Int, Int, DayViewModel, Unit>? = null
        set(value) {
            field = value
            val pagerAdapter = adapter
            if (pagerAdapter is BindingPagerAdapter) {
                pagerAdapter.onPageScrolled = value
            }
        }

    init {
        // Turns off finger swiping, so pages change only through setCurrentItem.
        setCanSwipe(false)
    }

    override fun setCurrentItem(item: Int) {
        // Routes to the two-argument overload, which also forces smoothScroll to false.
        super.setCurrentItem(item, false)
    }

    /**
     * Ignores null and any value that is not an ArrayList. The cast to ArrayList<DayViewModel> is
     * unchecked, so element types are not verified here.
     */
    fun setViewData(pagerItem: Any?) {
        if (pagerItem == null) {
            return
        }

        if (pagerItem !is ArrayList<*>) {
            return
        }

        // Reuses the current BindingPagerAdapter. Otherwise it builds one that is already wired to
        // the callbacks stored so far.
        val pagerAdapter = if (adapter is BindingPagerAdapter) {
            adapter as BindingPagerAdapter
        } else {
            BindingPagerAdapter(context).apply {
                onPageClick = pagerSportItemClick
                onPageLongClick = pagerSportItemDelClick
                onPageScrolled = viewMoreClick
            }
        }

        pagerAdapter.items = pagerItem as ArrayList<DayViewModel>

        // The first call installs the adapter. Later calls only tell it the items changed.
        if (adapter == null) {
            adapter = pagerAdapter
        } else {
            pagerAdapter.notifyDataSetChanged()
        }

        onPagerDataChange?.invoke()
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    /**
     * Called after each accepted setViewData update, once the adapter holds the new items.
     */
    var onPagerDataChange : (() -> Unit)? = null
}
