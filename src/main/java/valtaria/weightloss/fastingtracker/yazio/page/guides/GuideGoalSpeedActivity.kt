/*
 * Shows the goal speed options in a ViewPager2 carousel fed by the view model's options LiveData,
 * and writes the chosen speed to AppSettings when the page is closed. Other pages launch it with
 * start through startActivityForResult, and a result of 1 from a page it opens is passed up the
 * same way. finishGoalSpeed sets isAnimating so the exit animations run only once and back presses
 * are ignored while they play; GuideGoalSpeedAnimationEndListener takes over when the header zoom
 * ends. The selected position goes into the saved state and is applied again in onCreate.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.bmi.StageAdapter
import app.analytics3.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.text.ModeUtils
import app.text.StringDecoder
import app.databinding.PagerBinding
import app.model.GuideType
import app.guide.GestureTouchListener
import app.guide.GoalSpeedSelectAction
import app.guide.GuideGoalSpeedAnimationEndListener
import app.guide.GuidePagerGestureListener
import app.guide.PageSyncRunnable
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.log.logCommon
import app.prefs.AppSettings
import app.util2.setDebouncedClickListener as onClick
import app.util2.LogPrinter.debug as printLog
import app.fasting.viewmodel3.SelectionActivity

class GuideGoalSpeedActivity : BindingActivity<SelectionActivity, PagerBinding>() {
    companion object {
        private val KEY_SELECTED_POSITION  = StringDecoder.decode("", "")

        /**
         * The context is cast to Activity, so any other context throws ClassCastException; the
         * request code is 0.
         */
        fun start(context: Context, goal: Int) {
            val intent = Intent(context, GuideGoalSpeedActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), goal)
            }
            val activity = context as Activity
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(R.anim.anim_activity_vertical_enter, R.anim.anim_activity_vertical_exit)
        }

        // the companion under the names other pages start it by (Java: LAUNCHER, Kotlin: Launcher)
        @JvmField
        val LAUNCHER: Companion = this
        val Launcher: Companion
            get() = this
    }
    var goalType = GuideType.ModeDefaults.value
    var speedIndex = 0
    /**
     * While true, onBackPressed and finishGoalSpeed both return at once; once set, nothing in this
     * class resets it.
     */
    var isAnimating = false
    private val adapter by lazy { StageAdapter() }
    override fun getLayoutId() = R.layout.activity_goal_speed
    override fun getViewModelClass() = SelectionActivity::class.java
    /**
     * A value of -1 means there is no saved selection waiting to be applied.
     */
    private var pendingPosition = -1
    override fun onViewBound() {
        goalType = intent.getIntExtra(StringDecoder.decode("", ""), GuideType.ModeDefaults.value)
        logCommon(StringDecoder.decode("", ""))
        binding?.let { view ->
            view.progressView?.let {
                it.iconImage.onClick {
                    speedIndex = 0
                    this@GuideGoalSpeedActivity.finishGoalSpeed(false)
                }
                // The progress bar fraction depends on whether the mode is the full guide.
                val progress = if (ModeUtils.isFullGuide(goalType)) 0.924f else 0.9114f
                it.progressView.setProgress(progress)
                it.labelText.onClick {
                    this@GuideGoalSpeedActivity.finishGoalSpeed(true)
                }
                // In Hidden mode both the progress bar and the label are hidden, so that path to
                // finishGoalSpeed(true) cannot be seen.
                if (goalType == GuideType.Hidden.value) {
                    it.progressView.visibility = View.INVISIBLE
                    it.labelText.visibility = View.INVISIBLE
                }
            }
            view.pager.apply {
                adapter = this@GuideGoalSpeedActivity.adapter
                // The first child of ViewPager2 is its inner RecyclerView. Padding it with
                // clipToPadding false lets the pages beside the current one show at both edges.
                val recyclerView = getChildAt(0) as RecyclerView
                val pagePadding = recyclerView.resources.getDimensionPixelOffset(R.dimen.x40)
                recyclerView.setPadding(pagePadding, 0, pagePadding, 0)
                recyclerView.clipToPadding = false
                val detector = GestureDetector(this@GuideGoalSpeedActivity, GuidePagerGestureListener(pagePadding, this@GuideGoalSpeedActivity))
                recyclerView.setOnTouchListener(GestureTouchListener(detector))
                setPageTransformer(CompositePageTransformer().apply {
                    addTransformer(MarginPageTransformer(view.pager.resources.getDimension(R.dimen.x14).toInt()))
                })
            }
            this@GuideGoalSpeedActivity.adapter.itemSource = GoalSpeedSelectAction(this@GuideGoalSpeedActivity)
            view.headerSection.tabTitle.onClick {
                this.onBackPressed()
            }
        }
        viewModel?.options?.observe(this, { options ->
            adapter.submitList(options)
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result of 1 from a child page closes this page with the same result, so the whole
        // chain unwinds.
        if (resultCode == 1) {
            setResult(1)
            finish()
        }
    }
    private var isFirstResume = true
    override fun onBackPressed() {
        if (isAnimating) return
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate and applied after it, then reset to -1 so it cannot
        // be applied a second time.
        pendingPosition = savedInstanceState?.getInt(KEY_SELECTED_POSITION, -1) ?: -1
        printLog("refreshItemSelectStatus -- position = $pendingPosition")
        super.onCreate(savedInstanceState)
        if (pendingPosition >= 0) {
            viewModel?.updateSelection(pendingPosition)
            pendingPosition = -1
        }
    }
    override fun onResume() {
        super.onResume()
        // Undoes the alpha and scale left by the fadeOut and zoomOut of an earlier exit, so that
        // returning to the page shows the views again.
        binding?.let { binding ->
            val viewsToFadeIn = arrayOf<View>(binding.tabTitle, binding.headerSection.tabTitle, binding.pager)
            viewsToFadeIn.forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
        if (isFirstResume) {
            isFirstResume = false
            binding?.let { binding ->
                binding.tabTitle.slideIn()
                binding.pager.slideIn()
                binding.headerSection.tabTitle.slideIn(120f, 1020L, false)
            }
        } else {
            binding?.pager?.let {
                // On later resumes the pager sync runs 100 ms after posting instead of replaying
                // the slide-in.
                it.postDelayed(PageSyncRunnable(this@GuideGoalSpeedActivity, 0), 100)
            }
        }
    }
    /**
     * The label passes true and the icon passes false; the icon first sets speedIndex back to 0.
     * The animations start and the guide step is saved before anything else, so both happen even
     * when the Hidden-mode return below ends the call early.
     */
    private fun finishGoalSpeed(isGoalSelected: Boolean) {
        if (isAnimating) return
        isAnimating = true
        binding?.let { binding ->
            binding.tabTitle.apply {
                fadeOut()
            }
            binding.pager.apply {
                fadeOut()
            }
            binding.headerSection.tabTitle.apply {
                zoomOut(GuideGoalSpeedAnimationEndListener(this@GuideGoalSpeedActivity))
            }
        }
        if (ModeUtils.isFullGuide(goalType)) {
            AppSettings.getInstance(this).setGuideStep(12)
        }
        if (isGoalSelected) {
            viewModel?.let {
                if (it.mode == GuideType.Hidden.value) return
                val previousGoal = AppSettings.getInstance(FastingApp.getInstance()).getGoalSpeed()
                val selectedGoal = it.options.value?.get(0)
                selectedGoal?.let { goal ->
                    val duration = goal.type
                    // Take the first option when the saved speed points the other way or is zero
                    if (previousGoal.value * duration.value <= 0 && (previousGoal.value != 0 || duration.value != 0)) {
                        AppSettings.getInstance(FastingApp.getInstance()).setGoalSpeed(duration)
                    }
                }
            }
        } else {
            // Every selected option is saved in list order, so if more than one is selected the
            // last one wins; analytics gets the absolute value.
            viewModel?.options?.value?.forEach { goal ->
                if (goal.selectStatus) {
                    val duration = goal.type
                    AppSettings.getInstance(FastingApp.getInstance()).setGoalSpeed(duration)
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""), Math.abs(duration.value).toString())
                    logCommon("new user guide plan speed is:" + duration.name)
                }
            }
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no view model, -1 is stored, which onCreate treats as nothing to restore.
        val selectedPosition = viewModel?.findFirstUnchecked() ?: -1
        outState.putInt(KEY_SELECTED_POSITION, selectedPosition)
    }
}
