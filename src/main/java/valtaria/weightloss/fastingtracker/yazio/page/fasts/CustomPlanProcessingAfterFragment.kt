/*
 * Shows a fasting summary page: it binds DetailBinding to FastingSummaryViewModel, observes the
 * view model's fasting state and start text, wires the page's click handlers and fills a
 * horizontal list of pinned articles. Setup runs once in onBindingReady, after the binding exists.
 * Each later onInvisible refreshes the view model texts, redraws the progress row through
 * updateFastingUi when the view model's ready flag is set, and shows or hides the article section.
 * One shared click listener routes two view ids: one starts a fast after an integrity comparison,
 * and the other opens a reminder dialog or the date-time picker. Plan data comes from the
 * FastingPlanManager instance for the host activity.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.ui.ClickActionListener
import actions.OnGoogleDoneListener
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.analytics3.PlanEventTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleAdapter2
import app.bmi.DeferredLookup
import app.fasting.ui.InsightCardHandler
import app.articles.ArticleSpacingDecoration
import ui.dialog.ActionClickListener
import base.SingleClickListener as BaseClickListener
import app.ui.listeners.DelayedClickListener
import app.databinding.DetailBinding
import app.bmi.WeightDialogLambda as OnMoreClickListener
import app.events.EventBuilder
import app.util2.DateUtils.CalendarHelper
import app.util2.LocaleUtils.LocaleHelper as LazyFlag
import integrity.IntegrityChecker
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fasting.ui.ActivityDialogListener
import app.fasting.ui.FastsScrollListener
import app.fasting.ui.ActivityClickListener as ShowcaseClickListener
import app.fasting.ui.SwitchClickListener
import logging.LogHelper
import app.callbacks2.ValueActionHandler
import permissions.PermissionHelper
import app.picker.DateTimePickerFragment
import app.picker.ChoiceDialogFragment as ReminderDialogFragment
import picker.ShowcaseListener
import app.picker.ClickRouter // kind 2: the lazy-flag food-search label, as on the other fasting pages
import app.datacache.PlanFactory
import app.prefs.FastingPlanManager
import app.prefs.InsightRepository
import startup.StartPreparer
import app.fasting.FastingPhase
import app.text.StringDecoder
import updates.StartTextObserver
import app.fasting.viewmodel2.FastingSummaryViewModel
import java.util.Arrays

/**
 * Both viewModel and binding are nullable here, so every access uses a safe call, and a missing
 * one quietly skips that step.
 */
class CustomPlanProcessingAfterFragment : BindingFragment<FastingSummaryViewModel, DetailBinding>() {


    /**
     * Returns at once when no activity is attached. Otherwise it seeds a full-screen
     * DateTimePickerFragment with the manager's next notify time as a Long argument. A picked date
     * goes to an OnMoreClickListener built from the activity and this fragment.
     */
    fun showFastDialog() {
        val context = activity ?: return

        val dialog = DateTimePickerFragment()
        val bundle = Bundle()
        val notifyTime = FastingPlanManager.getInstance(context).nextNotifyTime()
        bundle.putLong(StringDecoder.decode("", ""), notifyTime)
        dialog.arguments = bundle
        dialog.useFullScreenTheme()
        dialog.onDateSelected = { OnMoreClickListener(context, this)(it) }
        dialog.onDismissed = OnGoogleDoneListener(context, 2)

        // Uses childFragmentManager, so the dialog belongs to this fragment. The analytics item is
        // logged as soon as the dialog shows, whether or not a date is later picked.
        dialog.show(childFragmentManager)
        val item = EventBuilder.build("", "", context, "context", "setItem")
        AnalyticsEvents.logItemWithSuffix(
            context,
            StringDecoder.decode("", ""),
            item
        )
    }


    /**
     * Does nothing unless both the activity and viewModel exist. It then creates a plan of the
     * stored plan type starting now, starts it on the manager and logs three analytics events.
     */
    fun startFast() {

        val context = activity
        if (context != null && viewModel != null) {
            val plan = PlanFactory.createPlan(
                context,
                FastingPlanManager.getInstance(context).plan.planType,
                System.currentTimeMillis()
            )
            // Passing plan.startTimestamp instead of reading the clock again keeps the started
            // plan and its recorded start time the same.
            FastingPlanManager.getInstance(context)
                .startPlan(context, plan, plan.startTimestamp)

            AnalyticsLogger.logTypedContent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))

            PlanEventTracker.logRecommendedPlan(
                context,
                plan.planType,
                false
            )
        }
    }

    /**
     * The nullable cast throws ClassCastException if the lookup returns a non-null object of
     * another type. A null result leaves historyHelper null, and onBindingReady then skips the
     * listener and mode setup.
     */
    val historyHelper: ReordFastingHistoryHelper? by lazy {
        DeferredLookup(this, 3).invoke() as ReordFastingHistoryHelper?
    }

    /**
     * Created on first use, either when onBindingReady attaches it to the list or when onInvisible
     * gives it articles.
     */
    val adapter by lazy { ArticleAdapter2(InsightCardHandler(this)) }
    /**
     * This is a Lazy object rather than a delegated property, so callers read .value. The
     * dimension resolves in pixels on that first read, which needs the fragment attached to its
     * resources.
     */
    @JvmField val pageLazy = lazy { resources.getDimension(2131165723) } // scroll threshold: the dimension the fasts page (FastsFragment) uses
    val summaryViewModel get() = viewModel

    /**
     * Runs every time the page becomes invisible. The order is: redraw if flagged, refresh the
     * texts, update the article section, then log the view events.
     */
    override fun onInvisible() {
        val context = activity
        if (context != null) {
            // The ready flag is cleared before the redraw, so one setting of the flag causes
            // exactly one updateFastingUi call.
            if (viewModel?.ready == true) {
                viewModel?.ready = false
                updateFastingUi()
            }
            viewModel?.refreshDisplay(context)
            viewModel?.refreshEndText(context)

            activity?.let { ctx ->
                val listWrapperRead = ArrayList(InsightRepository.getInstance().getPinnedArticles())
                // Pinned articles are copied into a new ArrayList before they are sorted. With 0
                // or 1 article, the divider, both labels and the list are hidden. With 2 or more,
                // all four are shown and read articles are moved to the end.
                if (listWrapperRead.size < 2) {
                    binding?.divider1?.visibility = View.GONE
                    binding?.label1?.visibility = View.GONE
                    binding?.label2?.visibility = View.GONE
                    binding?.list?.visibility = View.GONE
                } else {
                    binding?.divider1?.visibility = View.VISIBLE
                    binding?.label1?.visibility = View.VISIBLE
                    binding?.label2?.visibility = View.VISIBLE
                    binding?.list?.visibility = View.VISIBLE
                    adapter.setArticles(
                        InsightRepository.getInstance().moveReadToEnd(ctx, listWrapperRead)
                    )
                }
                (binding?.label2 as? View)?.setOnClickListener {}
            }
        }
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
        // The suffix is "show_" followed by FastingPlanType.toKey of the current plan type.
        activity?.let { ctx ->
            val suffix = "show_" + FastingPlanType.toKey(
                FastingPlanManager.getInstance(ctx).plan.planType
            )
            AnalyticsEvents.logItemWithSuffix(
                ctx,
                StringDecoder.decode("", ""),
                suffix
            )
        }
    }

    /**
     * When the page is shown, the super call waits 100 ms and runs only if the fragment is still
     * not hidden, so a quick show then hide never passes on a stale shown state. Hiding passes
     * through at once. Because the coroutine runs in lifecycleScope, it is cancelled if the
     * lifecycle ends during the delay.
     */
    override fun onTpaHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            lifecycleScope.launch {
                delay(100)
                if (!isHidden) {
                    super.onTpaHiddenChanged(hidden)
                }
            }
        } else {
            super.onTpaHiddenChanged(hidden)
        }
    }

    /**
     * Both click branches use this to log their action under one fixed content category.
     */
    fun trackEvent(action: String) {
        AnalyticsLogger.logTypedContent(
            StringDecoder.decode("", ""),
            action
        )
    }

    fun getTrackingName() = StringDecoder.decode("", "")

    override fun getLayoutId() = R.layout.detail

    override fun getViewModelClass() = FastingSummaryViewModel::class.java


    /**
     * Returns before any wiring when no activity is attached, so no listeners or observers are set
     * in that case.
     */
    override fun onBindingReady() {
        val context = activity ?: return

        historyHelper?.listener = FastsScrollListener(this)

        historyHelper?.setMode(2)

        // Observers use the fragment itself as lifecycle owner, so they stop receiving updates
        // when the fragment's lifecycle ends.
        viewModel?.isFasting?.observe(this, ValueActionHandler(this, 2)::invoke)

        viewModel?.refreshEndText(context)

        viewModel?.startText?.observe(this, Observer(StartTextObserver(this, 1)))

        binding?.subtitle?.setOnClickListener(ShowcaseListener(context, 3))

        binding?.ivRight?.let { ivRight ->
            ivRight.visibility = if (LazyFlag.isLazyFlagEnabled()) View.VISIBLE else View.GONE
            ivRight.setOnClickListener(ClickRouter(context, 2))
        }

        // One SingleClickListener instance serves both actionText and caption2 and branches on the
        // clicked view's id. Ids other than the two listed do nothing.
        val clickListener = object : BaseClickListener() {
            override fun onSingleClick(view: View) {
                val fragment = this@CustomPlanProcessingAfterFragment
                when (view?.id) {
                    2131364577 -> {
                        StartPreparer.prepare(context)
                        // Compares part of the app fingerprint with the expected value; fails on mismatch
                        try {
                            // substring(2272, 2303) takes 31 characters. A fingerprint shorter
                            // than 2303 characters throws, and the catch below turns that into
                            // fail.
                            val fingerprint = IntegrityChecker.fingerprint(context).substring(2272, 2303)
                            val bytes = fingerprint.toByteArray(Charsets.UTF_8)
                            val expected = "".toByteArray(Charsets.UTF_8)
                            // The parity of the current millisecond picks the check. An even value
                            // compares a random-length prefix byte by byte; an odd value compares
                            // the whole arrays.
                            if (System.currentTimeMillis() % 2 == 0L) {
                                // limit falls in [0, size/2), and the loop checks indices 0..limit
                                // inclusive. For example, with 31 bytes, size/2 is 15, so between
                                // 1 and 15 bytes are compared. A full match ends with 134217728,
                                // and the first mismatch ends with 16.
                                val limit = IntegrityChecker.random.nextInt(bytes.size / 2)
                                var index = 0
                                var result = 0
                                while (true) {
                                    if (index > limit) {
                                        result = 134217728
                                        break
                                    }
                                    if (bytes[index] != expected[index]) {
                                        result = 16
                                        break
                                    }
                                    index++
                                }
                                // 134217728 equals 0x8000000, so the xor is zero only after a full
                                // prefix match. A result of 16 gives a nonzero value and calls
                                // fail.
                                if ((result xor 0x8000000) != 0) {
                                    IntegrityChecker.fail()
                                }
                            } else if (!Arrays.equals(expected, bytes)) {
                                IntegrityChecker.fail()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            IntegrityChecker.fail()
                        }

                        fragment.startFast()

                        fragment.trackEvent(StringDecoder.decode("", ""))

                        // The event suffix becomes "click_start_" followed by the plan key.
                        val item = "start_" + FastingPlanType.toKey(
                            FastingPlanManager.getInstance(context).plan.planType
                        )
                        AnalyticsEvents.logItemWithSuffix(
                            context, StringDecoder.decode("", ""),
                            "click_$item"
                        )
                    }

                    // Permission request and logging always run first. If reminders are enabled,
                    // the reminder dialog opens; otherwise showFastDialog opens the picker.
                    2131363940 -> {
                        PermissionHelper.request(context)
                        LogHelper.log(context)
                        if (FastingPlanManager.getInstance(context).isReminderEnabled()) {
                            // The activity is read again at click time. If the fragment has been
                            // detached, no dialog opens, but the click is still tracked.
                            val hostActivity = fragment.activity
                            if (hostActivity != null) {
                                val dialog = ReminderDialogFragment()
                                dialog.useFullScreenTheme()
                                dialog.callback = ActivityDialogListener(hostActivity, fragment)
                                dialog.show(fragment.childFragmentManager)
                            }
                        } else {
                            fragment.showFastDialog()
                        }
                        fragment.trackEvent(StringDecoder.decode("", ""))
                        val item = StringDecoder.decode("", "")
                        AnalyticsEvents.logItemWithSuffix(
                            context,
                            StringDecoder.decode("", ""),
                            "click_$item"
                        )
                    }
                }
            }
        }
        binding?.actionText?.setOnClickListener(clickListener)

        binding?.summaryText?.setOnClickListener(DelayedClickListener(1, context, this))


        binding?.caption2?.setOnClickListener(clickListener)
        binding?.titleText?.setOnClickListener(ShowcaseClickListener(context, this))


        // Uses a horizontal layout. Nested scrolling is turned off so the list does not take part
        // in its parent's nested scrolling.
        binding?.list?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)

        binding?.list?.isNestedScrollingEnabled= false
        binding?.list?.isFocusableInTouchMode= false
        binding?.list?.adapter = adapter

        binding?.list?.addItemDecoration(ArticleSpacingDecoration())

        binding?.dot2?.setOnClickListener(ActionClickListener(this, 2))
        binding?.dot1?.setOnClickListener(ClickActionListener(this, 3))
        binding?.dot3?.setOnClickListener(SwitchClickListener(this, 0))
    }

    /**
     * Reads the phase, elapsed time and plan type from the manager, sets the texts, and then
     * styles the progress row by comparing elapsed time with a target for the plan type.
     */
    fun updateFastingUi() {
        val context = activity ?: return
        val phase = FastingPlanManager.getInstance(context).phase

        val elapsedMs = FastingPlanManager.getInstance(context).elapsedMs
        FastingPlanManager.getInstance(context)
        val planType = FastingPlanManager.getInstance(context).plan.planType


        if (phase == FastingPhase.FASTING) {
            binding?.end?.text = getString(R.string.end_text)
        } else {
            binding?.end?.text = getString(R.string.fasting_fast_text)
        }

        // The chart shows the elapsed milliseconds formatted as hours, minutes and seconds.
        binding?.chart?.text = CalendarHelper.formatHms(elapsedMs)

        binding?.chip?.text = getString(R.string.fasting_success)

        // Duration in milliseconds per plan type, compared with the elapsed time
        val targetDuration = viewModel?.let {
            // Targets are 12_12 and 14_10 at 7,200,000 ms (2 h), 16_8 at 5,400,000 ms (1.5 h), and
            // the rest at 3,600,000 ms (1 h). A null viewModel gives 0, which always takes the
            // reached branch. The when is exhaustive, so a new plan type needs its own arm.
            when (planType) {
                FastingPlanType.QUICK_FAST_12_12,
                FastingPlanType.QUICK_FAST_14_10 -> 7200000L
                FastingPlanType.QUICK_FAST_16_8 -> 5400000L
                FastingPlanType.QUICK_FAST_18_6,
                FastingPlanType.QUICK_FAST_20_4,
                FastingPlanType.QUICK_FAST_CUSTOM,
                FastingPlanType.QUICK_FAST_CIRCADIAN -> 3600000L
            }
        } ?: 0L

        // Example: a 16_8 plan at 3,000,000 ms elapsed is below 5,400,000 and shows dimmed. At
        // exactly 5,400,000 ms the check is no longer greater, so the reached styling applies.
        if (targetDuration > elapsedMs) {
            // Target duration is greater than current duration
            binding?.line1?.setBackgroundColor(-2500135)
            binding?.ivLeft?.setImageResource(R.drawable.ic_line)
            binding?.line2?.setBackgroundColor(-2500135)
            binding?.ivRightState?.setImageResource(R.drawable.ic_line)
            binding?.tip?.alpha = 0.5f // Set alpha to 50%
            binding?.dot2?.alpha = 0.5f // Set alpha to 50%
        } else {
            binding?.line1?.setBackgroundColor(-5520042)
            binding?.ivLeft?.setImageResource(R.drawable.ic_left)
            // line2 and ivRightState are set the same way in both branches; only line1, ivLeft and
            // the two alphas differ.
            binding?.line2?.setBackgroundColor(-2500135)
            binding?.ivRightState?.setImageResource(R.drawable.ic_line)

            // Restore original alpha
            binding?.tip?.alpha = 1f
            binding?.dot2?.alpha = 1f
        }

        // The end text is refreshed after the row is redrawn, so it matches the phase just read.
        viewModel?.refreshEndText(context)
    }
}
