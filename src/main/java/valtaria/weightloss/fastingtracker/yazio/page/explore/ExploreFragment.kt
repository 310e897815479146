/*
 * Builds the explore screen: a fragment whose layout holds a header list, a top list and six
 * horizontal card sections, each backed by an adapter created when the fragment is constructed.
 * Once the binding is ready, onBindingReady offsets the status-bar spacer, passes each list
 * through setupRecycler, attaches click listeners and styled footer text, then observes the view
 * model's filter and loading7 values. updateSection fills one card section, showing or hiding its
 * header, list and footer together. SpacingDecoration sets the gaps between cards, and
 * FunctionObserver adapts a one-argument function to an androidx Observer.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import app.bmi.RecoverViewSupplier
import app.ui.NavigationClickListener
import app.fasting.location.UiDispatchLambda
import app.text.StringDecoder
import app.chart.OptionClickListener
import foodsearch.MultiActionHandler
import app.databinding.RecyclerDashboardBinding
import app.fasting.viewmodel2.DiaryFilterViewModel
import app.picker.CreateRecordClickListener
import app.picker.ActionClickListener5
import app.picker.ClickDispatcher4
import app.picker.ActivityClickListener2
import app.callbacks4.ClickListenerWrapper
import app.flow.ClickActionListener
import app.ui.listeners2.ExploreResultCallback
import app.ui.listeners2.ViewActionHandler
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreRetryClickListener as RetryClickListener
import exploreactions.ExploreScrollListener
import app.articles.FastingInsightAdapter
import app.articles.FastingStatusAdapter
import app.articles.InsightCardAdapter
import app.analytics3.AnalyticsLogger
import ui.dialog.SwitchClickListener
import ui.dialog.ActionClickListener
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.graphics.Rect
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlin.jvm.internal.FunctionAdapter
import app.util2.ViewDimens
import app.util2.SpanParser

/**
 * The base class supplies viewModel and binding; both are read here through safe calls, so every
 * step quietly skips when either is null.
 */
class ExploreFragment : BindingFragment<DiaryFilterViewModel, RecyclerDashboardBinding>() {
    fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558637
    override fun getViewModelClass(): Class<DiaryFilterViewModel> = DiaryFilterViewModel::class.java

    private val headerAdapter: FastingStatusAdapter

    private val topAdapter: FastingInsightAdapter

    val featuredAdapter: InsightCardAdapter

    val popularAdapter: InsightCardAdapter

    val recentAdapter: InsightCardAdapter

    val favoriteAdapter: InsightCardAdapter

    val newestAdapter: InsightCardAdapter

    val trendingAdapter: InsightCardAdapter

    /**
     * Adapters are built in the constructor, before any view exists, so they outlive view setup
     * and onBindingReady only attaches them to their lists.
     */
    init {
        // One callback instance is shared by all card adapters
        val resultCallback = ExploreResultCallback(this, 0)
        headerAdapter = FastingStatusAdapter(UiDispatchLambda(this, 2))
        topAdapter = FastingInsightAdapter(MultiActionHandler(this, 1))
        featuredAdapter = InsightCardAdapter(resultCallback)
        popularAdapter = InsightCardAdapter(resultCallback)
        recentAdapter = InsightCardAdapter(resultCallback)
        favoriteAdapter = InsightCardAdapter(resultCallback)
        newestAdapter = InsightCardAdapter(resultCallback)
        trendingAdapter = InsightCardAdapter(resultCallback)
    }

    private val recoverView = lazy(RecoverViewSupplier<Float>(this, 2))

    /**
     * Each time the fragment becomes invisible, it asks the view model to refresh its filter and
     * logs an analytics event; with no view model, only the event is logged.
     */
    override fun onInvisible() {
        viewModel?.refreshFilter()
        AnalyticsLogger.logEventWithCommonParams(StringDecoder.decode("", ""))
    }

    /**
     * Work that needs the host activity is skipped when the fragment has no activity, but the
     * observers and the scroll listener below are registered either way.
     */
    override fun onBindingReady() {
        activity?.let { hostActivity ->

            binding?.let {
                // The top margin is set to the status bar height so content starts below it; the
                // cast throws if the spacer's parent does not give it ConstraintLayout params.
                it.statusBarSpacer?.let { view ->
                    val params = view.layoutParams
                    (params as ConstraintLayout.LayoutParams).let {
                        it.topMargin = ViewDimens.ViewDimensHelper.getStatusBarHeight(hostActivity)
                    }
                }
            }

            // Each list goes through setupRecycler, which returns at once when the binding lacks
            // that view, so a layout without a section simply skips it.
            setupRecycler(
                activity = hostActivity,
                view = binding?.topRecycler,
                adapter = topAdapter,
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.headerRecycler,
                adapter = headerAdapter,
            )

            binding?.headerCloseButton?.setOnClickListener(
                SwitchClickListener(hostActivity, 2),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.popularRecycler,
                adapter = popularAdapter,
            )
            binding?.popularSeeAll?.setOnClickListener(
                OptionClickListener(this, 4),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.featuredRecycler,
                adapter = featuredAdapter,
            )
            binding?.featuredSeeAll?.setOnClickListener(
                ActionClickListener(this, 1),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.recentRecycler,
                adapter = recentAdapter,
            )
            binding?.recentSeeAll?.setOnClickListener(
                ActionClickListener5(this, 1),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.favoriteRecycler,
                adapter = favoriteAdapter,
            )
            binding?.favoriteSeeAll?.setOnClickListener(
                ClickDispatcher4(this, 1),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.newestRecycler,
                adapter = newestAdapter,
            )
            binding?.newestSeeAll?.setOnClickListener(
                NavigationClickListener(this, 2),
            )

            setupRecycler(
                activity = hostActivity,
                view = binding?.trendingRecycler,
                adapter = trendingAdapter,
            )
            binding?.trendingSeeAll?.setOnClickListener(
                ClickActionListener(this, 1),
            )

            binding?.topSeeAll?.setOnClickListener(
                ActivityClickListener2(hostActivity, 1),
            )
            binding?.retryButton?.setOnClickListener(
                RetryClickListener(),
            )
            binding?.feedback?.setOnClickListener(
                CreateRecordClickListener(hostActivity, 2),
            )

            // getString needs an attached fragment, which the non-null activity check above makes
            // likely here; the same resource and styling call also build the title in
            // ExploreViewAllActivity.
            val content: String = getString(2131887887)

            binding?.footerText?.setText(
                SpanParser.applyStyles(
                    2131296264,
                    -0x6700,
                    content,
                ),
            )
        }

        // Both observers use the fragment itself, not its view lifecycle, as owner, and each
        // handler is wrapped in FunctionObserver to satisfy the Observer interface.
        viewModel?.filter?.observe(
            this,
            FunctionObserver(
                ViewActionHandler(this, 0),
            ),
        )

        viewModel?.loading7?.observe(
            this,
            FunctionObserver(
                ClickListenerWrapper(this, 1),
            ),
        )

        binding?.scrollView?.setOnScrollChangeListener(
            ExploreScrollListener(this),
        )
    }

    /**
     * Shows a section only when it has at least two items; with zero or one item, the header, list
     * and footer are set to GONE (8) instead of VISIBLE (0), and the adapter keeps its old items.
     * Example: a list holding one article hides the whole section.
     */
    fun updateSection(
        header: AppCompatTextView?,
        recycler: RecyclerView?,
        footer: AppCompatTextView?,
        items: ArrayList<*>,
        adapter: InsightCardAdapter,
    ) {
        // A data update that arrives after the fragment is detached is dropped here, before any
        // view is touched.
        if (!isAdded()) {
            return
        }
        if (items.size > 1) {
            header?.setVisibility(0)
            recycler?.setVisibility(0)
            footer?.setVisibility(0)
            // Unchecked cast: the list must hold app.insight.model.Article. The adapter's whole
            // list is replaced and redrawn with notifyDataSetChanged, without diffing.
            adapter.items = items as List<app.insight.model.Article>
            adapter.notifyDataSetChanged()
        } else {
            header?.setVisibility(8)
            recycler?.setVisibility(8)
            footer?.setVisibility(8)
        }
    }

    /**
     * Lays the list out horizontally (orientation 0, not reversed), adds card spacing and attaches
     * the adapter; a null view is skipped.
     */
    fun setupRecycler(
        activity: FragmentActivity,
        view: RecyclerView?,
        adapter: RecyclerView.Adapter<*>,
    ) {
        if (view == null) {
            return
        }

        view.layoutManager =
            LinearLayoutManager(activity, 0, false)

        // Decorations accumulate on a RecyclerView, so each extra call for the same view adds
        // another set of gaps.
        view.addItemDecoration(
            SpacingDecoration(activity),
        )

        view.adapter = adapter

        // Turning off nested scrolling keeps the horizontal list out of nested scrolling with the
        // enclosing scroll view.
        view.isNestedScrollingEnabled = false
        view.isFocusableInTouchMode = false
        view.requestFocus()
    }

    /**
     * Sets horizontal card gaps. The first card gets edgeSpacing on its left, the last card gets
     * edgeSpacing on its right, and every other card gets innerSpacing on its right. Example with
     * edge 16, inner 8 and three cards: the (left,right) offsets are (16,8), (0,8), (0,16).
     */
    class SpacingDecoration : RecyclerView.ItemDecoration {
        /**
         * Both spacings come from dimension resources in pixels and are truncated to whole pixels
         * by toInt.
         */
        constructor(activity: Activity) : this(
            activity,
            activity.getResources().getDimension(2131165786).toInt(),
            activity.getResources().getDimension(2131165722).toInt(),
        )

        constructor(
            activity: Activity,
            edgeSpacing: Int,
            innerSpacing: Int,
        ) {
            this.edgeSpacing = edgeSpacing
            this.innerSpacing = innerSpacing
        }

        private val edgeSpacing: Int

        private val innerSpacing: Int

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val innerSpacing: Int = this.innerSpacing
            // A single-item list takes only this branch, so its lone card gets edgeSpacing on the
            // left but innerSpacing on the right.
            if (position == 0) {
                outRect.left = edgeSpacing
                outRect.right = innerSpacing
            } else if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = edgeSpacing
            } else {
                outRect.right = innerSpacing
            }
        }
    }

    /**
     * Equality and hash code follow the wrapped function, so two wrappers of the same function
     * count as the same observer wherever observers are compared with equals.
     */
    class FunctionObserver(
        private val function2: Function1<Any?, Unit>,
    ) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(t: Any?) {
            function2.invoke(t)
        }

        /**
         * Only an object that is both an Observer and a FunctionAdapter can be equal; anything
         * else returns false before the delegates are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> ||
                other !is FunctionAdapter
            ) {
                return false
            }
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun getFunctionDelegate(): Function<*> = function2
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /** The context the explore cards start their pages from (the tab's host activity). */
    fun getHostContext(): android.content.Context? = context

    /** A section's title, for the page that lists the whole section. */
    fun getTitleFor(titleRes: Int): String = getString(titleRes)
}
