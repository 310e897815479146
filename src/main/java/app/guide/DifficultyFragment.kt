/*
 * A questionnaire step with a title, a footer and two choice items. On first display it slides
 * those views in one after another, and clicks on the items, the title and the progress bar go
 * through small listener objects that call back into this fragment. selectItem marks the chosen
 * item in the view model and then calls finishAndSave. finishAndSave fades the views out, saves
 * the selected index to FastingPrefs and logs analytics. The transitioning flag is shared with
 * AnimEndDispatcher, and it blocks a second finish or a back press until the title's exit
 * animation ends.
 */
package app.guide

import app.progress.ProgressBinder as GuideProgressBinder
import app.guide.SpanUtils as SpannableHelper
import app.fasting.prefs.FastingPrefs
import app.model.ScreenNames
import android.content.Context
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import app.animation.AnimationPresets
import app.callbacks4.ClickActionHandler
import app.databinding.ComparisonBinding
import app.feedback2.ActionClickListener
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.SelectionViewModel
import app.shared.SharedInstance as LocalNotificationManager
import app.picker.ActionDispatcher
import app.picker.CallbackAdapter
import app.picker.ClickRouter2
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setClickAction
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.analytics3.AnalyticsLogger as AppContainer

class DifficultyFragment : BindingFragment<SelectionViewModel, ComparisonBinding>(), BackPressHandler {

    /**
     * Makes the slide-in entrance run only on the first onInvisible call; later calls only reset
     * the views.
     */
    var firstShow = true
    /**
     * Set by finishAndSave and cleared by AnimEndDispatcher mode 0 when the title zoom ends; while
     * it is true, finishAndSave and handleBackPress return early.
     */
    var transitioning = false

    override fun getLayoutId(): Int {
        return 2131558613
    }

    override fun getViewModelClass(): Class<SelectionViewModel> = SelectionViewModel::class.java

    override fun onInvisible() {
        val b = binding
        if (b != null) {
            // Restores alpha, translation and scale on all four animated views, so an earlier fade
            // or zoom cannot leave them hidden or shrunk when the page shows again.
            for (v in listOf(b.titleText, b.footerText, b.rightItem.root, b.leftItem.root)) {
                v.alpha = 1f
                v.translationY = 0f
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }
        if (firstShow) {
            firstShow = false
            binding?.let {
                // The footer gets 0f and 0, while the other views get 120f and rising third
                // arguments of 880, 960 and 1020, which staggers them in the order right item,
                // left item, title.
                AnimationPresets.slideIn(it.footerText, 0f, 0)
                AnimationPresets.slideIn(it.rightItem.root, 120f, 880)
                AnimationPresets.slideIn(it.leftItem.root, 120f, 960)
                AnimationPresets.slideIn(it.titleText, 120f, 1020)
            }
        }
        viewModel?.let {
            it.trackShow()
            "show_" + ScreenNames.DIFFICULTY.key
        }
    }

    override fun onBindingReady() {
        AppContainer.logEvent("", "", "cateName", getTitle() + "  --show")
        val b = binding ?: return
        b.progressBar.apply {
            GuideProgressBinder.bind("", "", this@DifficultyFragment.context, progressView)
            // Each click target gets a listener object built from this fragment and a small int;
            // the title alone uses an 800 ms debounce.
            setClickAction(iconImage,ClickActionHandler(this@DifficultyFragment,4))
            setClickAction(labelText,CallbackAdapter(this@DifficultyFragment,7))

            SpannableHelper.bindLabel("", "", labelText, labelText)

        }
        b.titleText.setDebouncedClickListener(800L, ActionDispatcher(this, 4))

        b.rightItem.root.setOnClickListener(ClickRouter2(this, 4))

        b.leftItem.root.setOnClickListener(ActionClickListener(this, 4))

    }

    fun getTitle(): String {

            return StringDecoder.decode("", "")
    }

    fun isNavigable(): Boolean {
        return true
    }

    fun selectItem(position: Int) {
        // A click within 500 ms of the last accepted one is dropped; otherwise, on a two-item
        // list, position 1 leaves item 0 unselected and item 1 selected.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime <= 500L) return
        lastClickTime = now
        viewModel?.let { vm ->
            if (position >= 0) {
                val items = vm.items
                if (position <= (items.value?.size ?: 0)) {
                    // mark only the chosen entry as selected, then refresh observers
                    items.value?.forEachIndexed { index, item -> item.selected = index == position }
                    items.value = items.value
                }
            }
        }
        // Runs even when position was out of range, so the saved index comes from whatever
        // findSelectedIndex then reports.
        finishAndSave(false)
    }

    /**
     * choice true takes the skip path; false saves the selected index and tracks next, and the
     * transitioning guard lets this run only once per exit.
     */
    fun finishAndSave(choice: Boolean) {
        if (transitioning) return
        transitioning = true
        val b = binding
        if (b != null) {
            // The secondary views fade with duration 0, so they vanish at once; only the title
            // zoom carries AnimEndDispatcher, so its end alone clears transitioning.
            AnimationPresets.fadeOut(b.footerText, duration = 0, onEnd = null)
            AnimationPresets.fadeOut(b.rightItem.root, duration = 0, onEnd = null)
            AnimationPresets.fadeOut(b.leftItem.root, duration = 0, onEnd =  null)
            AnimationPresets.zoomOut(b.titleText, AnimEndDispatcher(this, 0))
        }
        if (!choice) {
            viewModel?.let {
                val selectedIndex = it.findSelectedIndex()
                FastingPrefs.getInstance(FastingApp.getInstance()).sendUserQuestionnaireEndState = selectedIndex
                AppContainer.logEvent("","","cateName","DifficultCount savedPosition is:$selectedIndex")
            }
        }
        if (choice) {
            viewModel?.trackSkip()
            LocalNotificationManager.instance
        } else {
            viewModel?.let { vm ->
                vm.trackNext()
                val selected = vm.findSelectedIndex()
                // Logs only when an item is selected: index 0 gets one slug and any other index
                // another, which is appended to the screen key after an underscore.
                if (selected >= 0) {
                    val slug: String = if (selected == 0) {
                        StringDecoder.decode("","")
                    } else {
                        StringDecoder.decode("","")
                    }
                    BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "${ScreenNames.DIFFICULTY.key}_$slug")
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the callback is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    fun handleBackPress() {
        // Back is ignored during the exit animation, so the activity never gets a back click in
        // the middle of a transition.
        if (transitioning) return
        viewModel?.trackBack()
        (activity as? NavigationListener)?.onBackClick(StringDecoder.decode("", ""))
    }
}
