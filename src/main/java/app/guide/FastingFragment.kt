/*
 * Runs one onboarding-style screen bound to CardHeaderBinding. onBindingReady prepares the window
 * and activity, pads the layout, wires the clicks, picks a compact or regular icon layout, and
 * then posts onInvisible. onInvisible resets three views, plays the entrance animation the first
 * time only, and records a show event. The icon and label clicks both go to setFastingStatus. The
 * left label and the system back press go to handleBack. Both methods return early once
 * transitioning is true, and setFastingStatus sets it, so only the first choice takes effect.
 */
package app.guide

import app.guide.SpanUtils as LabelDecorator
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.animateValues
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.util.ResultCallback
import app.databinding.CardHeaderBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SpannableTextViewModel
import app.host.ActivitySetup
import app.callbacks4.StringFormatUtils as ItemIds
import app.model.ScreenNames
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.ScreenUtil
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewScale
import app.window.WindowSetup
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class FastingFragment : BindingFragment<SpannableTextViewModel, CardHeaderBinding>(), BackPressHandler {

    override fun getLayoutId(): Int = R.layout.fragment_card_header
    override fun getViewModelClass() = SpannableTextViewModel::class.java
    val pageName: String
        get() = StringDecoder.decode("", "")

    /**
     * Cleared on the first onInvisible run, so the entrance animation plays once per fragment
     * instance.
     */
    var animateOnShow = true
    /**
     * Set by setFastingStatus; nothing in this class sets it back to false.
     */
    var transitioning = false

    override fun onBindingReady() {
        val hostActivity = requireActivity()
        WindowSetup.prepare(hostActivity)
        ActivitySetup.prepare(hostActivity)

        binding?.layoutBody?.let { body ->
            val statusHeight = ViewDimens.ViewDimensHelper.getStatusBarHeight(body.context)
            // Top padding equal to the status bar height keeps the body below the status bar.
            body.setPadding(0, statusHeight, 0, 0)
        }

        binding?.root?.let { root ->
            val screenH = context?.let { FastingPrefs.getInstance(it).screenHeight }
            val rootH = context?.let { FastingPrefs.getInstance(it).rootHeight }
            // Padding is added only when both stored heights exist, are positive and are equal.
            // For example, 2340 and 2340 pad by the action-bar height, while 2340 and 2200 add
            // none.
            if (rootH != null && screenH == rootH && rootH > 0) {
                val navHeight = ViewDimens.ViewDimensHelper.getActionBarHeight(root.context)
                root.setPadding(0, 0, 0, navHeight)
            }
        }

        binding?.includeRight?.let { rightSection ->
            rightSection.iconImage.setClickListener {
                // The icon takes the false branch, which only records trackNext.
                setFastingStatus(false)
            }

            val progress = OnboardingViewModel2.Helper.getScrollProgress(context, StringDecoder.decode("", ""))
            rightSection.progressView.setProgress(progress)

            rightSection.labelText.setClickListener {
                // The label takes the true branch: it records trackSkip and makes sure
                // SharedInstance exists.
                setFastingStatus(true)
            }
            LabelDecorator.decorate("", "", rightSection.labelText, rightSection.labelText)
        }

        // The left label calls the same handleBack as the system back press registered in
        // onAttach.
        binding?.includeLeft?.label?.setDebouncedClickListener(800L) {
            handleBack()
        }

        // On a compact display iconEnd replaces iconStart and both dividers are hidden. Otherwise
        // the dividers keep whatever visibility the layout gives them.
        if (ScreenUtil.isCompactDisplay(376, 453)) {
            binding?.iconStart?.visibility = View.GONE
            binding?.iconEnd?.visibility = View.VISIBLE
            binding?.dividerTop?.visibility = View.GONE
            binding?.dividerBottom?.visibility = View.GONE
        } else {
            binding?.iconStart?.visibility = View.VISIBLE
            binding?.iconEnd?.visibility = View.GONE
        }

        // Posting runs onInvisible later on the UI thread rather than inside this method.
        binding?.container?.post { onInvisible() }

        AnalyticsLogger.logEvent("", "", "cateName", "$pageName  --show")
    }

    override fun onInvisible() {
        binding?.let { fields ->
            val viewsToReset = arrayOf<View>(
                fields.includeLeft.label,
                fields.iconStart,
                fields.labelView
            )
            var index = 0
            // The index moves by the value scaleAndAdvance returns, so the loop stops once that
            // value reaches 3, the array size.
            while (index < viewsToReset.size) {
                val view = viewsToReset[index]
                ResultCallback.fadeView(view, "view", 1f, view, "view")
                // Returns the next index to visit
                index = ViewScale.scaleAndAdvance(view, 1f, 1f, index, 1)
            }
        }

        if (animateOnShow) {
            animateOnShow = false
            binding?.let { fields ->
                fields.iconStart.animateValues(1.5f, 1f, 1.5f, 1f, 750L, null)

                // Both views get 120f, but their second arguments differ: 0L for labelView and
                // 1020L for the left label.
                fields.labelView.slideIn(120f, 0L, false)
                fields.includeLeft.label.slideIn(120f, 1020L, false)
            }
        }

        viewModel?.let { vm ->
            vm.trackShow()
            // The FASTING screen id is passed to every verify call.
            val itemId = ScreenNames.FASTING.id
            ItemIds.verify("show_", itemId, "itemId", itemId, "itemId")
            ItemIds.verify("show_", itemId, "itemId", itemId, "itemId")
            ItemIds.verify("show_", itemId, "itemId", itemId, "itemId")
            ItemIds.verify("show_", itemId, "itemId", itemId, "itemId")
        }
    }

    fun setFastingStatus(isFastingInProgress: Boolean) {
        // Only the first call does anything, because later calls and handleBack see transitioning
        // set.
        if (transitioning) return
        transitioning = true

        binding?.let { fields ->
            fields.iconStart.fadeOut(0L)
            fields.labelView.fadeOut(0L)
        }

        // The zoom-out gets an AnimationEndListener built around this fragment.
        binding?.includeLeft?.label?.zoomOut(AnimationEndListener(this))

        if (isFastingInProgress) {
            viewModel?.trackSkip()
            // Lazily create the shared instance
            if (SharedInstance.instance == null) {
                // A new instance is assigned only when none exists yet.
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
        } else {
            viewModel?.trackNext()
        }
    }

    fun handleBack() {
        // Ignored once a choice has started; otherwise it records trackBack.
        if (transitioning) return
        viewModel?.trackBack()

        // Hosts that do not implement NavigationListener get only the tracking call.
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and starts enabled, so a system back
        // press runs handleBack instead of the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    val isBindingReady = true
}
