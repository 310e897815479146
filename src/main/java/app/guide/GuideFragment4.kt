/*
 * Runs an onboarding guide page that checks app integrity, wires clicks and animates its exit
 * before moving on. onBindingReady compares part of the app signature and sets up the header,
 * title and progress view, all of which lead to animateIn or handleBack. animateIn stops the other
 * views' animations and zooms the title out, and AnimationEndListener6 later clears
 * animationRunning and calls goNext. onInvisible resets the views and, on the first call only,
 * shrinks and restyles the first row and sets progress to 33; later calls only swap the visible
 * rows.
 */
package app.guide

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.animation.animateTextSize
import app.animation.animateWidthAndHeight
import app.animation.stopAnimationAndResetState
import app.animation.zoomOut
import app.analytics.AnalyticsHelper
import app.databinding.GuidePlanBinding5
import app.fasting.viewmodel3.OnboardingViewModel
import app.fasting.viewmodel3.OnboardingViewModel3
import app.integrity.IntegrityChecker
import app.analytics3.AnalyticsLogger
import app.text.StringDecoder
import app.shared.SharedInstance
import androidx.core.content.ContextCompat
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.launch

class GuideFragment4 : BindingFragment<OnboardingViewModel3, GuidePlanBinding5>(), BackPressHandler {

    /**
     * Set by animateIn and cleared only by AnimationEndListener6 when the zoom-out ends; while
     * true, further taps are ignored.
     */
    var animationRunning = false
    var firstShow = true

    fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558604
    fun isPageTransparent(): Boolean = true
    override fun getViewModelClass(): Class<OnboardingViewModel3> = OnboardingViewModel3::class.java

    override fun onInvisible() {
        // Restore full alpha and scale on the views the exit animation touches
        binding?.let { binding ->
            arrayOf<View>(
                binding.caption,
                binding.cardThree,
                binding.cardFive,
                binding.progressView,
                binding.title
            ).forEach { view: View ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        // On the first call the row is shrunk and restyled, and progress is posted to the view
        // model and set with animation; later calls show includeOne and rowTwo at 33 without
        // animating.
        if (firstShow){
            firstShow = false
            binding?.let { binding ->
                if (binding.rowOne != null){
                    val rowOne = binding.rowOne
                    val rowOneHeight = resources.getDimension(2131165960)
                    val rowOneWidth = resources.getDimension(2131165742)

                    val smallLayoutHeight = resources.getDimension(2131165740)
                    val smallLayoutWidth = resources.getDimension(2131165770)

                    rowOne.cardContainer.animateWidthAndHeight( rowOneWidth, rowOneHeight,smallLayoutWidth, smallLayoutHeight)

                    val iconSize = resources.getDimension(2131165872)
                    val iconLargeSize = resources.getDimension(2131165909)

                    rowOne.icon.animateWidthAndHeight(
                        iconLargeSize,
                        iconSize,
                        iconLargeSize,
                        iconSize
                    )

                    rowOne.label.apply {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(2131167188)
                        )
                        setPadding(
                            resources.getDimension(2131165913).toInt(),
                            resources.getDimension(2131165785).toInt(),
                            resources.getDimension(2131165913).toInt(),
                            resources.getDimension(2131165913).toInt()
                        )
                    }
                    rowOne.subLabel.apply {
                        setImageResource(2131232270)
                        setColorFilter(ContextCompat.getColor(requireContext(), 2131099849))
                    }
                    rowOne.icon.setBackgroundResource(2131232154)
                    rowOne.actionLabel.apply {
                        val targetTitleColor = ContextCompat.getColor(requireContext(), 2131100810)
                        setTextColor(targetTitleColor)

                        val startLabelTextSize = resources.getDimension(2131167224)
                        val endLabelTextSize = resources.getDimension(2131167194)
                        animateTextSize(startLabelTextSize, endLabelTextSize)
                    }
                }
            }
            // postValue queues the update to the main thread, so observers see 33 only after this
            // method returns.
            viewModel?.selectedPosition?.postValue(33)
            lifecycleScope.launch {
                binding?.progressView?.setProgress(33)
            }
        }else{
            // Returning visits show the second layouts directly and set progress without
            // animation.
            binding?.run {
                includeOne.root.visibility = View.VISIBLE
                rowOne.root.visibility = View.GONE
                includeTwo.root.visibility = View.GONE
                rowTwo.root.visibility = View.VISIBLE
                progressView.setProgressNoAnimation(33)
            }
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val partner = requireActivity()
        // Compare a slice of the app signature with the expected value: a random prefix on even milliseconds, the whole slice otherwise
        try {
            // substring(1033, 1064) takes 31 characters; a shorter signature throws and ends in
            // the catch below.
            val signature = IntegrityChecker.getSignature(partner).substring(1033, 1064)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt(actual.size / 2) gives 0 up to size/2 - 1; with 31 bytes that is 0..14,
                // so bytes 0 through last are compared.
                val last = IntegrityChecker.timeSource.nextInt(actual.size / 2)
                var result = 0
                var i = 0
                while (true) {
                    // Passing last without a mismatch marks success with 0x8000000; a differing
                    // byte sets 16.
                    if (i > last) {
                        result = 0x8000000
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // The xor is zero only for the success marker, so any other result reports
                // tampering.
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.onTampered()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityChecker.onTampered()
            }
        } catch (e: Exception) {
            // Any exception in the check, such as an out-of-range index, is printed and treated as
            // tampering too.
            e.printStackTrace()
            IntegrityChecker.onTampered()
        }
        AnalyticsHelper.setup(partner)
        binding?.run {
            includeFour?.run {
                iconImage.setDebouncedClickListener { handleBack() }
                // The header progress comes from getPlanPercentByParam with this context, unlike
                // the fixed 33 on the main progress view.
                progressView.setProgress(OnboardingViewModel.getPlanPercentByParam(context, StringDecoder.decode("", "")))
                // Label taps are a skip; the strike-through flag is added afterwards regardless of
                // the listener call.
                labelText.setDebouncedClickListener {
                    animateIn(true)
                }.let {
                    labelText.paintFlags =
                        labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
        binding?.run {
            title.setDebouncedClickListener {
                animateIn(false)
            }
            // The progress view callback also runs the skip path.
            progressView.setProgressCallback{
                animateIn(true)
            }
        }
        // Track the initial view
        AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")
    }

    /**
     * Only the first call until the zoom-out ends does anything: it stops the caption, cards and
     * progress view and resets their state before zooming the title out.
     */
    fun animateIn(skip: Boolean) {
        if (animationRunning){
            return
        }
        animationRunning = true
        binding?.run {
            caption.stopAnimationAndResetState()
            cardThree.stopAnimationAndResetState()
            cardFive.stopAnimationAndResetState()
            progressView.stopAnimationAndResetState()
        }
        // Zoom the title out; the listener moves on once it finishes
        binding?.title?.zoomOut(AnimationEndListener6(this))

        // Track skip or next based on the skip parameter
        if (skip) {
            viewModel?.trackSkip()
            // The skip path creates a SharedInstance if none exists yet.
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
     * Logs back, then goes back only if the host activity implements NavigationListener;
     * animationRunning is left unchanged.
     */
    fun handleBack() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).goBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the system back button calls
        // handleBack until the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
