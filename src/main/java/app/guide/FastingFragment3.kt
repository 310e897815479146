/*
 * Drives one page of a guided onboarding flow. Each time the page becomes visible, it resets five
 * views through AnimationPresets. On the first showing it plays an intro sequence; on later
 * showings it makes the markers and dividers visible and asks the view model to refresh its
 * spanned text. onBindingReady connects the view model's LiveData to handler objects, runs the
 * startup and integrity checks, and installs click listeners on the row, icon, label and title.
 * Moving forward and back is handed to the host activity when it implements NavigationListener,
 * and each show, skip, next and back is tracked on the view model.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsLogger
import app.animation.slideInTask
import app.callbacks4.ClickActionHandler
import app.callbacks4.StringFormatUtils as ItemEventLogger
import app.shared.SharedInstance
import app.databinding.DividerSectionBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.FastingStatusViewModel2
import app.fasting.viewmodel3.OnboardingViewModel2
import app.handlers.CallbackDispatcher2 as RowClickHandler
import app.handlers.ViewActionHandler as SpannedTextHandler
import app.handlers.SecondaryViewActionHandler as StatusTextHandler
import app.guide.SlideInRunnable as IntroAnimationRunnable
import app.picker.LabelClickHandler
import app.picker.TitleClickHandler
import app.model.ScreenNames
import app.startup.StartupGuard
import app.text.StringDecoder
import app.ui.ValueProvider
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setSingleClickListener
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.AnimationPresets as ViewPropertyHelper
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import security.IntegrityGuard
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class FastingFragment3 : BindingFragment<FastingStatusViewModel2, DividerSectionBinding>(), BackPressHandler {

    val fragmentName: String get() = StringDecoder.decode("", "")

    val lazyHelper by lazy(ValueProvider(this, 5))

    override fun getLayoutId(): Int = R.layout.guide_slide_animation

    val isTopLevel: Boolean
        get() = true

    /**
     * firstLoad decides which branch onInvisible takes; it flips to false once and is not reset
     * here, so the intro branch runs once per fragment instance.
     */
    var firstLoad: Boolean = true

    override fun getViewModelClass(): Class<FastingStatusViewModel2> = FastingStatusViewModel2::class.java

    override fun onInvisible() {
        binding?.let {
            val views = arrayOf(it.titleText, it.valueTextC, it.valueTextB, it.markerOne, it.valueTextA)
            var i = 0
            // The index is advanced by the value AnimatorHelper.advance returns rather than by a
            // plain increment, so the loop ends only when that value reaches the array size.
            while (i < views.size) {
                val view = views[i]
                ViewPropertyHelper.apply(view, "view", 1.0f, view, "view")
                i = AnimatorHelper.advance(view, 1.0f, 1.0f, i, 1)
            }
        }
        // On the first showing, the two value texts slide in and a coroutine tied to the
        // fragment's lifecycle runs IntroAnimationJob. IntroAnimationRunnable is posted to the
        // container's queue so it runs after the current layout pass.
        if (firstLoad) {
            firstLoad = false
           binding?.let {
                it.valueTextC.slideInTask()
                it.valueTextB.slideInTask()
                lifecycleScope.launch(block = IntroAnimationJob(this, null) as suspend CoroutineScope.() -> Unit)
                it.animationContainer.post(IntroAnimationRunnable(this, it))
            }
        } else {
            // Later showings skip the animations and set the marker, value text, guide line and
            // both dividers straight to VISIBLE; the ?. calls skip any that are null.
            binding?.let { b ->
                b.markerOne?.visibility = View.VISIBLE
                b.valueTextA?.visibility = View.VISIBLE
                b.guideLine?.visibility = View.VISIBLE
                b.bottomDivider?.visibility = View.VISIBLE
                b.topDivider?.visibility = View.VISIBLE
            }


            if (viewModel != null) {
                val onboardingViewModel2 = viewModel
                onboardingViewModel2!!.updateSpannedText()
            }
        }

        // Without a view model, nothing is tracked or logged for this showing.
        if (viewModel == null) return
        (viewModel as BaseItemViewModel?)?.trackShow()
        val screenKey = ScreenNames.GUIDE_PAGE.key
        ItemEventLogger.log("show_", screenKey, "itemId", screenKey, "itemId")
    }

    override fun onBindingReady() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not stacked when the view is recreated.
        viewModel?.spannedText?.observe(
            viewLifecycleOwner,
            Observer(SpannedTextHandler(this, 4)::invoke)
        )
        viewModel?.statusText?.observe(
            viewLifecycleOwner,
            Observer(StatusTextHandler(this, 4)::invoke)
        )
        // requireActivity throws if the fragment is not attached, so these checks run only with a
        // live host.
        val context1 = requireActivity()
        StartupGuard.check(context1)
        IntegrityGuard.verifyIntegrity(context1)

        binding?.rowBlock?.let { b ->
            b.iconImage.setSingleClickListener(ClickActionHandler(this, 3))
            val progress = OnboardingViewModel2.Helper.isLargeFont(
                context, StringDecoder.decode("", "")
            )
            b.progressView.setProgress(progress)
            val title = b.labelText
            title.setSingleClickListener(LabelClickHandler(this, 6))
            SpanUtils.bindLabel("", "", title, title)
        }

        // Title and row clicks go through the debounced listener with the same 800 value, while
        // the icon and label use the single-click alias.
        binding?.titleText?.setDebouncedClickListener(800L, TitleClickHandler(this, 3))

        AnalyticsLogger.logEvent("", "", "cateName", fragmentName + " --show")
        binding?.rowLayout?.setDebouncedClickListener(800L, RowClickHandler(this, 4))
    }

    /**
     * With isSkip true, this records a skip and ensures SharedInstance exists; with false it
     * records a next. Both cases then ask the activity for the next page.
     */
    fun toggleFasting(isSkip:Boolean){
        if (isSkip){
            (viewModel as BaseItemViewModel?)?.trackSkip()
            // Make sure the shared instance exists
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            // Throws IllegalStateException if the instance is still null at this point.
            checkNotNull(SharedInstance.instance)
        }else{
            (viewModel as BaseItemViewModel?)?.trackNext()
        }
        // If the host activity does not implement NavigationListener, the navigation request is
        // dropped without effect.
        if (activity is NavigationListener) {
            (activity as NavigationListener).onNextPage(StringDecoder.decode("", ""))
        }
    }


    fun handleBackPress() {
        (viewModel as BaseItemViewModel?)?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onPreviousPage(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as owner, the callback is active only while the fragment is started
        // and is removed on destroy, so back presses during that time go to handleBackPress
        // instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   handleBackPress()
                }
            })
    }
}
