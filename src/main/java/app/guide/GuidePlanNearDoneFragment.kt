/*
 * Builds a guide screen whose texts, image and spacer weights come from one of two sets, chosen
 * once by isAltLayout. onBindingReady wires the clicks, fills the progress bar, posts a deferred
 * task and logs a show event. animateOut and handleBack share the exitStarted flag, so once an
 * exit begins, further exits and back requests are ignored. onInvisible prepares three views,
 * plays the entry animation on the first call only, and tracks a show on every call. System back
 * presses reach handleBack through a callback registered in onAttach.
 */
package app.guide

import app.guide.SpanUtils as GuideTextHelper
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ItemSpacerBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.ToggleViewModel2
import app.shared.SharedInstance
import app.picker.DeferredRunnable as PostedTask
import app.text.StringDecoder
import app.ui.ActivityUtils
import app.util2.setDebouncedClickListener
import app.animation.AnimationPresets as ViewPropertyHelper
import integrity.SignatureValidator
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class GuidePlanNearDoneFragment : BindingFragment<ToggleViewModel2, ItemSpacerBinding>(), BackPressHandler {

    override fun getLayoutId(): Int = R.layout.fragment_guide_anim1
    override fun getViewModelClass(): Class<ToggleViewModel2> = ToggleViewModel2::class.java

    /**
     * Computed once, on first read, then cached; it is false whenever BarHelper.isAvailable() is
     * false, and getFlag is then never consulted. Layout setup and cateName both read it, so they
     * always agree.
     */
    private val isAltLayout = lazy {
        if (BarHelper.isAvailable()) StripePayment2.getFlag(
            StringDecoder.a(
                "",
                ""
            )
        ) else false
    }

    val cateName: String
        get() = if (isAltLayout.value) StringDecoder.a("", "") else StringDecoder.a("", "")
    /**
     * Set only by animateOut and never cleared here, so it stays true for the rest of this
     * fragment's life.
     */
    var exitStarted = false

    override fun onBindingReady() {
        val context = requireActivity()
        SignatureValidator.verifySignature(context)
        ActivityUtils.prepare(context)

        binding?.apply {
            footerRow?.apply {
                // The on-screen back icon and the system back button both end in handleBack, so
                // both obey the same exit guard.
                iconImage.setDebouncedClickListener { handleBack() }

                val km = OnboardingViewModel2
                val current = km.getScrollProgress(requireContext(), StringDecoder.a("", ""))

                progressView.setProgress(current)

                labelText.apply {
                    setDebouncedClickListener {
                        animateOut(confetti = false)
                    }
                    GuideTextHelper.bind("", "", this, this)
                }
            }

            headerRow?.label?.apply {
                // The header label takes the confetti path, which tracks a skip. Its click
                // debounce is 800 ms, while the footer label uses the default.
                setDebouncedClickListener(800L) {
                    animateOut(confetti = true)
                }
            }

            // The alt set uses img_guide02 with weights 25, 49 and 56; the default set uses
            // img_guide03 with 42, 47 and 67.
            if (isAltLayout.value) {
                textBottom?.text = getString(R.string.guide_near_done_text_2)
                textTop?.text = getString(R.string.guide_near_done_text)
                iconView?.setImageResource(R.drawable.img_guide02)
                // Assigning the mutated params back to the view makes it request a new layout, so
                // the new weight takes effect.
                spacerBottom?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 25f) } }
                spacerMiddle?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 49f) } }
                spacerTop?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 56f) } }
            } else {
                textBottom?.text = getString(R.string.guide_near_done_bottom)
                textTop?.text = getString(R.string.guide_near_done_top)
                iconView?.setImageResource(R.drawable.img_guide03)
                spacerBottom?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 42f) } }
                spacerMiddle?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 47f) } }
                spacerTop?.let { it.layoutParams = it.layoutParams.apply { setConstraintBias(this, 67f) } }
            }

            // Posting to the view's queue runs the task after the current setup pass has finished
            // on the UI thread.
            spacerMiddle?.post(PostedTask(this@GuidePlanNearDoneFragment, 2))
        }

        // For example, if cateName is X, the logged value is "X --show".
        AnalyticsLogger.logEvent(
            "",
            "",
            "cateName",
            this@GuidePlanNearDoneFragment.cateName + " --show"
        )
    }

    /**
     * Writes verticalWeight rather than a bias. If the params are null or not ConstraintLayout
     * params, it does nothing.
     */
    private fun setConstraintBias(params: ViewGroup.LayoutParams?, bias: Float) {
        (params as? ConstraintLayout.LayoutParams)?.let {
            it.verticalWeight = bias
        }
    }

    /**
     * Cleared on the first onInvisible, so the entry animation runs at most once per fragment
     * instance.
     */
    private var playEntryAnimation = true

    val isEnabled: Boolean
        get() = true

    /**
     * The first call fades out the icon and both texts and zooms out the header label, which
     * carries an end listener. With confetti it tracks a skip and makes sure SharedInstance
     * exists; without confetti it tracks next. Any later call returns at once.
     */
    fun animateOut(confetti: Boolean) {
        if (exitStarted) return
        exitStarted = true

        binding?.let { core ->
            AnimationPresets.fadeOut(core.iconView)
            AnimationPresets.fadeOut(core.textBottom)
            AnimationPresets.fadeOut(core.textTop)
        }

        binding?.headerRow?.label?.let { label ->
            AnimationPresets.zoomOut(
                view = label,
                listener = AnimationEndListener12(this@GuidePlanNearDoneFragment, 0)
            )
        }

        if (confetti) {
            viewModel?.trackSkip()
            // Creates the shared instance on first use.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.trackNext()
        }
    }

    /**
     * If the activity does not implement NavigationListener, the back is only tracked and no
     * navigation happens.
     */
    fun handleBack() {
        if (exitStarted) return
        viewModel?.trackBack()
        val host = activity
        if (host is NavigationListener) {
            host.onBackClick(
                StringDecoder.a("", "")
            )
        }
    }

    override fun onInvisible() {
        binding?.let { core ->
            val views = arrayOf<View>(core.textBottom, core.iconView, core.headerRow.label)
            // The AnimatorHelper call returns the next index.
            var i = 0
            // The bound of 3 matches the array size; i moves only through the value returned by
            // updateAndNext, which is given a step of 1.
            while (i < 3) {
                val view = views[i]
                ViewPropertyHelper.update(view, "view", 1f, view, "view")
                i = AnimatorHelper.updateAndNext(view, 1f, 1f, i, 1)
            }
        }

        if (playEntryAnimation) {
            playEntryAnimation = false

            binding?.let { core ->
                core.iconView.let {
                    // Passes two 1.2f-to-1.0f pairs and a 750 ms duration.
                    AnimationPresets.animateValues(
                        it,
                        1.2f,
                        1.0f,
                        1.2f,
                        1.0f,
                        750L
                    )
                }
                AnimationPresets.slideIn(core.textBottom)
                AnimationPresets.slideIn(core.textTop)
                // Only the header label gets explicit slide values, 120f and 800 ms; both texts
                // use the defaults.
                AnimationPresets.slideIn(core.headerRow.label, 120f, 800L)
            }
        }

        viewModel?.let { m ->
            m.trackShow()
            ShowItemCheck.b("show_", m.getItemKey(), "itemId")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because the callback is tied to this fragment's lifecycle, it is active only while the
        // fragment is started and is removed on destroy. It is enabled from the moment it is
        // created.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
