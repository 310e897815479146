/*
 * Supplies ViewPager pages, one data-bound layout per DayViewModel in items: the recycler layout
 * for kind 0 and the header layout for any other kind. Bindings are inflated in a single pass,
 * cached in bindings by position and reused on later calls. destroyItem only detaches a page's
 * view, so the cached binding keeps its recycler adapter. Each page's recycler gets an
 * ItemListAdapter whose callbacks carry this pager adapter and the page position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.R
import app.databinding.ListHeaderBinding
import app.databinding.RecyclerBinding3
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView
import app.model.DayViewModel

class BindingPagerAdapter(val context: Context) : PagerAdapter() {

    var items: ArrayList<DayViewModel>? = null
    var onPageScrolled: (((view: View, page: Int, position: Int, item: DayViewModel) -> Unit)?) = null
    var onPageClick: (((view: View, page: Int, item: DayViewModel) -> Unit)?) = null
    var onPageLongClick: (((view: View, page: Int, item: DayViewModel) -> Unit)?) = null

    val bindings = ArrayList<ViewDataBinding>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cache is rebuilt only when its size differs from items. For example, if items grows
        // from 3 to 4, all four bindings are inflated again. Replacing items with a list of the
        // same size keeps the old bindings.
        if (bindings.size != getCount()) {
            bindings.clear()
            items?.forEach {
                val layout = if (it?.kind == 0) {
                    R.layout.recycler_binding3
                } else R.layout.list_header
                val inflater = LayoutInflater.from(context)
                // The binding is not attached to the container here, because the branch below adds
                // its root when the page is shown.
                bindings.add(DataBindingUtil.inflate(inflater, layout, container, false))
            }
        }
        // The position indexes both bindings and items, so the two lists must stay the same
        // length.
        val binding = bindings[position]
        if (binding is RecyclerBinding3) {
            binding.list.setupRecycler(position)
            binding.setVariable(25, items?.get(position))
            container.addView(binding.root)
        } else if (binding is ListHeaderBinding) {
            binding.recyclerView.setupRecycler(position)
            binding.setVariable(25, items?.get(position))
            container.addView(binding.root)
        }
        return binding.root
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items?.get(position)?.title ?: ""
    }

    // Attaches a list adapter to the page's recycler only once
    private fun BindableRecyclerView.setupRecycler(position: Int) {
        // A reused binding keeps the adapter and callbacks it first got, along with the position
        // they captured.
        if (adapter == null) {
            ItemListAdapter().run {
                onPrimaryAction = ItemActionInvoker(this@BindingPagerAdapter, position)
                onRowClick = ItemClickInvoker(this@BindingPagerAdapter, position)
                onSwipeOpened = SwipeCloseOthers(this, this@setupRecycler)
                onRowMenu = ItemMenuInvoker(this@BindingPagerAdapter, position)
                this@setupRecycler.adapter = this
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // This is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager destroy and
        // re-instantiate every page.
        return -2
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only the view is removed; the binding stays cached for the next instantiateItem.
        container.removeView(bindings[position].root)
    }
}
