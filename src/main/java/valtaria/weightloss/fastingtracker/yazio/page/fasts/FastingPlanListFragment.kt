/*
 * Fills a vertical list with the selected fasting plan followed by the other plans, and links the
 * list's scroll position to the fade of a second view. onBindingReady creates the adapter and
 * keeps it in planAdapter. It then builds the DetailModel rows from the stored selection and the
 * FastingPlanState values, and attaches a scroll listener and a bottom-spacing decoration. The
 * decoration reads planAdapter to find the last row. onInvisible only sends analytics events.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import callbacks.ScrollThresholdSupplier
import app.fasting.model.DetailModel
import app.model.FastingPlanState
import app.datacache.QuickFastPlans
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.databinding.ListBinding2
import app.fasting.viewmodel2.EmptyViewModel
import dialogs.PlanClickHandler
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.fasting.ui2.FastingPlanAdapter
import app.text.StringDecoder
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

class FastingPlanListFragment : BindingFragment<EmptyViewModel, ListBinding2>() {
    fun getTitle(): String {
        return StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_list
    }

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun onInvisible() {
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
        val context = FastingApp.getContext()
        AnalyticsEvents.logItemWithSuffix(
            context,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    override fun onBindingReady() {
        activity?.let {
            binding?.itemList?.layoutManager = LinearLayoutManager(it)
            // The adapter is stored in planAdapter as it is attached, so the list-building code
            // below and the item decoration can reach it later.
            binding?.itemList?.adapter =
                FastingPlanAdapter(false, PlanClickHandler(it, 3)).also { adapter -> planAdapter = adapter }
            val c = activity
            // If the view model is missing, the list is never filled and the adapter keeps its
            // initial items.
            if (c != null && viewModel != null) {
                val currentPlan = QuickFastPlans.toQuickFast(
                    QuickFastPlans.getSelectedPlanTypeSafe(
                        c
                    )
                )
                val list =
                    ArrayList<DetailModel>()
                // Rows are built in a fixed order: a row with code 0 for the selected plan, a row
                // titled current_plan for it, then each other plan. Example: with states A, B, C
                // and B selected, the list is [0:B, 2:B, 1:A, 1:C]. A titled row is added just
                // before the circadian plan when that plan is listed.
                list.add(
                    DetailModel(
                        0,
                        "",
                        currentPlan
                    )
                )
                list.add(
                    DetailModel(
                        2,
                        c.getString(R.string.current_plan),
                        currentPlan
                    )
                )
                for (plan in FastingPlanState.values()) {
                    // States are compared by planType identity, so every state sharing the
                    // selected plan's type is left out, not only the selected one.
                    if (plan.planType !== currentPlan.planType) {
                        // This check sits inside the type filter, so the time-restricted title
                        // appears only when the circadian plan is not the selected one.
                        if (plan.planType === FastingPlanType.QUICK_FAST_CIRCADIAN) {
                            list.add(
                                DetailModel(
                                    2,
                                    c.getString(R.string.time_restricted_eating),
                                    plan
                                )
                            )
                        }
                        list.add(DetailModel(1, "", plan))
                    }
                }
                planAdapter?.items = list
                // The whole list is replaced, so a full data-set change notification is sent.
                planAdapter?.notifyDataSetChanged()
            }
        }
        binding?.itemList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The result is alpha equal to offset divided by threshold, capped at 1. Example:
                // threshold 200 and offset 50 give 1 - 150/200 = 0.25, and offset 0 gives 0.
                val outVal = recyclerView.computeVerticalScrollOffset().toFloat()
                // The comparison comes before the division, so a zero threshold with a
                // non-negative offset takes this branch and never reaches the division.
                if (outVal - scrollThreshold.value >= 0) {
                    binding?.emptyView?.alpha = 1f
                } else {
                    binding?.emptyView?.alpha = 1 - (scrollThreshold.value - outVal) / scrollThreshold.value
                }
            }
        })
        binding?.itemList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(rect, view, parent, state)
                // With no adapter the count is 0.
                val adapterCount = planAdapter?.items?.size ?: 0

                // Extra bottom space below the last item only
                if (parent.adapter != null && parent.getChildAdapterPosition(view) == adapterCount - 1) {
                    rect.bottom = view.resources.getDimension(R.dimen.fq_list_bottom_space).toInt()
                }
            }
        })
    }

    var planAdapter: FastingPlanAdapter? = null
    /**
     * Computed on the first read of value, which happens inside the scroll listener, not at
     * construction.
     */
    val scrollThreshold: Lazy<Float> = lazy(ScrollThresholdSupplier(this, 1))
}
