/*
 * Shows one sport's detail page, where a duration is picked with separate hour and minute pickers.
 * The companion's start opens the page for a result. onViewBound wires the picker controller, the
 * observer on selectedDuration and the click handlers, then logs the view. Pressing back while the
 * view model reports a pending sync opens a ValueFragment dialog instead of leaving. A result with
 * the expected extra coming back from a launched screen sets the view model's isLoading.
 */
package valtaria.weightloss.fastingtracker.yazio.page.sports

import app.analytics3.AnalyticsLogger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import app.databinding.NumberPickerPageBinding
import calendar.CelebrateCallback as DeferredValue
import foodsearch.SportDetailViewModel
import app.guide.ClickDispatcher
import app.guide.ClickListener
import app.handlers.ActionDispatcher
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import click.BackClickListener
import app.picker.ActionClickListener3
import app.picker.ValueFragment
import app.sports.ui.DurationPickerController
import app.sports.ui.SportDetailTimeCallback
import app.detail.tasks.ActionClickListener
import app.text.StringDecoder
import app.ui.ActionHandler
import app.ui.SwitchFunction0
import app.util2.setDebouncedClickListener
import app.util2.setGravityByLayoutDirection
import app.util2.setRoundedRectBackground

class SportDetailActivity : BindingActivity<SportDetailViewModel, NumberPickerPageBinding>() {

    override fun getLayoutId(): Int =
        2131558499

    override fun getViewModelClass(): Class<SportDetailViewModel> =
        SportDetailViewModel::class.java

    companion object SportDetailLauncher {
        /**
         * Every extra is always written, so the receiver sees -1 rather than a missing key when
         * the caller omits quantity, position or time. With the default requestCode of -1,
         * Android's startActivityForResult sends no result back.
         */
        fun start(
            activity: Activity,
            sportId: String,
            quantity: Long = -1L,
            position: Int = -1,
            time: Long = -1L,
            requestCode: Int = -1
        ) {
            val intent = Intent(activity, SportDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), sportId)
            intent.putExtra(StringDecoder.decode("", ""), quantity)
            intent.putExtra(StringDecoder.decode("", ""), position)
            intent.putExtra(StringDecoder.decode("", ""), time)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set once in onViewBound and stays null if any of its three views is missing.
     */
    internal var pickerController: DurationPickerController? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewBound() {
        // If hourPicker, minutePicker or scrollContainer is null, the whole method returns here,
        // so no observer, click listener, background or analytics event is set up either.
        pickerController = DurationPickerController(
            binding?.hourPicker ?: return,
            binding?.minutePicker ?: return,
            binding?.scrollContainer ?: return
        ).apply {
            // The cast makes the callback fit the hour-and-minute signature that onTimeChanged
            // expects.
            onTimeChanged = SportDetailTimeCallback(this@SportDetailActivity) as (Int, Int) -> Unit
        }

        // The observer's lifetime is tied to this activity, so updates stop when the activity is
        // destroyed.
        viewModel?.selectedDuration?.observe(
            this,
            SportDetailObserver(ActionDispatcher(this, 12))
        )
        binding?.includedSheet?.iconView?.setOnClickListener(ClickListener(this, 1))
        binding?.iconImage?.setOnClickListener(ClickDispatcher(this, 4))
        binding?.includedSheet?.divider?.setOnClickListener(BackClickListener(this, 5))
        // Repeat clicks inside the 2000L window are dropped rather than queued.
        binding?.contentLayout?.setDebouncedClickListener(
            2000L,
            ActionHandler(this, 5)
        )
        binding?.titleText?.setOnClickListener(ActionClickListener3(this, 6))
        binding?.footerText?.setOnClickListener(ActionClickListener(this, 4))
        binding?.includedButton?.titleText?.setGravityByLayoutDirection(0)
        binding?.includedButton?.apply {
            val cornerRadius = resources.getDimension(2131165753)
            // The root gets a stroke-only outline with the same radius on all four corners.
            root.setRoundedRectBackground(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                Color.parseColor(StringDecoder.decode("", "")),
                Paint.Style.STROKE,
                true,
                resources.getDimension(2131165721)
            )
            // Only the first two radii are cornerRadius and the last two are 0f, so this filled
            // background is rounded on one side only.
            subtitleText.setRoundedRectBackground(
                cornerRadius, cornerRadius, 0f, 0f,
                Color.parseColor(StringDecoder.decode("", "")),
                Paint.Style.FILL_AND_STROKE,
                setStrokeWidth = false,
                strokeWidth = 1f
            )
        }

        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
    }

    /**
     * The bundle holds the title, a null string and two string resource ids, keyed by decoded
     * names that the fragment reads.
     */
    fun showPicker() {
        val title = getString(2131886519)
        val valueFragment = ValueFragment().also { fragment ->
            fragment.arguments = (Bundle().apply {
                putString(StringDecoder.decode("", ""), title)
                putString(StringDecoder.decode("", ""), null)
                putInt(StringDecoder.decode("", ""), 2131887819)
                putInt(
                    StringDecoder.decode("", ""),
                    2131887041
                )
            })
        }

        valueFragment.useFullScreenTheme()
        // Both callbacks are assigned before show, so they are in place by the time the dialog can
        // be used.
        valueFragment.onSecondAction = { SwitchFunction0(5, this)() }
        valueFragment.onFirstAction = { DeferredValue(this, 3)() }
        valueFragment.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled result or a null intent leaves isLoading
        // unchanged.
        val shouldRefresh = resultCode == RESULT_OK &&
            data != null &&
            data.hasExtra(StringDecoder.decode("", ""))
        if (shouldRefresh) {
            // If the boolean extra is absent, the default true is used and isLoading becomes true.
            val shouldReload = data.getBooleanExtra(
                StringDecoder.decode("", ""),
                true
            )
            viewModel?.isLoading?.value = shouldReload
        }
    }

    /**
     * A null view model or a false flag both take the normal back path.
     */
    override fun onBackPressed() {
        if (viewModel?.isRecentSyncPending == true) {
            showPicker()
        } else {
            super.onBackPressed()
        }
    }
}
