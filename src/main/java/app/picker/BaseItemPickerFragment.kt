/*
 * Shows a dialog with a grid of selectable items, scrolls to the current selection when it opens,
 * and keeps at most one item marked selected. Subclasses supply the title, the adapter's span
 * count and the item list. The list is built once from buildItems on first access, then shared by
 * onCreateView, selectByKey and setSelectedIndex. onCreateView sets up the adapter, registers
 * MaxHeightLayoutListener and stores scrollTopButton last. The companion exposes lazily computed
 * label strings and icon lists that serve as shared keys and defaults.
 */
package app.picker

import app.ui.adapter.ClickableItemDelegate
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ActionClickListener
import click.BackClickListener
import app.ui.click.ClickAdapterSimple
import valtaria.weightloss.fastingtracker.yazio.R
import model.ContentHolder
import app.callbacks2.PaintFactory2
import app.ui.WidgetSupplier
import foodsearch.ActivityIconMapProvider
import foodsearch.FoodIconFactory
import kotlin.math.ceil

abstract class BaseItemPickerFragment : BaseDialogFragment() {

    /**
     * Each getter reads the companion's lazy holders on every call; the string is computed once
     * and later reads return the cached value.
     */
    object Labels {
        @JvmStatic val primaryLabel: String
            get() = lazyFirstLabel.value

        @JvmStatic val secondaryLabel: String
            get() = lazySecondaryKey.value
    }

    companion object {
        @JvmField val lazyPrimaryKey: Lazy<String> = lazy { PaintFactory2(2).invoke() as String }

        @JvmField val lazySecondaryKey: Lazy<String> = lazy { WidgetSupplier(3).invoke() as String }

        /**
         * Companion fields initialize in declaration order, so this must stay below
         * lazySecondaryKey: read any earlier, that field would still be null and the getter would
         * throw. Evaluating it also forces the secondary lazy when the class is first loaded.
         */
        @JvmField val defaultKey = Labels.secondaryLabel + ""

        /**
         * Both icon lists turn a map into key/value pairs in the map's iteration order; the cast
         * throws on first access if the factory returns something other than a Map.
         */
        @JvmField val lazyFirstItems = lazy { (ActivityIconMapProvider().invoke() as Map<String, Int>).toList() }

        @JvmField val lazySecondItems = lazy { (FoodIconFactory().invoke() as Map<String, Int>).toList() }

        @JvmField val lazyFirstLabel: Lazy<String> = lazy { lazyPrimaryKey.value }

        /**
         * The same ordering rule applies: lazyPrimaryKey and lazyFirstLabel must be declared
         * above, and this line forces both when the class loads.
         */
        @JvmField val defaultLabel = Labels.primaryLabel + ""

        /** The food icons' default key (the label alone), as FoodIconFactory names it. */
        @JvmField val ICON_KEY = defaultLabel

        /** The icon value of a food with no icon chosen (the custom-food form's default), and the prefix of the preset icons. */
        @JvmField val DEFAULT_IMAGE = defaultLabel

        /**
         * Returns the same string as ICON_KEY and DEFAULT_IMAGE, read through the lazy rather than
         * the stored field.
         */
        @JvmStatic fun defaultImagePrefix(): String = Labels.primaryLabel

        @JvmStatic
        fun updateScrollTopButton(
            page: BaseItemPickerFragment,
            recyclerView: RecyclerView,
        ) {
            // Needs a GridLayoutManager; any other layout manager makes this cast throw.
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
            val lastCompletelyVisible = gridLayoutManager.findLastCompletelyVisibleItemPosition()
            val i = gridLayoutManager.spanCount
            val itemCount = gridLayoutManager.itemCount
            // hide the button once the last row is on screen
            if (itemCount % i == 0) {
                // With full rows the last row starts at itemCount minus span: 12 items in 6
                // columns start it at 6, and it counts only when fully visible. With no items, -1
                // >= -6 holds.
                if (lastCompletelyVisible >= itemCount - i) {
                    page.scrollTopButton?.setVisibility(View.INVISIBLE)
                } else {
                    page.scrollTopButton?.setVisibility(View.INVISIBLE)

                }
            } else {
                // A partial last row starts at itemCount - itemCount % span: 14 items in 6 columns
                // give 14 % 6 = 2, so the row starts at 12, and a partly visible item is enough
                // here.
                if (lastVisible >= itemCount - itemCount % i) {
                    page.scrollTopButton?.setVisibility(View.INVISIBLE)
                } else page.scrollTopButton?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Created in onCreateView and null before that, so the refresh calls in setSelectedIndex are
     * skipped until the view exists.
     */
    var adapter: ClickableItemDelegate? = null

    /**
     * Built once by the subclass on first access, handed to the adapter in onCreateView, and
     * changed in place by setSelectedIndex.
     */
    val items: ArrayList<ContentHolder> by lazy { buildItems() }

    var onItemSelected: ((String) -> Unit)? = null

    /**
     * Assigned at the end of onCreateView; updateScrollTopButton uses safe calls, so it does
     * nothing while this is null.
     */
    var scrollTopButton: View? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate =
            inflater.inflate(R.layout.dialog_create_sport2, container, false)
        val backButton = inflate.findViewById<View>(R.id.backButton)
        backButton?.setOnClickListener(BackClickListener(this, 1))

        val inflateButton = inflate.findViewById<View>(R.id.inflateButton)
        inflateButton?.setOnClickListener(ActionClickListener(this, 1))

        inflate.findViewById<TextView>(R.id.headerText).text = title

        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recyclerView)
        // The grid is fixed at six columns, which the row math below also assumes; spanCount goes
        // only to the adapter.
        val recyclerViewGridLayoutManager =
            GridLayoutManager(requireContext(), 6)
        recyclerView.layoutManager = recyclerViewGridLayoutManager
        adapter =
            ClickableItemDelegate(spanCount)
        adapter!!.clickListener = ValueChangeHandler(this, 0)
        recyclerView.adapter = adapter
        adapter?.setItems(items)
        val layoutListener =
            MaxHeightLayoutListener(this, inflate, recyclerView)
        // Registered on the RecyclerView's observer; the listener removes itself from that same
        // observer after its first run.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // scroll to current selected item
        var indexSelected = items.indexOfFirst { holder -> holder.selected }

        val rowCount = ceil(items.size / 6.0F).toInt()
        // With no selection indexSelected is -1, ceil(-1/6) rounds to 0, and the ratio below
        // becomes infinite or NaN, so no shift happens.
        var selectedRow = ceil(indexSelected / 6.0F).toInt()
        // selection in the lower half: scroll one row past it
        if (1.0F * rowCount / selectedRow < 2F) {
            selectedRow += 1
            // For 30 items (5 rows) with item 20 selected, selectedRow = ceil(3.33) = 4; 5 / 4 =
            // 1.25 < 2, so the row becomes 5 and the target index 30, which the clamp below lowers
            // to 29.
            indexSelected = selectedRow * 6
        }

        // A missing selection (-1) scrolls to the top.
        var index = if (indexSelected >= 0) indexSelected else 0

        // Keeps the one-row shift inside the list; with an empty list this gives -1.
        if (index > items.size - 1) {
            index = items.size - 1
        }
        recyclerView.scrollToPosition(index)
        inflate.setOnClickListener(ClickAdapterSimple(this, 1))
        scrollTopButton = inflate.findViewById(R.id.scrollTopButton)
        return inflate
    }

    abstract val title: String

    abstract val spanCount: Int

    abstract fun buildItems(): ArrayList<ContentHolder>

    /**
     * A null or empty key, or a key with no match, passes -1 and so clears the selection; with
     * duplicate keys the first match wins.
     */
    fun selectByKey(key: String?) {
        val selectedIndex = if (TextUtils.isEmpty(key))
            -1
        else items.indexOfFirst { it.key == key }

        setSelectedIndex(selectedIndex)
    }

    /**
     * Clears every item first, so an out-of-range or disabled index leaves nothing selected. If
     * several items were marked, only the last one found gets a refresh call.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        var oldSelectedIndex = -1

        items.forEachIndexed { index, holder ->
            if (holder.selected) {
                oldSelectedIndex = index
            }
            holder.selected = false
        }

        if (oldSelectedIndex >= 0) {
            adapter?.notifyItemChanged(oldSelectedIndex)
        }

        // Returning here still leaves the old row cleared and refreshed.
        if (selectedIndex < 0 || selectedIndex >= items.size) return
        val holder = items[selectedIndex]
        if (holder.disabled) return
        holder.selected = true
        adapter?.notifyItemChanged(selectedIndex)
    }

}
