/*
 * Hosts a horizontally paging carousel that appears endless, moves on one page every three seconds
 * while its lifecycle owner is resumed, and mirrors the selected page into the view model. It must
 * be registered as an observer of a lifecycle: onCreate gives the binding its lifecycle owner, and
 * startAutoScroll needs that owner for its coroutine scope, so auto scroll does nothing before
 * onCreate or after onDestroy. Adapter positions are mapped back to one of pageCount pages by
 * modulo. Each selection updates selectedPosition and, when featureItems has an entry for that
 * page, selectedColor.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks2.TouchListener
import app.databinding.PagerBinding
import app.log.logException
import app.text.StringDecoder
import app.ui.adapter.CarouselAdapter
import app.util2.LocaleUtils
import foodsearch.PremiumViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumBanner(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var viewModel: PremiumViewModel? = null

    @JvmField
    var autoScrollJob: Job? = null
    private var pageCount = 4
    private var binding: PagerBinding? = null
    private var adapter: CarouselAdapter? = null
    /**
     * Read from the locale helper on each access; it decides whether the carousel cycles through 4
     * or 3 pages.
     */
    private val isLazyFlag: Boolean
    get() = if (LocaleUtils.LocaleHelper.isLazyFlagEnabled()) true else false


    init {
        // In the layout editor the layout is inflated without data binding, so binding stays null
        // and the pager setup below is skipped.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(2131558830, this)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558830, this, true)
        }
        val lazyFlag = isLazyFlag
        pageCount = if (lazyFlag) 4 else 3

        adapter = CarouselAdapter()

        binding?.pager?.apply {
            val pager = this

            // disable the overscroll glow of the pager's inner RecyclerView
            try {
                ViewPager2::class.java.getDeclaredField(StringDecoder.decode("", ""))
                    ?.apply {
                        isAccessible = true
                        val recyclerView = get(pager) as? RecyclerView
                        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                    }
            } catch (e: Exception) {
                // If the reflective lookup fails, the stack trace is printed and the pager keeps
                // its default overscroll behaviour.
                e.printStackTrace()
            }

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = this@PremiumBanner.adapter
            // start near the middle, aligned to the first page, so the pager can scroll both ways
            val initialPos = Int.MAX_VALUE / 2
            val p = initialPos % pageCount
            // For 4 pages, Int.MAX_VALUE / 2 is 1073741823 with remainder 3, giving item
            // 1073741824, which is page 0; for 3 pages the remainder is 0 and the item is
            // 1073741826, which is also page 0.
            setCurrentItem(initialPos - p + pageCount, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val pos: Int = position % pageCount
                    val msg = "scrollDot--- $pos"
                    Log.d("LogPrinter", msg)

                    // selectedPosition is set even when featureItems has no value, before the
                    // early return.
                    viewModel?.selectedPosition?.value = pos
                    val value = viewModel?.featureItems?.value ?: return
                    if (value.isNotEmpty() && value.size > pos) {
                        viewModel?.selectedColor?.value = value[pos]?.leftColor
                    }
                }
            })
            // The touch listener is attached to the pager's first child, with this banner passed
            // to it.
            getChildAt(0).setOnTouchListener(TouchListener(this@PremiumBanner, 0))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        binding?.lifecycleOwner = owner
    }

    /**
     * Drops the adapter, binding and view model, after which startAutoScroll, setViewData and
     * setVm have nothing to act on.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        adapter = null
        binding?.unbind()
        binding = null
        viewModel = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startAutoScroll()
    }

    // the touch listener restarts the auto scroll when a drag ends
    fun restartAutoScroll() = startAutoScroll()

    fun startAutoScroll() {
        // Cancelling first keeps a single loop running when this is called from onResume and again
        // after a drag.
        autoScrollJob?.cancel()
        autoScrollJob = binding?.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
            launch {
                repeat(Int.MAX_VALUE) {
                    delay(3000)
                    try {
                        // Moves to the next item and wraps to 0 after the adapter's last item;
                        // with no adapter the expression is (currentItem + 1) % (currentItem + 1),
                        // which is also 0. Errors are printed and logged, and the loop goes on
                        // with the next tick.
                        binding?.pager?.let { pager ->
                            pager.setCurrentItem(
                                (pager.currentItem + 1) % (pager.adapter?.itemCount
                                    ?: (pager.currentItem + 1))
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.logException()
                    }
                }
            }
        }
    }

    fun setViewData(value: Any?) {
        adapter?.apply {
            val carouselItems = value
            // Any List becomes the carousel's items, with its elements assumed to be CarouselItem;
            // null or any other value clears the items without the refresh call.
            if (value != null && carouselItems is List<*>) {
                @Suppress("UNCHECKED_CAST")
                items = carouselItems as List<CarouselAdapter.CarouselItem>
                adapter?.refresh()
                return
            }
            items = null
        }
    }


    fun setVm(vm: PremiumViewModel?) {
        viewModel = vm
        // binding variable id of the view model
        binding?.setVariable(3, vm)
    }
}
