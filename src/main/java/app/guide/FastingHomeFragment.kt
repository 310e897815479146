/*
 * Shows a title, six choice rows and a summary text, lets the user pick a row, then plays an exit
 * animation and moves the flow forward. onBindingReady attaches click handlers to each row and
 * button; selectPosition marks the chosen item in the view model and calls refreshSelection.
 * refreshSelection fades every view out and gives the zoomOut a ToggleAnimEndListener in mode 0,
 * which clears animating and calls the activity's onNextClick. While animating is true, further
 * exits and back presses are ignored.
 */
package app.guide

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets
import app.animation.AnimationPresets as AnimatorHelper
import app.animation.util.ResultCallback
import app.databinding.BaseSummaryBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.IndexChoiceViewModel
import app.handlers.ActionClickListener
import app.handlers.ConfirmFormClickListener
import app.handlers.CreateFoodClickListener
import app.handlers.FormActionClickListener
import app.handlers.InsightClickListener
import app.handlers.NotificationsClickListener
import app.progress.ProgressBinder
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
import app.ui.DispatchFunction1Alt
import app.ui.UiActionHandler
import app.util2.setDebouncedClickListener as setClickHandler
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingHomeFragment : BindingFragment<IndexChoiceViewModel, BaseSummaryBinding>(), BackPressHandler {

    /**
     * Set true by refreshSelection and set false again only by ToggleAnimEndListener when the
     * summary zoomOut ends.
     */
    var animating = false
    /**
     * Stays true until the first onInvisible call has run the slide-in animations.
     */
    var firstRun = true

    fun getTitle(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.fragment_indexchoice

    fun isBackEnabled() = true

    override fun getViewModelClass(): Class<IndexChoiceViewModel> = IndexChoiceViewModel::class.java

    override fun onInvisible() {
        binding?.let {
            val first = it.firstItem.root
            val second = it.secondItem.root
            val third = it.thirdItem.root
            val fourth = it.fourthItem.root
            val fifth = it.fifthItem.root
            val six = it.sixthItem.root
            val seven = it.summaryItem.textView
            // Eight views in this order; the loop bound of 8 below has to change along with this
            // array.
            val views = arrayOf<View>(it.titleView, first, second, third, fourth, fifth, six, seven)
            var i = 0
            while (i < 8) {
                val view = views[i]
                AnimatorHelper.applyToView(view, "view", 1f, view, "view")
                // The next index is whatever applyToViewAndAdvance returns, so the loop ends only
                // once that value reaches 8.
                i = ResultCallback.applyToViewAndAdvance(view, 1f, 1f, i, 1)
            }
        }

        if (firstRun) {
            binding?.let {
                AnimationPresets.slideIn(it.titleView)
                // The second argument rises by 40 per row, from 120 to 320, so each row animates
                // differently from the one above; the summary text uses 120 and 800 instead.
                AnimationPresets.slideIn(it.firstItem.root, 120f, 880, false)
                AnimationPresets.slideIn(it.secondItem.root, 160f, 880, false)
                AnimationPresets.slideIn(it.thirdItem.root, 200f, 880, false)
                AnimationPresets.slideIn(it.fourthItem.root, 240f, 880, false)
                AnimationPresets.slideIn(it.fifthItem.root, 280f, 880, false)
                AnimationPresets.slideIn(it.sixthItem.root, 320f, 880, false)
                AnimationPresets.slideIn(it.summaryItem.textView, 120f, 800, false)

            }

            // Later calls skip the slide-ins but still run the loop above and trackShow.
            firstRun = false
        }
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        binding?.let { binding ->
            val goalIconView = binding.valueItem.progressView
            // The progress view may be absent from the binding, in which case no progress is
            // bound.
            if (goalIconView != null) {
                ProgressBinder.bindProgress("", "", requireContext(), goalIconView)
            }
            val icon = binding.valueItem.iconImage
            // The number passed with this selects a branch inside each shared handler class; the
            // label and summary use two different classes that are both named UiActionHandler.
            icon.setClickHandler(DispatchFunction1Alt(this, 6))
            val label = binding.valueItem.labelText
            label.setClickHandler(UiActionHandler(this, 7))
            SpanUtils.bindLabel("", "", label, label)
            val view = binding.summaryItem.textView
            view.setClickHandler(app.fasting.viewmodel2.UiActionHandler(this, 7))
            binding.firstItem.root.setOnClickListener(NotificationsClickListener(this, 2))
            binding.secondItem.root.setOnClickListener(CreateFoodClickListener(this, 3))
            binding.thirdItem.root.setOnClickListener(ActionClickListener(this, 1))
            binding.fourthItem.root.setOnClickListener(FormActionClickListener(this, 2))
            binding.fifthItem.root.setOnClickListener(InsightClickListener(this, 2))
            binding.sixthItem.root.setOnClickListener(ConfirmFormClickListener(this, 2))
        }
        AnalyticsLogger.logEvent("", "", "cateName", "${getTitle()} --show")
    }

    /**
     * Clicks are debounced on elapsedRealtime: after a click at 1000 ms, a click at 1300 ms is
     * ignored and one at 1600 ms is accepted. A negative or out-of-range position leaves the items
     * unchanged, but refreshSelection still runs and the page exits.
     */
    fun selectPosition(position: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            viewModel?.let { vm ->
                if (position >= 0) {
                    val currentItems = vm.items.value
                    if (position < (currentItems?.size ?: 0)) {
                        vm.items.value?.forEachIndexed { index, item ->
                            item.isSelected = index == position
                        }
                        // Reassigning the same list to items lets its observers see the isSelected
                        // flags that were changed in place.
                        vm.items.value = vm.items.value
                        val selectedItem = vm.items.value?.get(position)
                        // After the loop the item at position is selected, so this normally stores
                        // position; -1 is only for a null item.
                        vm.selectedIndex = if (selectedItem != null && selectedItem.isSelected) position else -1
                    }
                }
            }
            refreshSelection(false)
        }
    }


    /** The label/summary buttons (UiActionHandler) leave the page. */
    fun proceed(skip: Boolean) = refreshSelection(skip)

    /**
     * skip is false when called from selectPosition and true only when proceed passes it.
     */
    fun refreshSelection(skip: Boolean) {
        if (animating) {
            return
        }
        animating = true
        binding?.let {
            AnimationPresets.fadeOut(it.titleView)
            AnimationPresets.fadeOut(it.firstItem.root)
            AnimationPresets.fadeOut(it.secondItem.root)
            AnimationPresets.fadeOut(it.thirdItem.root)
            AnimationPresets.fadeOut(it.fourthItem.root)
            AnimationPresets.fadeOut(it.fifthItem.root)
            AnimationPresets.fadeOut(it.sixthItem.root)
            AnimationPresets.zoomOut(it.summaryItem.textView, ToggleAnimEndListener(this, 0))
        }

        // The skip path records the skip, creates SharedInstance if it does not exist yet, and
        // returns without saving a selection or calling trackNext.
        if (skip) {
            viewModel?.trackSkip()
            // Lazily create the shared instance
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
            return
        }
        viewModel?.let { vm ->
            vm.trackNext()
            // The last selected item wins, and the result is -1 when nothing is selected or the
            // list is null. The event label adds one, so index 2 gives "different_3" and none
            // gives "different_0".
            val selectedIndex = vm.items.value?.indexOfLast { it.isSelected } ?: -1
            AppSettings.from(FastingApp.getInstance()).selectedPosition = selectedIndex
            BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "different_${selectedIndex + 1}")
            AnalyticsLogger.logEvent("", "", "cateName", "different selectedPosition = $selectedIndex")
        }
    }

    /**
     * Back is ignored during the exit animation so that it cannot interfere with the pending
     * onNextClick.
     */
    fun handleBackPress() {
        if (animating) {
            return
        }
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // Adding the callback with this fragment as lifecycle owner means it handles back presses
        // only while the fragment is started, and it is removed when the fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@FastingHomeFragment.handleBackPress()
            }
        })
    }
}
