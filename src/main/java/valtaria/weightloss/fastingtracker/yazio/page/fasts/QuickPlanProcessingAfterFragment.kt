/*
 * Shows the progress of the current quick fasting plan: a phase label, an elapsed timer, a
 * progress view, a four-step stage indicator and a horizontal list of pinned articles, plus click
 * handlers that start a fast or open a reminder dialog. FastingPlanManager is read afresh on each
 * redraw for phase, elapsed time, segment length and plan type. The view model's LiveData triggers
 * redraws and fills the start text. onBindingReady must run first, because it records the phase
 * baseline in isFasting that updateProgressUi compares against. onInvisible then redraws,
 * refreshes the article list and logs analytics.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.ArticleAdapter2
import app.articles.ArticleSpacingDecoration
import app.bmi.DialogResultHandler
import base.SingleClickListener as ClickListener
import app.callbacks2.LazyResourceProvider
import app.fasting.ui.InsightCardClickHandler
import app.databinding.FastingDetailBinding4
import app.guard.IntegrityGuard
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fasting.ui.EventBusClickListener
import app.fasting.ui.FastsDialogActionListener
import app.fasting.ui.ItemClickListener
import app.fasting.ui.ToolbarAlphaListener
import app.fasting.FastingPhase
import app.picker.ActionClickListener
import app.picker.ChoiceDialogFragment
import app.picker.ClickRouter
import app.picker.DateTimePickerFragment
import app.picker.DispatchClickListener
import app.picker.ToolbarClickListener
import app.prefs.FastingPlanManager
import app.prefs.InsightRepository
import reminderguard.ReminderGuard
import app.integrity4.SignatureGuard
import startguard.StartGuard
import app.detail.tasks.ConditionalClickListener
import app.detail.tasks.MultiActionClickListener
import app.text.StringDecoder
import app.shared.SharedInstance
import app.ui.ProgressViewProvider
import app.util2.DateUtils
import app.util2.LocaleUtils.LocaleHelper
import app.fasting.viewmodel2.FastingHomeViewModel

class QuickPlanProcessingAfterFragment :
    BindingFragment<FastingHomeViewModel, FastingDetailBinding4>() {


    /**
     * Phase baseline set in onBindingReady (true when the plan was fasting then). updateProgressUi
     * compares the live phase against it but never updates it.
     */
    var  isFasting  = false
    /**
     * Picks one of two decoded strings by the plan manager's current phase, read from the
     * application context so it works without an attached activity.
     */
    fun getTitle(): String
        {
            val mFastingPlanManager = FastingPlanManager.getInstance(FastingApp.instance.applicationContext)
            return if (mFastingPlanManager.phase == FastingPhase.FASTING) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        }

    /**
     * Hiding is forwarded at once. Showing waits 100 ms and is forwarded only if the fragment is
     * still not hidden, so a quick show-then-hide never reports visible. lifecycleScope cancels
     * the pending delay if the fragment is destroyed.
     */
    override fun onTpaHiddenChanged(hidden: Boolean) {
        if (hidden) {
            super.onTpaHiddenChanged(true)
            return
        }
        lifecycleScope.launch {
            delay(100)
            if (!isHidden){
               setTpaHiddenFromParent(false);
            }
        }
    }
    /**
     * Routes the delayed visibility change to the superclass implementation.
     */
    private fun setTpaHiddenFromParent(isHidden: Boolean) {
        super.onTpaHiddenChanged(isHidden)
    }
    override fun getLayoutId() = R.layout.detail_notification_reminder_v2

    override fun getViewModelClass(): Class<FastingHomeViewModel> {
        return FastingHomeViewModel::class.java!!
    }

    /**
     * Resolved on first access. The cast is to a nullable type, so a null result leaves every
     * later ?. call a no-op, while an object of another type would throw.
     */
    val reordHistoryHelper by lazy { LazyResourceProvider(this, 3).invoke() as ReordFastingHistoryHelper? }
    /**
     * Created on first use, either when onBindingReady attaches it to recyclerStages or when
     * onInvisible fills it.
     */
    private val historyAdapter by lazy { ArticleAdapter2(InsightCardClickHandler(this)) }

    /**
     * Does nothing without an attached activity except for the first analytics call. The ready
     * flag is cleared before the redraw, so the redraw here happens once per set of the flag.
     */
    override  fun onInvisible() {
        val activity = activity
        if (activity != null) {
            if (viewModel?.ready == true) {
                viewModel?.ready = false
                updateProgressUi()
            }
            viewModel?.refreshPlan(activity)
            viewModel?.refreshEndText(activity)
            val activity2 = this.activity
            if (activity2 != null) {
                val historyList =
                    ArrayList(InsightRepository.getInstance().getPinnedArticles())
                // An empty list or a single pinned article hides the whole section: divider, both
                // labels and the list. Two or more show it.
                if (historyList.size < 2) {
                    binding?.dividerOne?.visibility = View.GONE
                    binding?.textDuration?.visibility = View.GONE
                    binding?.textGoal?.visibility = View.GONE
                    binding?.recyclerStages?.visibility = View.GONE
                } else {
                    binding?.dividerOne?.visibility = View.VISIBLE
                    binding?.textDuration?.visibility = View.VISIBLE
                    binding?.textGoal?.visibility = View.VISIBLE
                    binding?.recyclerStages?.visibility = View.VISIBLE

                    // The adapter receives the pinned list reordered so that read articles come
                    // last.
                    val readHistory2 =
                        InsightRepository.getInstance()
                            .moveReadToEnd(activity2, historyList)


                    historyAdapter.setArticles(readHistory2)
                }

                binding?.textGoal?.setOnClickListener(EventBusClickListener())
            }
        }
        // This runs even when no activity is attached. The suffixed event below needs the host and
        // stops there if it is gone.
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))

        val host = this.activity?:return
        val type = FastingPlanManager.getInstance(host).plan.type
        // For example, a plan whose key is k logs "show_k".
        AnalyticsEvents.logItemWithSuffix(
            host, StringDecoder.decode("", ""),
            "show_" + FastingPlanType.toKey(type)
        )


    }

    override fun onBindingReady() {
        // The baseline is stored before the activity check, so isFasting is set even when the rest
        // of the setup is skipped.
        val mFastingPlanManager = FastingPlanManager.getInstance(FastingApp.instance.applicationContext)
        isFasting= mFastingPlanManager.phase == FastingPhase.FASTING
        val activity = activity ?: return;
        reordHistoryHelper?.listener = ToolbarAlphaListener(this)
        reordHistoryHelper?.setSpanCount(2)

        // The emitted value is ignored: each emission only triggers a full redraw from
        // FastingPlanManager.
        viewModel?.loading4?.observe(
            this,
            Observer{ showLoading ->
                updateProgressUi() // the plan-update tick (as the other fasts pages redraw on theirs)
            }
        )
        // The end text is refreshed once here, before the start text observer below is attached.
        viewModel?.refreshEndText(activity)
        viewModel?.startText?.observe(
            this,
            Observer{ text ->
                binding?.textStart?.text = text
            }
        )
        binding?.textStart?.setOnClickListener( ActionClickListener(activity, 2))

        // textLeft is shown only when the locale helper's lazy flag is enabled, but its listener
        // is attached either way.
        binding?.textLeft?.visibility = if (LocaleHelper.isLazyFlagEnabled()) View.VISIBLE else View.GONE
        binding?.textLeft?.setOnClickListener(DispatchClickListener(activity, 4))

        // One listener instance serves both plan action views
        val planActionListener = PlanActionClickListener(activity,this)
        binding?.textBadge?.setOnClickListener( planActionListener)
        binding?.textLabel?.setOnClickListener( ItemClickListener(activity,this))
        binding?.textFooter?.setOnClickListener(planActionListener)

        binding?.textTitle?.setOnClickListener( ConditionalClickListener(activity,this))
        binding?.recyclerStages?.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Nested scrolling is turned off so the horizontal list does not take over the scrolling
        // of the page it sits in.
        binding?.recyclerStages?.isNestedScrollingEnabled = false
        binding?.recyclerStages?.isFocusableInTouchMode = false
        binding?.recyclerStages?.adapter = historyAdapter
        binding?.recyclerStages?.addItemDecoration(
            ArticleSpacingDecoration()
        )

        binding?.dividerNine?.setOnClickListener(MultiActionClickListener(this, 4))
        binding?.dividerEight?.setOnClickListener( ToolbarClickListener(this))
        binding?.dividerTen?.setOnClickListener(   ClickRouter(this, 3))

    }

    /**
     * Reads phase, elapsed time, segment length and plan type from separate getInstance calls,
     * then sets the label, timer, progress, stage indicator and overtime note in that order. It
     * returns silently without an activity.
     */
    fun updateProgressUi() {
        val activity = activity ?: return
        val plagState = FastingPlanManager.getInstance(activity).phase
        val timerCur = FastingPlanManager.getInstance(activity).elapsedMs
        val timerMax = FastingPlanManager.getInstance(activity).segmentDurationMs
        val planType = FastingPlanManager.getInstance(activity).plan.type
        // True when the phase differs from the one seen when the view was bound
        var isAlterted = plagState === FastingPhase.FASTING == !isFasting
        val fasting = plagState === FastingPhase.FASTING
        if (fasting) {
            binding?.textRight?.setText(
                activity.getString(
                    R.string.start_fasting
                )
            )

            // Because isFasting is never updated, this condition stays true on every later redraw
            // while the phase differs from the baseline and the fragment is visible. The two
            // screen-view calls are separated by a flush.
            if (isAlterted && isTpaVisible) {
                val mShared =  SharedInstance.getInstance()
                mShared.trackScreenView(StringDecoder.decode("", ""))
                SharedInstance.getInstance().flush()
                SharedInstance.getInstance().trackScreenView(StringDecoder.decode("", ""))
            }
        } else {
            binding?.textRight?.setText(
                activity.getString(
                    R.string.start_eating
                )
            )
            if (isAlterted && isTpaVisible) {
                val mShared =  SharedInstance.getInstance()
                mShared.trackScreenView(StringDecoder.decode("", ""))
                SharedInstance.getInstance().flush()
                SharedInstance.getInstance().trackScreenView(StringDecoder.decode("", ""))
            }
        }

        // The timer shows elapsed time, not remaining time, even though the label below uses the
        // "left of time" string.
        binding?.textUnit?.setText(DateUtils.formatHms(timerCur))
        binding?.textValue?.setText(activity.getString(R.string.left_of_time_short))
        binding?.progressView?.setProgress(timerCur, timerMax)

        // Length of the first stage in ms for the current quick plan
        val segmentDuration = if (viewModel != null) {
            when (planType) {
                // 7,200,000 ms is 2 h, 5,400,000 ms is 1.5 h and 3,600,000 ms is 1 h.
                FastingPlanType.QUICK_FAST_12_12, FastingPlanType.QUICK_FAST_14_10 -> 7200000L
                FastingPlanType.QUICK_FAST_16_8 -> 5400000L
                FastingPlanType.QUICK_FAST_18_6, FastingPlanType.QUICK_FAST_20_4,
                FastingPlanType.QUICK_FAST_CUSTOM, FastingPlanType.QUICK_FAST_CIRCADIAN -> 3600000L
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            0L
        }
        // Four bands, checked in order. Take a 16_8 plan (first stage 5,400,000) with timerMax
        // 57,600,000. An elapsed time of 3,000,000 dims every step. 10,000,000 is below 54,000,000
        // and lights the first step. 55,000,000 falls in the last hour and lights two steps.
        // 57,600,000 or more lights all three.
        if (segmentDuration > timerCur) {
            binding?.dividerThree?.setBackgroundColor(-0x262627)
            binding?.iconThree?.setImageResource(R.drawable.ic_shape_one)
            binding?.dividerFive?.setBackgroundColor(-0x262627)
            binding?.iconTwo?.setImageResource(R.drawable.ic_shape_one)
            binding?.textNote?.alpha = 0.5f
            binding?.textHeading?.alpha = 0.5f
            binding?.dividerFour?.setBackgroundColor(-0x262627)
            binding?.iconOne?.setImageResource(R.drawable.ic_shape_one)
            binding?.textSubtitle?.alpha = 0.5f
            binding?.dividerSix?.alpha = 0.5f
        } else if (timerCur < timerMax - 3600000L) {
            binding?.dividerThree?.setBackgroundColor(-0x543aaa)
            binding?.iconThree?.setImageResource(R.drawable.ic_shape_four)
            binding?.dividerFive?.setBackgroundColor(-0x262627)
            binding?.iconTwo?.setImageResource(R.drawable.ic_shape_one)
            binding?.textNote?.alpha = 1.0f
            binding?.textHeading?.alpha = 1.0f
            binding?.dividerFour?.setBackgroundColor(-0x262627)
            binding?.iconOne?.setImageResource(R.drawable.ic_shape_one)
            binding?.textSubtitle?.alpha = 0.5f
            binding?.dividerSix?.alpha = 0.5f
        } else if (timerCur < timerMax) {
            binding?.dividerThree?.setBackgroundColor(-0x543aaa)
            binding?.iconThree?.setImageResource(R.drawable.ic_shape_two)
            binding?.dividerFive?.setBackgroundColor(-0x543aaa)
            binding?.iconTwo?.setImageResource(R.drawable.ic_shape_four)
            binding?.textNote?.alpha = 1.0f
            binding?.textHeading?.alpha = 1.0f
            binding?.dividerFour?.setBackgroundColor(-0x262627)
            binding?.iconOne?.setImageResource(R.drawable.ic_shape_one)
            binding?.textSubtitle?.alpha = 1.0f
            binding?.dividerSix?.alpha = 1.0f
        } else {
            binding?.dividerThree?.setBackgroundColor(-0x543aaa)
            binding?.iconThree?.setImageResource(R.drawable.ic_shape_two)
            binding?.dividerFive?.setBackgroundColor(-0x543aaa)
            binding?.iconTwo?.setImageResource(R.drawable.ic_shape_two)
            binding?.textNote?.alpha = 1.0f
            binding?.textHeading?.alpha = 1.0f
            binding?.dividerFour?.setBackgroundColor(-0x543aaa)
            binding?.iconOne?.setImageResource(R.drawable.ic_shape_three)
            binding?.textSubtitle?.alpha = 1.0f
            binding?.dividerSix?.alpha = 1.0f
        }

        // Time past the segment end is shown as overtime. For example, 58,000,000 against
        // 57,600,000 shows 400,000 ms. Otherwise the note is cleared.
        if (timerCur > timerMax) {
            viewModel?.note?.setValue(DateUtils.formatHms(timerCur - timerMax))
        } else {
            viewModel?.note?.setValue("")
        }
        viewModel?.refreshEndText(activity)
    }



    /**
     * Attached to textBadge and textFooter. It acts only on views whose id is text_start or
     * text_right, and a click from any other id does nothing. The base class decides which clicks
     * count as single.
     */
    class PlanActionClickListener(
        private val activity: FragmentActivity,
        private val fragment: QuickPlanProcessingAfterFragment
    ) : ClickListener() {

        override fun onSingleClick(v: View) {
            val viewId = v?.id
            if (viewId == R.id.text_start) {
                // Both guards run before the hidden check, so they run even when the click is then
                // dropped without logging.
                StartGuard.verify(activity);
                SignatureGuard.verifySignature(activity)
                if (fragment.isHidden) return
                fragment.viewModel?.startFast(activity)
                logEvent(StringDecoder.decode("", ""))

                // The plan key is read after startFast, so the event records the type at that
                // moment, e.g. "click_start_k".
                val value = FastingPlanManager.getInstance(activity).plan.type
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    "click_${"start_${FastingPlanType.toKey(value)}"}"
                )
            } else if (viewId == R.id.text_right) {
                ReminderGuard.verify(activity);
                IntegrityGuard.verifyIntegrity(activity)
                if (fragment.isHidden) return
                // If reminders are enabled, a full-screen choice dialog is shown with callbacks
                // bound to this fragment. Otherwise the date-time picker opens directly. The two
                // analytics calls below run in both cases.
                if (FastingPlanManager.getInstance(activity).isReminderEnabled()) {
                    val localActivity = fragment.activity
                    // If the fragment's own activity is gone, no dialog is shown, but the events
                    // are still logged.
                    if (localActivity != null) {
                        val dialog = ChoiceDialogFragment()
                        dialog.useFullScreenTheme()
                        dialog.callback = FastsDialogActionListener(localActivity,fragment)
                        dialog.show(fragment.parentFragmentManager)
                    }
                } else {
                    openPlanPicker(fragment)
                }
                logEvent(StringDecoder.decode("", ""))
                val str =  StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    "click_$str"
                )
            }
        }

    }


    companion object {

        /**
         * Returns without showing anything if the fragment has no activity. The picker receives
         * the plan manager's next notify time as a Long argument.
         */
        fun openPlanPicker(fragment: QuickPlanProcessingAfterFragment) {
            val activity = fragment.activity ?: return
            val dialog = DateTimePickerFragment()
            val args = Bundle()
            val planManager =
                FastingPlanManager.getInstance(activity)
            args.putLong(
                StringDecoder.decode("", ""),
                planManager.nextNotifyTime()
            )
            dialog.arguments = args
            dialog.useFullScreenTheme()
            // A new DialogResultHandler is built for each selection and invoked with the chosen
            // time.
            dialog.onDateSelected = { time -> (
                DialogResultHandler(
                    activity,
                    fragment
                )
            )(time) }
            // Dismissal invokes a fresh ProgressViewProvider bound to the activity.
            dialog.onDismissed = { ProgressViewProvider(activity, 3)() }


            // The dialog goes on the parent's fragment manager, and the setting event is logged
            // right after show is called.
            dialog.show(fragment.parentFragmentManager)
            val setting = StringDecoder.decode("", "")
            AnalyticsEvents.logItemWithSuffix(
                activity, StringDecoder.decode("", ""),
                setting
            )
        }

        @JvmStatic
        fun logEvent(event: String) {
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), event)
        }

    }
}
