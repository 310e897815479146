/*
 * Drives a fasting status screen from FastingPlanManager data. onBindingReady wires throttled
 * click actions, two LiveData observers and a horizontal tips list once per binding, and
 * onInvisible refreshes the screen on every call. renderFastingState switches labels, progress
 * views, icons, divider colors and footer spacing between a fasting and a non-fasting layout, and
 * reports page start and end to PageTracker when the mode changes. updateContentList rebuilds the
 * tips list from TipsManager. mFastingMode is the state they share: -1 before the first render,
 * then 0 while fasting or 1 otherwise, and getScreenName reads it for page tracking.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.analytics3.AnalyticsLogger
import actions.TitleClickAction


import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.ActionHandler as StatusViewClick
import callbacks.TertiaryLabelClick
import callbacks.TipsAdapterFactory

import app.databinding.FastingDetailBinding6 as FragmentFastsBinding

import calendar.CelebrateCallback as CoordinatorFactory

import handlers.LoadingObserver
import handlers.StartTextObserver
import app.handlers.ViewClickHandler as TipsMoreClickListener

import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

import java.util.ArrayList

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.fasting.ui.ScaleOnScrollListener as HistoryItemListener
import listeners.LabelClickAction
import listeners.RefreshTask
import app.fasting.ui.FastPlanClickHandler as SubtitleClickAction
import app.fasting.ui.DispatchingClickHandler as TimerClickAction

import app.prefs.FastingPlanManager
import app.prefs.InsightRepository as TipsManager

import app.common.FeatureFlags as PhaseChecks
import app.fasting.state.FastingState as PlanStatus
import app.model.FastingPlanState as PlanTipSet

import providers.HistoryHelperFactory

import app.text.StringDecoder

import app.articles.ArticleAdapter2 as TipsAdapter
import app.articles.ArticleSpacingDecoration as TipsItemDecoration

import app.shared.SharedInstance as PageTracker

import utils.AppConfig
import app.action.ClickUtils
import app.model.TimeFormat

import app.fasting.viewmodel2.StartTimeViewModel as FastsViewModel

class FastsFragment2 : BindingFragment<FastsViewModel, FragmentFastsBinding>() {
    /**
     * Holds the coroutine started by onInvisible; it is cancelled before each relaunch, so a new
     * call replaces the previous job instead of adding another.
     */
    var updateJob: Job? = null

    companion object {
        /**
         * Static for Java callers; sends the event name to AnalyticsLogger.logTypedContent
         * together with a decoded label.
         */
        @JvmStatic
        fun trackEvent(event: String) {
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), event)
        }
    }

    /**
     * Created on first access. onBindingReady sets its listener, and onInvisible selects tab 0
     * while fasting and tab 1 otherwise.
     */
    val historyHelper: ReordFastingHistoryHelper? by lazy(HistoryHelperFactory(this, 1))

    /**
     * Created on first access, attached to the recycler in onBindingReady and refilled by
     * updateContentList.
     */
    val adapter: TipsAdapter by lazy(TipsAdapterFactory(this, 3))

    /**
     * -1 means nothing has been rendered yet. renderFastingState sets it to 0 for a fasting phase
     * and 1 for any other phase.
     */
    var mFastingMode = -1

    /**
     * Kept as the Lazy itself and exposed as a plain Java field, so the value is created only when
     * a caller reads it.
     */
    @JvmField val coordinator: Lazy<Any?> = lazy(CoordinatorFactory(this, 1))

    override fun getLayoutId(): Int = 2131558640

    override fun getViewModelClass(): Class<FastsViewModel> = FastsViewModel::class.java

    /**
     * Refreshes the screen. It re-renders when the view model's ready flag is set, then refreshes
     * the display, the tips list, the group visibility, analytics and the history tab. All of that
     * needs an activity; the job restart at the end runs even without one.
     */
    override fun onInvisible() {
        val act = activity
        if (act != null) {
            viewModel?.let {
                // The flag is consumed: it is cleared before rendering, so later calls skip the
                // render until something sets it again.
                if (it.ready) {
                    it.ready = false
                    renderFastingState()
                }
            }

            viewModel?.refreshDisplay(act)

            updateContentList()
            val appContext = FastingApp.getInstance().applicationContext
            // The circadian plan hides the group and every other plan shows it. A null plan here
            // makes the comparison false, so the group is shown.
            if (FastingPlanManager.getInstance(appContext).plan?.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                binding?.group?.isVisible = false
            } else {
                // Writes only when the group is not already visible. If group is null the safe
                // call makes the write a no-op.
                if (binding?.group == null || binding?.group?.isVisible != true) {
                    binding?.group?.isVisible = true
                }
            }

            // Both branches report "show_" plus the plan key with the same decoded label. Only the
            // selected history tab differs.
            if (PhaseChecks.isFasting(
                    FastingPlanManager.getInstance(act).phase
                )
            ) {
                AnalyticsLogger.report(act, StringDecoder.decode("", ""), "show_${
                    FastingPlanType.toKey(FastingPlanManager.getInstance(act).plan.planType)}")
                historyHelper?.selectTab(0)
            } else {
                AnalyticsLogger.report(act, StringDecoder.decode("", ""),
                    "show_${FastingPlanType.toKey(FastingPlanManager.getInstance(act).plan.planType)
                    }"
                )
                historyHelper?.selectTab(1)
            }
        }

        // Any exception from cancelling or launching is printed and not passed up out of
        // onInvisible.
        try {
            updateJob?.cancel(null)
            // Launched in lifecycleScope, so the RefreshTask is cancelled when the fragment's
            // lifecycle is destroyed.
            updateJob = lifecycleScope.launch(block = RefreshTask(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindingReady() {
        // Without an activity none of the wiring below happens, and the views stay without click
        // actions or an adapter.
        val act = activity ?: return
        binding?.footerLayout?.run {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        historyHelper?.listener = HistoryItemListener(this@FastsFragment2)
        // Both observers are tied to the fragment's lifecycle. The FunctionObserver wrapper gives
        // them equality based on the wrapped function.
        viewModel?.loading5?.observe(this@FastsFragment2, FunctionObserver(LoadingObserver(this@FastsFragment2, 4)))
        viewModel?.startText?.observe(this@FastsFragment2, FunctionObserver(StartTextObserver(this@FastsFragment2, 4)))

        // All six click targets below share the same 800 ms throttle window through
        // ClickUtils.setThrottledClick.
        binding?.titleView?.let {
            ClickUtils.setThrottledClick(
                it,
                800L,
                TitleClickAction(
                    act,
                    1
                )
            )
        }

        binding?.labelView?.let {
            ClickUtils.setThrottledClick(
                it,
                800L,
                LabelClickAction(
                    act,
                    this@FastsFragment2,
                    1
                )
            )
        }

        binding?.statusView?.let {
            ClickUtils.setThrottledClick(
                it,
                800L,
                StatusViewClick(
                    act,
                    2
                )
            )
        }

        binding?.tertiaryLabel?.run {
            // Initial visibility only. renderFastingState hides this label while fasting and shows
            // it again from the same flag otherwise.
            isVisible = AppConfig.isFeatureEnabled()

            ClickUtils.setThrottledClick(
                this,
                800L,
                TertiaryLabelClick(
                    act,
                    2
                )
            )
        }

        binding?.timerView?.let {
            ClickUtils.setThrottledClick(
                it,
                800L,
                TimerClickAction(
                    0,
                    act,
                    this@FastsFragment2
                )
            )
        }

        binding?.subtitleView?.let {
            ClickUtils.setThrottledClick(
                it,
                800L,
                SubtitleClickAction(
                    act,
                    this@FastsFragment2
                )
            )
        }

        // The item decoration is added on each call, so a second call on the same recycler would
        // stack a second decoration.
        binding?.recycler?.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)
        binding?.recycler?.isNestedScrollingEnabled = false
        binding?.recycler?.isFocusableInTouchMode = false
        binding?.recycler?.adapter = adapter
        binding?.recycler?.addItemDecoration(TipsItemDecoration())
    }

    /**
     * Ends the current plan through FastingPlanManager.finish. It does nothing unless both an
     * activity and a view model exist, although the view model itself is not read.
     */
    fun toggleReminder(userClick: Boolean) {
        val act = activity ?: return
        viewModel?.let {
            val stateManager = FastingPlanManager.getInstance(act)
            stateManager.finish(act, userClick)
        }
    }

    /**
     * Reads elapsedMs, totalFastedMs, remainingMs and windowFastedMs from FastingPlanManager.
     * Despite its name, startTimestamp holds totalFastedMs and is used below as a duration.
     */
    fun renderFastingState() {
        val act = activity ?: return
        val phase = FastingPlanManager.getInstance(act).phase
        val detailDuration = FastingPlanManager.getInstance(act).elapsedMs
        val startTimestamp = FastingPlanManager.getInstance(act).totalFastedMs
        FastingPlanManager.getInstance(act)
        val remainingDuration = FastingPlanManager.getInstance(act).remainingMs
        val fastingDuration = FastingPlanManager.getInstance(act).windowFastedMs
        val isFastingPhase = PhaseChecks.isFasting(phase)
        val previousMode = mFastingMode
        val newMode = if (isFastingPhase) 0 else 1

        // The first render only records the mode. A later change rebuilds the tips list first.
        // Example: fasting to eating gives previousMode 0 and newMode 1, so updateContentList runs
        // and mFastingMode becomes 1 before the page-tracking branches call getScreenName.
        if (previousMode < 0) {
            mFastingMode = newMode
        } else if (previousMode != newMode) {
            updateContentList()
            mFastingMode = newMode
        }

        if (isFastingPhase) {
            binding?.infoLabel?.text = getString(2131886584)
            binding?.secondaryLabel?.text = TimeFormat.formatDuration(detailDuration)
            binding?.statusView?.setFastingTimestamp(startTimestamp)
            binding?.statusView?.isVisible = true
            binding?.tertiaryLabel?.isVisible = false
            binding?.footnoteLabel?.text = getString(2131887964)
            binding?.timerView?.text = getString(2131886589)
            // Progress runs from total fasted time toward the fasting window length.
            binding?.progressView?.updateProgress(startTimestamp, fastingDuration)
            binding?.progressView?.isVisible = true
            // INVISIBLE rather than GONE keeps the layout space, so switching modes does not move
            // the surrounding views.
            binding?.afterProgress?.visibility = View.INVISIBLE

            // previousMode is the mode before this render, -1 on the first one
            when (previousMode) {
                -1 -> {
                    // First render: it only starts a page, named from the mode already stored
                    // above.
                    PageTracker.getInstance().markTransition()
                    val pageTracker = PageTracker.getInstance()
                    pageTracker.pageStart(getScreenName())
                }

                // Coming from the non-fasting mode: it ends the old page before starting the
                // fasting one.
                1 -> {
                    val pageTracker = PageTracker.getInstance()
                    pageTracker.pageEnd(StringDecoder.decode("", ""))
                    PageTracker.getInstance().markTransition()
                    PageTracker.getInstance().pageStart(getScreenName())
                }
            }
        } else {
            binding?.infoLabel?.text = getString(2131887507)
            binding?.secondaryLabel?.text = TimeFormat.formatDuration(remainingDuration)

            if (AppConfig.isFeatureEnabled()) {
                binding?.tertiaryLabel?.isVisible = true
            } else {
                binding?.tertiaryLabel?.isVisible = false
            }

            binding?.statusView?.isVisible = false
            binding?.footnoteLabel?.text = getString(2131886805)
            binding?.timerView?.text = getString(2131886109)
            binding?.progressView?.visibility = View.INVISIBLE
            val speedUpEndTimestamp = detailDuration + remainingDuration
            // Under one second remaining, start is set one unit below end so the range never
            // collapses to zero. Example: elapsed 5000 and remaining 400 give end 5400 and start
            // 5399. Elapsed 5000 and remaining 60000 give start 5000 and end 65000.
            val speedUpStartTimestamp = if (remainingDuration < 1000L) detailDuration + remainingDuration - 1L else detailDuration
            binding?.afterProgress?.setProgress(speedUpStartTimestamp, speedUpEndTimestamp)
            binding?.afterProgress?.isVisible = true

            when (previousMode) {
                -1 -> {
                    PageTracker.getInstance().markTransition()
                    val pageTracker = PageTracker.getInstance()
                    pageTracker.pageStart(getScreenName())
                }

                // Leaving fasting: the old page always ends, but a new page starts only when the
                // plan state is not IDLE.
                0 -> {
                    val pageTracker = PageTracker.getInstance()
                    pageTracker.pageEnd(StringDecoder.decode("", ""))
                    PageTracker.getInstance().markTransition()

                    if (FastingPlanManager.getInstance(FastingApp.getInstance().applicationContext).state != PlanStatus.IDLE) {
                        PageTracker.getInstance().pageStart(getScreenName())
                    }
                }
            }
        }

        binding?.footerLayout?.run {
            // The view tag caches the last applied Boolean phase, so padding and margin change
            // only on the first render or when the phase flips.
            if (tag == null || tag != isFastingPhase) {
                tag = isFastingPhase

                if (isFastingPhase) {
                    setPadding(paddingLeft, resources.getDimension(2131165828).toInt(), paddingRight, paddingBottom)
                } else {
                    setPadding(
                        paddingLeft,
                        resources.getDimension(2131165798).toInt(),
                        paddingRight,
                        paddingBottom
                    )
                }

                // detailLabel must exist and carry ConstraintLayout.LayoutParams, otherwise this
                // cast throws.
                val layoutParams = binding?.detailLabel?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = if (isFastingPhase) {
                    0
                } else {
                    resources.getDimension(2131165913).toInt()
                }

                binding?.detailLabel?.layoutParams = layoutParams
            }
        }

        if (isFastingPhase) {
            binding?.startIcon?.setImageResource(2131232204)
        } else {
            binding?.startIcon?.setImageResource(2131232172)
        }

        // 36000000 ms = 10 hours
        val completed = isFastingPhase && startTimestamp > 36000000L

        // Example: 12 hours fasted is 43,200,000 ms, so goalLabel shows 43,200,000 − 36,000,000 =
        // 7,200,000 ms, or 2 hours. The end icon also depends on whether the fasting window has
        // been reached.
        if (completed) {
            binding?.headerLayout?.setBackgroundResource(2131231984)
            binding?.endIcon?.setImageResource(
                if (startTimestamp >= fastingDuration) {
                    2131232204
                } else {
                    2131232081
                }
            )

            binding?.endDivider?.setBackgroundColor(-5520042)
            binding?.rangeLabel?.text = getString(2131886324)
            binding?.goalLabel?.text = TimeFormat.formatDuration(startTimestamp - 36000000L)
        } else {
            binding?.headerLayout?.setBackgroundResource(2131231983)
            binding?.endIcon?.setImageResource(2131232172)
            binding?.endDivider?.setBackgroundColor(-2500135)
            binding?.rangeLabel?.text = getString(2131887642)

            // While fasting, this shows the time left to the mark, for example 4 hours fasted
            // leaves 6 hours. Outside fasting it shows the remaining time plus the full mark.
            if (isFastingPhase) {
                binding?.goalLabel?.text = TimeFormat.formatDuration(36000000L - startTimestamp)
            } else {
                binding?.goalLabel?.text = TimeFormat.formatDuration(remainingDuration + 36000000L)
            }
        }

        // Full emphasis once total fasted time reaches the window. Otherwise the center icon and
        // divider reset, and the labels stay dimmed to 0.5 unless the fast is completed.
        if (isFastingPhase && startTimestamp >= fastingDuration) {
            binding?.valueLabel?.alpha = 1f
            binding?.noteLabel?.alpha = 1f
            binding?.centerIcon?.setImageResource(2131232204)
            binding?.startDivider?.setBackgroundColor(-5520042)
        } else {
            binding?.centerIcon?.setImageResource(2131232172)
            binding?.startDivider?.setBackgroundColor(-2500135)

            if (completed) {
                binding?.valueLabel?.alpha = 1f
                binding?.noteLabel?.alpha = 1f
            } else {
                binding?.valueLabel?.alpha = 0.5f
                binding?.noteLabel?.alpha = 0.5f
            }
        }
    }

    /**
     * While fasting, the list is the plan's own article ids followed by the visible articles.
     * Otherwise it holds only the pinned articles.
     */
    fun updateContentList() {
        val act = activity ?: return
        val list = ArrayList<app.insight.model.Article>()
        val manager = TipsManager.getInstance()

        if (PhaseChecks.isFasting(
                FastingPlanManager.getInstance(act).phase
            )
        ) {
            val plan = FastingPlanManager.getInstance(act).plan.planType
            val tips = manager.getArticlesByIds(
                when (plan) {
                    FastingPlanType.QUICK_FAST_20_4 -> PlanTipSet.PLAN_20_4
                    FastingPlanType.QUICK_FAST_12_12 -> PlanTipSet.PLAN_12_12
                    FastingPlanType.QUICK_FAST_CUSTOM -> PlanTipSet.CUSTOM
                    FastingPlanType.QUICK_FAST_16_8 -> PlanTipSet.PLAN_16_8
                    FastingPlanType.QUICK_FAST_14_10 -> PlanTipSet.PLAN_14_10
                    FastingPlanType.QUICK_FAST_18_6 -> PlanTipSet.PLAN_18_6
                    FastingPlanType.QUICK_FAST_CIRCADIAN -> PlanTipSet.CIRCADIAN
                }.articleIds
            )
            list.addAll(tips)
            list.addAll(manager.getVisibleArticles())
        } else {
            val tips = manager.getPinnedArticles()
            list.addAll(tips)
        }
        // Fewer than two articles hides the whole tips section and leaves the adapter's previous
        // contents in place. Example: a single pinned article hides it.
        if (list.size < 2) {
            binding?.bottomDivider?.isVisible = false
            binding?.endLabel?.isVisible = false
            binding?.tipsMoreButton?.isVisible = false
            binding?.recycler?.isVisible = false
        } else {
            binding?.bottomDivider?.isVisible = true
            binding?.endLabel?.isVisible = true
            binding?.tipsMoreButton?.isVisible = true
            binding?.recycler?.isVisible = true
            // The adapter gets the list after TipsManager.moveReadToEnd has reordered it.
            adapter.setArticles(
                manager.moveReadToEnd(act, list)
            )
        }

        // A new listener is set on every call and replaces the previous one.
        binding?.tipsMoreButton?.setOnClickListener(
            TipsMoreClickListener(
                this@FastsFragment2,
                3
            )
        )
    }

    /**
     * Adapts a Kotlin function to LiveData's Observer. equals and hashCode follow the wrapped
     * function, so two wrappers around the same function count as the same observer.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function(value)

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

    /**
     * Mode 0 and mode 1 map to decoded names. Before the first render, -1 falls back to the
     * class's simple name.
     */
    fun getScreenName(): String {
        return when (mFastingMode) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            else -> FastsFragment2::class.java.simpleName
        }
    }
}
