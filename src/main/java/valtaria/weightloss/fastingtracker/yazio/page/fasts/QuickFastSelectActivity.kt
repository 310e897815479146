/*
 * Builds the list of fasting plans the user can switch to, as DetailModel rows handed to a
 * FastingPlanAdapter. The list takes one of two shapes. When FastingPlanManager reports a plan
 * that is active or running, the current plan comes first under its own headline. Otherwise the
 * plan from QuickFastPlans is shown as a selected card, or as a plain row in result mode. In both
 * shapes every other FastingPlanState follows, minus the current one. Result mode, read from the
 * launching intent's boolean flag, leaves out custom and circadian rows and makes Back return a
 * result. A fast in progress hides the circadian row, the label and the spacer.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActivityActionHandler
import app.callbacks2.DeferredInitFunction
import app.callbacks2.ResultModeLookup
import app.databinding.RecyclerBinding5
import app.datacache.QuickFastPlans
import app.fasting.ui.LastItemSpacingDecoration
import app.fasting.ui2.FastingPlanAdapter
import app.fasting.viewmodel2.EmptyStateViewModel
import app.picker.QuickSelectClickListener
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import app.fasting.model.DetailModel
import app.model.FastingPlanState

class QuickFastSelectActivity : BindingActivity<EmptyStateViewModel, RecyclerBinding5>() {
    var adapter: FastingPlanAdapter? = null
    /**
     * Resolved once, on first read, through DeferredInitFunction; it is read once in onCreate.
     */
    val isFastInProgress: Boolean by lazy(DeferredInitFunction(this))
    companion object{
        const val INITIAL_POSITION = 0

        fun start(context: Context, resultMode: Boolean) = QuickFastSelectLauncher.start(context, resultMode)
    }
    /**
     * Resolved lazily once; every later isResultMode call returns the same value.
     */
    private val resultMode: Boolean by lazy(ResultModeLookup(this))

    override fun getLayoutId() = R.layout.activity_quick_fast_select

    override fun getViewModelClass() = EmptyStateViewModel::class.java

    fun isResultMode(): Boolean {
        return resultMode
    }

    object QuickFastSelectLauncher {
        fun start(context: Context, resultMode: Boolean) {
            val intent = Intent(context, QuickFastSelectActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), resultMode)
            }
            context.startActivity(intent)
        }
    }

    /**
     * In result mode, Back returns RESULT_OK with -1 in the extra instead of just closing, so the
     * caller always receives a result.
     */
    override fun onBackPressed() {
        if (this.isResultMode()) {
            val result = Intent().apply {
                putExtra(StringDecoder.decode("",""), -1)
            }
            setResult(RESULT_OK, result)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.image?.setOnClickListener(QuickSelectClickListener(this))
        binding?.list?.layoutManager = LinearLayoutManager(this)
        // The adapter is created and attached in one step. It stays null when the binding or list
        // is missing, and the later adapter calls then do nothing.
        adapter = binding?.list?.let {
            FastingPlanAdapter(
                this.isResultMode(),
                { type -> ActivityActionHandler(this, 2)(type) } // kind 2: plan picked on this page
            ).also { result -> it.adapter = result }
        }
        binding?.list?.addItemDecoration(LastItemSpacingDecoration(this@QuickFastSelectActivity))
        viewModel?.let {
            val isFastInProgress: Boolean = isFastInProgress
            val resultMode: Boolean = this@QuickFastSelectActivity.isResultMode()

            // Item kinds: 0 = selected plan, 1 = plan row, 2 = headline
            val items: MutableList<DetailModel> = ArrayList()

            // Either flag is enough to treat the stored plan as the current one.
            if (FastingPlanManager.getInstance(this).isActive || FastingPlanManager.getInstance(this).isRunning) {

                val currentFastingPlanManager : FastingPlanType = FastingPlanManager.getInstance(this).plan.planType
                // As an expression this when must cover every FastingPlanType, so a new type will
                // not compile until it is mapped here.
                val selectedPlanSubtype = when (currentFastingPlanManager) {
                    FastingPlanType.QUICK_FAST_12_12 -> FastingPlanState.PLAN_12_12
                    FastingPlanType.QUICK_FAST_14_10 -> FastingPlanState.PLAN_14_10
                    FastingPlanType.QUICK_FAST_16_8 -> FastingPlanState.PLAN_16_8
                    FastingPlanType.QUICK_FAST_18_6 -> FastingPlanState.PLAN_18_6
                    FastingPlanType.QUICK_FAST_20_4 -> FastingPlanState.PLAN_20_4
                    FastingPlanType.QUICK_FAST_CIRCADIAN -> FastingPlanState.CIRCADIAN
                    FastingPlanType.QUICK_FAST_CUSTOM -> FastingPlanState.CUSTOM
                }

                // This branch opens with three items: the current-plan headline, the current
                // plan's row, and the alternatives headline.
                items.add(
                    DetailModel(
                        2,
                        getString(R.string.fasting_end_current_plan_title),
                        selectedPlanSubtype
                    )
                )
                items.add(DetailModel(1, "", selectedPlanSubtype))
                items.add(
                    DetailModel(
                        2,
                        getString(R.string.fasting_timer_alternative_plans_header),
                        selectedPlanSubtype
                    )
                )

                // Records whether the circadian step already added a headline, so that a custom
                // plan reached later in entry order adds no second one.
                var hasHeadlineText = false

                FastingPlanState.entries.forEach {

                    // Skip current
                    if (it.planType != selectedPlanSubtype.planType) {
                        // The headline is added in the circadian slot when not in result mode and
                        // either no fast is running or the current plan is not custom. Its text is
                        // the custom title when a fast is running or the current plan is custom,
                        // and the circadian title otherwise. For example, with a fast running on
                        // 16_8, the custom title appears here and the circadian row is dropped
                        // below.
                        if (it.planType == FastingPlanType.QUICK_FAST_CIRCADIAN &&
                            !resultMode &&
                            (!isFastInProgress || selectedPlanSubtype != FastingPlanState.CUSTOM)
                        ) {
                            hasHeadlineText = true
                            items.add(
                                DetailModel(
                                    2,
                                    getString(if (isFastInProgress || selectedPlanSubtype == FastingPlanState.CUSTOM) R.string.quick_fast_state_custom_title else R.string.quick_fast_state_circadian_title),
                                    it
                                )
                            )
                        }
                        // Skip custom and circadian plans in result mode
                        if (resultMode
                            && (it.planType == FastingPlanType.QUICK_FAST_CUSTOM
                                    || it.planType == FastingPlanType.QUICK_FAST_CIRCADIAN)
                        ) {
                            return@forEach
                        }
                        // While a fast is in progress the circadian plan has no row of its own
                        if (isFastInProgress && it.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                            return@forEach
                        }

                        // If custom is reached before circadian in entry order, or the circadian
                        // headline was not added, custom gets its own headline here.
                        if (!hasHeadlineText
                            && it.planType == FastingPlanType.QUICK_FAST_CUSTOM) {
                            items.add(
                                DetailModel(
                                    2,
                                    getString(R.string.quick_fast_state_custom_title),
                                    it
                                )
                            )
                        }

                        items.add(
                            DetailModel(
                                1,
                                "",
                                it
                            )
                        )

                    }

                }

            } else {

                // With no active or running plan, the selection comes from QuickFastPlans instead
                // of FastingPlanManager.
                val selectedPlan = QuickFastPlans.toQuickFast(QuickFastPlans.getSelectedPlanTypeSafe(this))

                // Result mode shows the selection as a headline plus an ordinary row. Otherwise it
                // is a single kind 0 selected card.
                if (resultMode) {
                    items.add(
                        DetailModel(
                            2,
                            getString(R.string.settings_plan_title),
                            selectedPlan
                        )
                    )
                    items.add(DetailModel(1, "", selectedPlan))
                } else {
                    items.add(DetailModel(0, "", selectedPlan))
                }

                items.add(
                    DetailModel(
                        2,
                        getString(R.string.fasting_timer_alternative_plans_header),
                        selectedPlan
                    )
                )

                FastingPlanState.entries.forEach {

                    // Skip current
                    if (it.planType != selectedPlan.planType) {

                        // Here the circadian headline depends only on result mode, and it always
                        // uses the circadian title.
                        if (it.planType == FastingPlanType.QUICK_FAST_CIRCADIAN && !resultMode) {
                            items.add(
                                DetailModel(
                                    2,
                                    getString(R.string.quick_fast_state_circadian_title),
                                    it
                                )
                            )
                        }

                        // Skip custom and circadian plans in result mode
                        if (resultMode
                            && (it.planType == FastingPlanType.QUICK_FAST_CUSTOM
                                    || it.planType == FastingPlanType.QUICK_FAST_CIRCADIAN)
                        ) {
                            return@forEach
                        }

                        items.add(
                            DetailModel(
                                1,
                                "",
                                it
                            )
                        )
                    }
                }

            }
            // Only the idle, non-result branch starts with a kind 0 item. Every other list hides
            // the spacer.
            if (items.size > 0) {
                if (items[0].kind != 0)
                    binding?.spacer?.visibility = View.GONE
            }
            // A running fast hides the label and spacer whatever the first item is.
            if (isFastInProgress) {
                binding?.label?.visibility = View.GONE
                binding?.spacer?.visibility = View.GONE
            }
            // The whole list is replaced, so notifyDataSetChanged rebinds every row rather than
            // animating changes.
            adapter?.items = items
            adapter?.notifyDataSetChanged()
        }
    }
}
