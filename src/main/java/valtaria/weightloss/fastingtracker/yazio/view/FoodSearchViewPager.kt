/*
 * A view pager with swiping turned off whose pages show lists of food entries. Each setter stores
 * its callback in a field and, if an adapter already exists, also passes the callback to it.
 * setViewData creates the adapter when the first list arrives and copies the stored callbacks into
 * it, so callbacks set earlier still reach it. After each list it posts a task holding a reference
 * to the adapter, then calls the data-change listener.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.callbacks2.SwipeLockViewPager
import app.model.FoodEntry
import app.ui.TaskRunnable
import app.ui.adapter.FoodPagerAdapter
import kotlin.jvm.internal.Ref

/**
 * The food search page's pager: one list page per tab (recent, favourites, created foods). Its item
 * callbacks are handed to the pager adapter, which hands them to each page's list.
 */
class FoodSearchViewPager(context: Context, attrs: AttributeSet?) : SwipeLockViewPager(context, attrs) {

    private var itemClick: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    private var itemDelClick: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    private var itemCheckClick: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    private var moreClick: ((View, Int, FoodEntry?) -> Unit)? = null
    private var footerClick: ((View, Int, FoodEntry?) -> Unit)? = null
    private var dataChange: (() -> Any?)? = null

    init {
        setCanSwipe(false)
    }

    fun setPagerFoodItemClick(callback: ((View, Int, Int, FoodEntry?) -> Unit)?) {
        // The field keeps the callback for the case where no adapter exists yet; setViewData hands
        // it over later.
        itemClick = callback
        (adapter as? FoodPagerAdapter)?.onPrimaryClickCallback = callback
    }

    fun setPagerFoodItemDelClick(callback: ((View, Int, Int, FoodEntry?) -> Unit)?) {
        itemDelClick = callback
        (adapter as? FoodPagerAdapter)?.onSecondaryClickCallback = callback
    }

    fun setPagerFoodCheckClick(callback: ((View, Int, Int, FoodEntry?) -> Unit)?) {
        itemCheckClick = callback
        (adapter as? FoodPagerAdapter)?.onTertiaryClickCallback = callback
    }

    fun setViewMoreClick(callback: ((View, Int, FoodEntry?) -> Unit)?) {
        moreClick = callback
        (adapter as? FoodPagerAdapter)?.onTapCallback = callback
    }

    // the list footer's actions (scan a barcode, create a food ...), called with the action's index
    fun setFoodFooterClick(callback: ((View, Int, FoodEntry?) -> Unit)?) {
        footerClick = callback
        (adapter as? FoodPagerAdapter)?.onTapWithPositionCallback = callback
    }

    fun setOnPagerDataChange(listener: (() -> Any?)?) {
        dataChange = listener
    }

    /**
     * Both overloads ignore smoothScroll and jump straight to the page.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    fun setViewData(pagerItem: Any?) {
        // Anything other than an ArrayList is ignored and the current pages stay.
        if (pagerItem !is ArrayList<*>) {
            return
        }
        // Callbacks are copied only into a new adapter; an existing one already received them from
        // the setters.
        val pagerAdapter = adapter as? FoodPagerAdapter ?: FoodPagerAdapter(context).apply {
            onPrimaryClickCallback = itemClick
            onSecondaryClickCallback = itemDelClick
            onTertiaryClickCallback = itemCheckClick
            onTapCallback = moreClick
            onTapWithPositionCallback = footerClick
        }
        @Suppress("UNCHECKED_CAST")
        pagerAdapter.items = pagerItem as ArrayList<FoodEntry>
        // The first list attaches the adapter; a later list only tells the existing adapter its
        // data changed.
        if (adapter == null) {
            adapter = pagerAdapter
        } else {
            pagerAdapter.notifyDataSetChanged()
        }
        // once the pages are laid out, count how many items one page shows
        val ref = Ref.ObjectRef<FoodPagerAdapter>()
        // The reference carries the adapter into the posted task.
        ref.element = pagerAdapter
        post(TaskRunnable(ref, 1))
        dataChange?.invoke()
    }

    companion object {
        @JvmStatic
        fun runDeferred(ref: Ref.ObjectRef<*>) {
            // Does nothing when the reference holds no FoodPagerAdapter.
            val pagerAdapter = ref.element as? FoodPagerAdapter ?: return
            FoodPagerAdapter.updateOnePageItemNumber(pagerAdapter)
        }
    }
}
