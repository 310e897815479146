/*
 * Shows a list of items as peeking pages in a horizontal ViewPager2 with a dots indicator. While a
 * bound GoalFragment is resumed, the pager advances itself every three seconds. init inflates the
 * layout, sets up the pager's inner RecyclerView and routes its touches through
 * GoalWavingTouchListener. setViewData fills the adapter and attaches the indicator, and
 * bindLifecycleOwner starts or stops the auto-scroll loop. onPagerScrolled moves one page back or
 * forward when given an x position beyond the side bounds, using the private pager and the cached
 * viewWidth.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.bmi.ProgressChartAdapter2
import app.callbacks2.GoalWavingGestureListener
import app.callbacks2.GoalWavingTouchListener
import app.guide.GoalFragment
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GoalWavingContentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set by onPagerScrolled on its first call; 0 means it has not been computed yet.
     */
    private var viewWidth = 0
    @JvmField
    var scrollJob: Job? = null
    @JvmField
    var lifecycleOwner: GoalFragment? = null
    /**
     * The lookup runs on first use, which in init comes after inflate, so the id exists by then.
     */
    private val viewPager by lazy {
        findViewById<ViewPager2>(R.id.view_pager)
    }

    private val dotsIndicator by lazy {
        findViewById<DotsIndicator>(R.id.dots_indicator)
    }

    private val contentAdapter by lazy {
        ProgressChartAdapter2()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_waving_viewpager, this)
        viewPager.also {
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // ViewPager2's first child is its internal RecyclerView. Side padding with
            // clipToPadding off lets the neighbouring pages show at the edges.
            it.getChildAt(0).run {
                val recyclerView = this as RecyclerView
                val padding = context.resources.getDimension(R.dimen._16sdp).toInt()
                recyclerView.setPadding(padding, 0, padding, 0)
                recyclerView.clipToPadding = false
                val itemOffset = context.resources.getDimension(R.dimen._24sdp).toInt()
                val gestureListener = GoalWavingGestureListener(padding, this@GoalWavingContentView)
                val gestureDetector = GestureDetector(context, gestureListener)
                recyclerView.setOnTouchListener(GoalWavingTouchListener(this@GoalWavingContentView,
                    gestureDetector))
                val setPageTransformer = CompositePageTransformer()
                setPageTransformer.addTransformer(MarginPageTransformer(itemOffset))
                it.setPageTransformer(setPageTransformer)
            }
        }
    }

    fun bindLifecycleOwner(lifecycleOwner: GoalFragment?) {
        // Cancelling first keeps at most one auto-scroll loop per view; a null owner only stops
        // the loop.
        scrollJob?.cancel(null)
        this.lifecycleOwner = lifecycleOwner
        scrollJob = if (lifecycleOwner == null) {
            null
        } else {
            // launchWhenResumed suspends the loop while the fragment is not resumed, and the
            // fragment's lifecycleScope cancels it on destroy.
            lifecycleOwner.lifecycleScope?.launchWhenResumed {
                while (isActive) {
                    delay(3000)
                    // Always steps forward with animation; ViewPager2 clamps the index to the last
                    // item.
                    viewPager?.let { pager -> pager.setCurrentItem(pager.currentItem + 1, true) }
                }
            }
        }
    }

    fun setViewData(`obj`: Any?) {
        if (`obj` is List<*>) {
            contentAdapter.items = `obj` as List<Nothing>
            viewPager.adapter = contentAdapter
            contentAdapter.notifyDataSetChanged()
            // The jump is made without animation, after the adapter is attached and refreshed, and
            // the indicator is attached only after that.
            viewPager.setCurrentItem(1073741826, false)
            dotsIndicator.attachViewPager(viewPager)
        } else {
            // A non-list only clears the items; the adapter is not notified and the indicator
            // stays attached.
            contentAdapter.items = null
        }
    }

    companion object {
        @JvmField
        val INITIAL_PAGE = 0

        /**
         * Lets code outside the class reach the private pager.
         */
        @JvmStatic
        fun viewPagerOf(view: GoalWavingContentView) = view.viewPager


        fun onPagerScrolled(view: GoalWavingContentView, x: Int, padding: Int) {
            // viewWidth is computed once from the screen width minus padding and then reused, so
            // later size changes do not update it.
            if (view.viewWidth == 0) {
                val context = view.context
                val itemWidth = context.resources.displayMetrics.widthPixels - padding
                view.viewWidth = itemWidth
            }
            val adapter: RecyclerView.Adapter<*>? = view.viewPager.adapter
            val itemCount: Int = if (adapter != null) {
                adapter.itemCount
            } else {
                0
            }
            val current: Int = view.viewPager?.currentItem ?: 0
            // Example: a screen of 1080 and padding 42 give viewWidth 1038. x 20 with current 5
            // moves to page 4; x 1050 with 10 items and current 5 moves to page 6; x from 42 to
            // 1038 does nothing. The bounds checks stop any move before the first page or past the
            // last.
            if (x < padding && current >= 1) {
                view.viewPager?.setCurrentItem(current - 1, true)
            } else if (x > view.viewWidth && itemCount > 1 && current < itemCount - 1) {
                view.viewPager?.setCurrentItem(current + 1, true)
            }
        }
    }
}
