/*
 * Drives the fasting status page. It wires click handlers and view-model observers onto the status
 * card, shows a horizontal strip of articles, and opens a bottom sheet whose content depends on
 * whether the current fasting phase is active. onInvisible, showAddSheet and updateList each
 * re-read the phase from FastingPlanManager through FeatureFlags.isActive instead of caching it.
 * onInvisible refreshes the view model, rebuilds the article strip through updateList and selects
 * a position on the history helper; onStateChanged also routes to updateList. The lazy helpers and
 * the article adapter are created on first read, which onBindingReady and onInvisible trigger.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import initializers.EndTimeInitializer
import app.handlers.ActionDispatcher
import actions.ActionHandler
import app.handlers.ActivityClickListener
import app.handlers.ClickDispatcher
import app.detail.tasks.SwitchClickListener
import app.common.FeatureFlags
import app.databinding.FastingStatusBinding
import app.picker.TitledFragment
import app.health.ActionInvoker
import app.ui.SwitchFunction1
import callbacks.HistoryHelperSupplier
import app.ui.ReadSupplier
import callbacks.SharedStateSupplier
import app.ui.SwitchSupplier
import app.fasting.viewmodel2.CustomStartTimeViewModel
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.articles.ArticleAdapter2
import app.articles.ArticleSpacingDecoration
import app.fasting.ui.FastStartClickListener
import app.fasting.ui.FastsActivityAction
import app.fasting.ui.FastsCardNavigationListener
import app.fasting.ui.SetItemTrackerActionB as FastsListAction // the end-fast sheet's dismiss: logs, as the setup sheet's does
import app.fasting.ui.FastsToggleAction
import app.fasting.ui.PlanScrollListener
import app.fasting.ui.SetItemTrackerActionA
import app.fasting.ui.SetItemTrackerActionB
import app.fasting.ui.SetItemTrackerActionC
import app.prefs.FastingPlanManager
import app.prefs.InsightRepository
import app.text.StringDecoder
import app.util2.LocaleUtils.LocaleHelper
import app.util2.setDebouncedClickListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FastsFragment : BindingFragment<CustomStartTimeViewModel, FastingStatusBinding>() {
    override fun getViewModelClass(): Class<CustomStartTimeViewModel> =
        CustomStartTimeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_today
    fun getTitle(): String {
        // tabIndex starts at -1, so until a caller sets it to 0 or 1 the title is the class's
        // simple name.
        return when (tabIndex) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            else -> this::class.java.simpleName
        }
    }

    override fun onInvisible() {
        activity?.let { it ->
            viewModel?.refreshCustom(it)
            // The strip is rebuilt every time onInvisible runs, not only when the view is bound.
            updateList()
            val isOpen =
                FeatureFlags.isActive(FastingPlanManager.getInstance(it).phase)
            val planType = FastingPlanManager.getInstance(it).plan.type
            // Both branches log a suffix built from show_ plus FastingPlanType.toKey(planType).
            // They differ in the event name and in the position selected: 1 when the phase is not
            // active, 0 when it is.
            if (!isOpen) {
                AnalyticsEvents.logItemWithSuffix(
                    it,
                    StringDecoder.decode("", ""),
                    "show_${FastingPlanType.toKey(planType)}"
                )
                reorderHelper.value?.select(1)
            } else {
                AnalyticsEvents.logItemWithSuffix(
                    it,
                    StringDecoder.decode("", ""),
                    "show_${FastingPlanType.toKey(planType)}"
                )
                reorderHelper.value?.select(0)
            }
        }
        try {
            // Any earlier job is cancelled before the field is overwritten, so only the newest one
            // stays referenced.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {}
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    var loadJob: Job? = null
    var tabIndex = -1
    /**
     * The helper is nullable and every use goes through ?., so a null helper turns the listener
     * setup and the position selection into no-ops.
     */
    val reorderHelper: Lazy<ReordFastingHistoryHelper?> = lazy(HistoryHelperSupplier(this, 2))
    val historyAdapter: Lazy<ArticleAdapter2> = lazy(EndTimeInitializer(this, 5))
    val sharedState: Lazy<Any?> = lazy(SharedStateSupplier(this, 2))
    // the scroll threshold under the name the page's scroll listener reads it
    @JvmField
    val sheetHelper: Lazy<Any?> = sharedState
    override fun onBindingReady() {
        activity?.let {
            // Reading reorderHelper here creates the helper if this is its first use.
            reorderHelper.value?.listener = PlanScrollListener(this)
            // Both observers use the fragment as lifecycle owner, so their registrations are tied
            // to its lifecycle.
            viewModel?.loading6?.observe(this, Observer { SwitchFunction1(5, this).invoke(it) })
            // ActionHandler here is the imported actions.ActionHandler, while bottomLabel uses the
            // fully qualified app.handlers.ActionHandler; these are different classes.
            viewModel?.startText?.observe(this, Observer(ActionHandler(this, 3)))
            // The debounced listeners all pass the same 800L interval, while startTimeText below
            // uses the plain setOnClickListener.
            binding?.statusView?.setDebouncedClickListener(800L, ActionDispatcher(it, 3))
            binding?.bottomLabel?.apply {
                // The label is shown only when LocaleHelper.isLazyFlagEnabled() is true, but its
                // click listener is set either way.
                visibility = if (LocaleHelper.isLazyFlagEnabled()) View.VISIBLE else View.GONE
                setDebouncedClickListener(800L, app.handlers.ActionHandler(it, 3))
            }
            binding?.durationText?.setDebouncedClickListener(800L, FastsCardNavigationListener(it, this))
            binding?.phaseText?.setDebouncedClickListener(800L, FastStartClickListener(it, this, 0))
            binding?.endTimeText?.setDebouncedClickListener(800L) { _ -> FastsActivityAction(it, this)() }
            binding?.startTimeText?.setOnClickListener(ActivityClickListener(it, 1))
            binding?.historyList?.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            // Disabling nested scrolling stops the horizontal strip from passing its scroll
            // gestures to an enclosing scrolling parent.
            binding?.historyList?.isNestedScrollingEnabled = false
            binding?.historyList?.isFocusableInTouchMode = false
            // The first read of historyAdapter creates it; updateList later fills this same
            // instance.
            binding?.historyList?.adapter = historyAdapter.value
            binding?.historyList?.addItemDecoration(ArticleSpacingDecoration())


        }
    }

    fun showAddSheet() {
        activity?.let {
            // The sheet's title, message and callbacks depend on the phase, while both variants
            // pass the same two button string resources.
            if (!FeatureFlags.isActive(FastingPlanManager.getInstance(it).phase)) {
                AnalyticsEvents.logItemWithSuffix(
                    it, StringDecoder.decode("", ""), StringDecoder.decode("", "")
                )
                val title = getString(R.string.feat_fast_setup_title)
                val message = getString(R.string.rate_nav_cancel_message)

                // Arguments are set before prepare(), and the four actions after it, all before
                // show() adds the sheet to the child fragment manager.
                TitledFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("", ""), title)
                        putString(StringDecoder.decode("", ""), message)
                        putInt(StringDecoder.decode("", ""), R.string.ending_clear_cancel_btn)
                        putInt(StringDecoder.decode("", ""), R.string.feat_fast_setup_rate)
                    }
                    prepare()
                    onSecondAction = FastsActivityAction(it, this@FastsFragment)
                    onThirdAction = { ActionInvoker(it, 1)() }
                    onFourthAction = SetItemTrackerActionB(it, 0)
                    onFirstAction = SetItemTrackerActionA(it, 0)
                }.show(childFragmentManager)
            } else {

                AnalyticsEvents.logItemWithSuffix(
                    it, StringDecoder.decode("", ""), StringDecoder.decode("", "")
                )
                val title = getString(R.string.batch_fab_desc)

                TitledFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("", ""), title)
                        // This variant has no message: the key is put with a null value.
                        putString(StringDecoder.decode("", ""), null)
                        putInt(StringDecoder.decode("", ""), R.string.ending_clear_cancel_btn)
                        putInt(StringDecoder.decode("", ""), R.string.feat_fast_setup_rate)
                    }
                    prepare()
                    onSecondAction =
                        FastsToggleAction(it, this@FastsFragment)
                    onThirdAction = { ReadSupplier(it, 2)() }
                    // FastsListAction is an import alias of SetItemTrackerActionB, so this fourth
                    // action is built exactly as in the other branch, as SetItemTrackerActionB(it,
                    // 0).
                    onFourthAction = FastsListAction(it, 0)
                    onFirstAction = { SwitchSupplier(it, 3)() }
                }.show(childFragmentManager)

            }
        }

    }

    // the fasting/eating state changed: the card list follows it
    fun onStateChanged() = updateList()

    fun updateList() {
        activity?.let {
            val list = ArrayList<app.insight.model.Article>()
            // An active phase lists the visible articles; otherwise the pinned ones are listed.
            val isOpen = FeatureFlags.isActive(FastingPlanManager.getInstance(it).phase)
            if (isOpen) {
                list.addAll(InsightRepository.getInstance().getVisibleArticles())
            } else {
                list.addAll(InsightRepository.getInstance().getPinnedArticles())
            }
            // Fewer than two articles hide the whole section, and the adapter keeps whatever it
            // held before. Example: one pinned article hides the section; three show it with all
            // three, in the order returned by moveReadToEnd.
            if (list.size < 2) {
                binding?.startDivider?.visibility = View.GONE
                binding?.goalText?.visibility = View.GONE
                binding?.remainingText?.visibility = View.GONE
                binding?.historyList?.visibility = View.GONE
            } else {
                binding?.startDivider?.visibility = View.VISIBLE
                binding?.goalText?.visibility = View.VISIBLE
                binding?.remainingText?.visibility = View.VISIBLE
                binding?.historyList?.visibility = View.VISIBLE
                historyAdapter.value.setArticles(
                    InsightRepository.getInstance().moveReadToEnd(it, list)
                )
            }
            // This runs on every call and replaces the previous listener, even while remainingText
            // is hidden.
            binding?.remainingText?.setOnClickListener(SwitchClickListener(this, 2))
        }
    }

    companion object {
        fun logEvent(s: String) {
            // Sends the given string as the content of a typed-content event whose type comes from
            // StringDecoder.
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), s)
        }
    }
}
