/*
 * Shows one page per FoodEntry in items, each page holding a RecyclerView with its own
 * FoodSearchAdapter. Page bindings are cached in pageBindings by position. Each page's click
 * handlers hold the page position and read the matching callback field here at click time, so
 * callbacks may be set after pages exist. updateOnePageItemNumber measures visible rows on the
 * first page.
 */
package app.ui.adapter

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding2
import app.model.FoodEntry

/**
 * Pager adapter whose pages each show a list.
 *
 * Each page displays its own [FoodSearchAdapter], whose click handlers forward to the callbacks below.
 * [onePageItemNumber] holds the number of items visible on one page.
 */
class FoodPagerAdapter(val context: Context) : PagerAdapter() {

    /**
     * Holds one binding per item, indexed by page position. instantiateItem rebuilds it whenever
     * its size differs from getCount.
     */
    val pageBindings = ArrayList<RecyclerBinding2>()

    var onPrimaryClickCallback: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    var onSecondaryClickCallback: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    var onTertiaryClickCallback: ((View, Int, Int, FoodEntry?) -> Unit)? = null
    var onTapCallback: ((View, Int, FoodEntry?) -> Unit)? = null
    var onTapWithPositionCallback: ((View, Int, FoodEntry?) -> Unit)? = null

    /**
     * Paging data: null gives zero pages and empty titles.
     */
    var items: ArrayList<FoodEntry>? = null

    // Starts at 1 and is updated by updateOnePageItemNumber
    var onePageItemNumber: Int = 1

    /**
     * Each page object is the root view returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes ViewPager destroy and
        // rebuild every page.
        return -2
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        val item = items?.get(position)
        return item?.title ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A size mismatch drops all cached bindings, not only the changed ones. For example, items
        // growing from 3 to 4 inflates 4 new bindings, and the old adapters are lost.
        if (pageBindings.size != getCount()) {
            pageBindings.clear()
            items?.forEach {
                val binding = DataBindingUtil.inflate<RecyclerBinding2>(
                    LayoutInflater.from(context),
                    2131558589,
                    container,
                    false
                )
                pageBindings.add(binding)
            }
        }

        val recyclerBinding = pageBindings[position]
        val recyclerView = recyclerBinding.recyclerView

        // A cached binding keeps its adapter, so handlers are created once per binding with this
        // page position.
        if (recyclerView.adapter == null) {
            val pageAdapter = FoodSearchAdapter()
            pageAdapter.closeOtherSwipesAction = CloseOtherSwipesAction(pageAdapter, recyclerView)
            pageAdapter.primaryClickHandler = PrimaryItemClickHandler(this, position)
            pageAdapter.secondaryClickHandler = SecondaryItemClickHandler(this, position)
            // The tertiary handler goes into the field named primaryClickCallback.
            pageAdapter.primaryClickCallback = TertiaryItemClickHandler(this, position)
            pageAdapter.tapHandler = ItemTapHandler(this, position)
            pageAdapter.tapWithPositionHandler = ItemTapWithPositionHandler(this, position)

            recyclerView.adapter = pageAdapter
        }
        // The page's FoodEntry is bound to the layout each time the page is instantiated, even
        // when the binding is reused.
        recyclerBinding.setVariable(25, items?.get(position))
        container.addView(recyclerBinding.root)
        return recyclerBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Looks up the view by position, so pageBindings must still match the pages ViewPager
        // holds.
        container.removeView(pageBindings[position].root)
    }

    companion object {
        @JvmStatic
        fun updateOnePageItemNumber(adapter: FoodPagerAdapter) {
            try {
                val recyclerBinding = adapter.pageBindings[0]
                val layoutManager = recyclerBinding.recyclerView.layoutManager as? LinearLayoutManager ?: return
                val sub = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
                // 增大可视范围中项目数时，更新；减小时不更新
                if (sub <= 1 || sub > adapter.onePageItemNumber) {
                    adapter.onePageItemNumber = sub
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
