/*
 * Shows a drafted quick-fast plan (goal, finish time, fasting stages, alternative plans) and
 * starts it when the user confirms. The companion `start` opens the screen directly, except for
 * the circadian type, where it first asks for a high-priority location request and opens the
 * screen from that request's callback. `onCreate` must set the view model's `draft` and `plan`
 * before anything else reads them. `showPlanSheet`, `onSaveInstanceState` and `startQuickFast` all
 * work on that draft. Result 4002 under request code 4001 closes each screen in a chain of these
 * activities once a plan is started.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.handlers.ActionClickListener2
import app.articles.ArticleAdapter2
import app.articles.ArticleSpacingDecoration
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.insight.model.Article
import foodsearch.LazyDispatchFunction as ConfirmCallback
import com.valtaria.fastingtime.R
import app.databinding.FastingPlanBinding5
import app.integrity3.IntegrityGuard
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import app.fasting.model.DetailModel
import kotlin.jvm.internal.Ref
import kotlin.math.max
import app.picker.MultiClickListener
import location.LocationPriority
import app.fasting.location.LocationRequester
import location.LocationSettings
import observers.PlanChangeHandler
import org.json.JSONObject
import app.picker.ActionLambda2
import app.picker.DateTimePickerFragment2
import app.picker.DeferredRunnable
import app.fasting.ui2.FastingPlanAdapter
import app.model.FastingPlanState
import app.datacache.QuickFastPlans
import app.datacache.QuickFastPlans.getPlanGoalMillis
import app.datacache.QuickFastPlans.getRandomIconIds
import app.fasting.ui.EditStartTimeCallback
import app.fasting.ui.ScrollListener
import app.fasting.ui.ActivityCallback
import app.data.FastingPlan
import app.prefs.InsightRepository
import app.prefs.FastingPlanManager
import security.SecurityCheck
import app.text.StringDecoder
import app.fasting.viewmodel2.QuickFastStartViewModel

class QuickFastStartActivity :
    BindingActivity<QuickFastStartViewModel, FastingPlanBinding5>() {
    var hasPendingResult: Boolean = false
    override fun getLayoutId(): Int = R.layout.fasting_plan
    override fun getViewModelClass(): Class<QuickFastStartViewModel> = QuickFastStartViewModel::class.java
    /**
     * Built on first use in `onCreate` for the stages list; `onResume` refills it with articles
     * each time the screen comes back.
     */
    private val adapter by lazy {
        ArticleAdapter2(ActivityCallback(this, 0))
    }
    /**
     * Read lazily from the launch extras; the cast throws if the extra is absent or not a
     * `FastingPlanType`, so every launch must go through `startDirect`.
     */
    private val planType by lazy {
        intent.getSerializableExtra(
            StringDecoder.decode("", "")
        ) as FastingPlanType
    }
    /**
     * Falls back to an empty string when the extra is absent; it only ends up in the analytics
     * event name at the end of `onCreate`.
     */
    private val source by lazy {
        intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
    }

    companion object {
        /**
         * Static, so it survives between `start` and the location callbacks. A later `start` call
         * replaces the block an earlier one stored.
         */
        @JvmField
        var pendingCallback: (() -> Unit)? = null

        // the same pending start (run once the location request has answered) under the names the plan pickers use
        var successCallback: (() -> Unit)? by ::pendingCallback
        var onStartSuccess: (() -> Unit)? by ::pendingCallback
        val planSheetCallback: (() -> Unit)? by ::pendingCallback
        /**
         * Circadian plans wait on the location request; every other type opens at once through
         * `startDirect`.
         */
        fun start(
            activity: Activity,
            fromIntegration: Boolean,
            planType: FastingPlanType,
            source: String
        ) {
            if (planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                // Captures the launch arguments so the location callbacks can open the screen
                // without holding them themselves.
                val startBlock = {
                    startDirect(activity, fromIntegration, planType, source)
                }
                val hasLocationPermission = Ref.BooleanRef()
                // Stored before the request is made, so a callback that answers immediately
                // already finds it.
                pendingCallback = startBlock

                // The circadian plan opens the screen only after the location request has answered
                LocationRequester.request(
                    activity = activity,
                    locationRequest = LocationSettings(
                        LocationSettings.Builder()
                            .apply { priority = LocationPriority.HIGH }
                    ),
                    onError = {
                        hasLocationPermission.element = false
                        pendingCallback?.invoke()
                    },
                    onSuccess = {
                        hasLocationPermission.element = true
                        pendingCallback?.invoke()
                    }
                )
            } else {
                startDirect(activity, fromIntegration, planType, source)
            }
        }

        /**
         * The three extras written here are the ones read back by `planType`, by `onCreate` and by
         * `source`.
         */
        fun startDirect(
            activity: Activity,
            fromIntegration: Boolean,
            planType: FastingPlanType,
            source: String
        ) {
            val intent = Intent(activity, QuickFastStartActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), planType)
                putExtra(StringDecoder.decode("", ""), fromIntegration)
                putExtra(StringDecoder.decode("", ""), source)
            }
            // Integration launches expect no result. Other launches use request code 4001, so the
            // caller can close itself when this screen returns 4002.
            if (fromIntegration) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, 4001)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no view model, no draft, plan or times are set.
        viewModel?.apply {
            val type = planType
            showPlanInfo.value =
                intent.getBooleanExtra(StringDecoder.decode("", ""), true)
            // Restores the draft JSON written in `onSaveInstanceState`. If parsing fails, it
            // builds a fresh plan for the type instead of keeping a broken draft.
            draft = if (savedInstanceState?.getString(StringDecoder.decode("", "")) != null) {
                try {
                    val dataJson =
                        JSONObject(savedInstanceState.getString(StringDecoder.decode("", ""))!!)
                    FastingPlan.parser.parse(
                        dataJson
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    QuickFastStartViewModel.buildPlan(this@QuickFastStartActivity, type)
                }
            } else QuickFastStartViewModel.buildPlan(this@QuickFastStartActivity, type)
            // Only the seven quick-fast types are mapped; any other type reaching this screen
            // throws here.
            plan.value = when (type) {
                FastingPlanType.QUICK_FAST_16_8 -> FastingPlanState.PLAN_16_8
                FastingPlanType.QUICK_FAST_18_6 -> FastingPlanState.PLAN_18_6
                FastingPlanType.QUICK_FAST_20_4 -> FastingPlanState.PLAN_20_4
                FastingPlanType.QUICK_FAST_12_12 -> FastingPlanState.PLAN_12_12
                FastingPlanType.QUICK_FAST_14_10 -> FastingPlanState.PLAN_14_10
                FastingPlanType.QUICK_FAST_CUSTOM -> FastingPlanState.CUSTOM
                FastingPlanType.QUICK_FAST_CIRCADIAN -> FastingPlanState.CIRCADIAN
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs after both `draft` and `plan` are assigned, since it works from them.
            refreshTimes(this@QuickFastStartActivity)
        }
        SecurityCheck.check(this)
        IntegrityGuard.verifySignature(this)

        // The bar is at least 56dp tall and grows to the footer row's top padding when that is
        // larger. For example, padding 200px against 168px gives 200px.
        val bar = binding?.bottomBar?.layoutParams
        val size = resources.getDimension(R.dimen.size56dp).toInt()
        if (bar != null) {
            bar.height = max(binding?.footerRow?.paddingTop ?: 0, size)
        }
        // Assigning the params back makes the view apply the new height.
        binding?.bottomBar?.layoutParams = bar
        binding?.scrollView?.setOnScrollChangeListener(
            ScrollListener(this)
        )
        // Indexes 0 to 2 are read, so the returned list must hold at least three ids.
        val ids = getRandomIconIds()
        binding?.leftIcon?.setImageResource(ids[0])
        binding?.centerIcon?.setImageResource(ids[1])
        binding?.rightIcon?.setImageResource(ids[2])
        binding?.stagesList?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.stagesList?.isNestedScrollingEnabled = false
        binding?.stagesList?.isFocusableInTouchMode = false
        binding?.stagesList?.adapter = adapter
        binding?.stagesList?.addItemDecoration(ArticleSpacingDecoration())
        val time = getPlanGoalMillis(planType)
        // The goal value is split at 1000: for 16500, `hTime` is "16" and the remainder 500 goes
        // through the decoded format pattern. The two parts are joined with a comma.
        val hTime = time
            .div(1000).toString()
        val mTime = String.format(StringDecoder.decode("", ""), time % 1000)
        val limit = "$hTime,$mTime"
        binding?.subtitleText?.let {
            val part1 = getString(
                R.string.quickfast_goal,
                limit
            )
            val spannable = SpannableString(part1)
            // Bolds the first occurrence of `limit` inside the formatted goal text, so the string
            // resource must contain it.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.indexOf(limit), spannable.indexOf(limit) + limit.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.text = spannable
        }
        viewModel?.apply {
            plan.observe(this@QuickFastStartActivity, PlanChangeHandler(this@QuickFastStartActivity, 2))
            endText.observe(this@QuickFastStartActivity, {
                binding?.finishTimeText?.text = it
            })
        }
        binding?.startTimeText?.setOnClickListener {
            showPlanSheet()
        }
        binding?.backIcon?.setOnClickListener {
            finish()
        }
        binding?.captionText?.setOnClickListener(MultiClickListener(this, 3))
        binding?.historyList?.layoutManager = LinearLayoutManager(this)
        // The alternatives are built once from the plan state set above. Later changes to `plan`
        // do not rebuild this list here.
        binding?.historyList?.let { view ->
            val planAdapter = FastingPlanAdapter(false, ActionLambda2(this, 4))
            viewModel?.let { vm ->
                val items = ArrayList<DetailModel>()
                if (vm.plan.value != null) {
                    for (type in QuickFastPlans.getAlternativeQuickFasts(vm.plan.value!!)) {
                        items.add(DetailModel(1, "", type))
                    }
                }
                planAdapter.items = items
                planAdapter.notifyDataSetChanged()
            }
            view.adapter = planAdapter
        }
        // Reads the state mapped above; only non-circadian plans schedule the delayed runnable,
        // 500 ms after layout posting.
        if (viewModel?.plan?.value?.planType != FastingPlanType.QUICK_FAST_CIRCADIAN) {
            binding?.captionText?.postDelayed(
                DeferredRunnable(this, 1),
                500L,
            )
        }
        AnalyticsEvents.track(StringDecoder.decode("", ""))
        val enterSource = StringDecoder.decode("", "")
        AnalyticsEvents.logItemWithContext(this, StringDecoder.decode("", ""), "fasting_enter_${enterSource}_show")
        AnalyticsEvents.logItemWithContext(this, StringDecoder.decode("", ""), "show_${FastingPlanType.toKey(planType)}_${source}")
    }

    /**
     * Opens the full-screen picker at the draft's first period start, or at the current time when
     * there is no draft. A draft with an empty period list throws on `get(0)`. Circadian drafts
     * also pass the first period's end as a time range. `EditStartTimeCallback` receives the
     * picked time.
     */
    fun showPlanSheet() {
        val isCircadian = viewModel?.draft?.planType == FastingPlanType.QUICK_FAST_CIRCADIAN
        DateTimePickerFragment2().apply {
            val args = Bundle()
            args.putLong(
                StringDecoder.decode("", ""),
                viewModel?.draft?.periods?.get(0)?.startTimestamp ?: System.currentTimeMillis()
            )
            if (isCircadian)
                DateTimePickerFragment2.putTimeRange(
                    args,
                    viewModel?.draft?.periods?.get(0)?.endTimestamp ?: System.currentTimeMillis()
                )
            arguments = args
            useFullScreenTheme()
            timeCallback =
                EditStartTimeCallback(
                    isCircadian,
                    this@QuickFastStartActivity
                )
            // Runs the confirm action against this activity when the user confirms in the picker.
            onConfirmCallback = { ConfirmCallback(this@QuickFastStartActivity, 1)() }
            show(supportFragmentManager)
            val clickEvent = StringDecoder.decode("", "")
            AnalyticsLogger.log(this@QuickFastStartActivity, StringDecoder.decode("", ""), clickEvent)
        }
    }

    /**
     * Articles are fetched again on every resume, so the read ones can be moved to the end after
     * returning from an article.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.apply {
            val plan = plan.value ?: return
            val articles: ArrayList<Article> = InsightRepository.getInstance().getArticlesByIds(plan.articleIds)
            // The stage area hides for custom plans or when fewer than two articles are found; the
            // overlay stays hidden in both branches.
            if (plan.planType == FastingPlanType.QUICK_FAST_CUSTOM || articles.size < 2) {
                binding?.hoursText?.visibility = View.GONE
                binding?.overlayView?.visibility = View.GONE
                binding?.minutesText?.visibility = View.GONE
                binding?.stagesList?.visibility = View.GONE
            } else {
                binding?.hoursText?.visibility = View.VISIBLE
                binding?.overlayView?.visibility = View.GONE
                binding?.minutesText?.visibility = View.VISIBLE
                binding?.stagesList?.visibility = View.VISIBLE
                adapter.setArticles(InsightRepository.getInstance().moveReadToEnd(this@QuickFastStartActivity, articles))

            }
            binding?.minutesText?.setOnClickListener(ActionClickListener2(this@QuickFastStartActivity, 2))
        }
    }

    /**
     * The draft is saved as a JSON string so `onCreate` can rebuild the user's edits after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.apply {
            outState.putString(StringDecoder.decode("", ""), this.draft.toJson().toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen this one opened with 4001 returned 4002 because a plan was started, so this
        // screen closes as well.
        if (requestCode == 4001 && resultCode == 4002) {
            finish()
        }
    }

    /**
     * Back finishes without setting 4002, so the screen that opened this one stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** The start button: the drafted plan starts, and the pages that opened this one close with it (result 4002). */
    fun startQuickFast() {
        // Without a view model nothing starts. The plan starts at the draft's own start timestamp,
        // which may have been edited in the picker.
        val draft = viewModel?.draft ?: return
        FastingPlanManager.getInstance(this).startPlan(this, draft, draft.startTimestamp)
        setResult(4002)
        finish()
    }
}
