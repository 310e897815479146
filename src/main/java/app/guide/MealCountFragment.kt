/*
 * Lets the user pick a meal count on a number picker filled from mealNames. onCreate takes the
 * starting position from saved state or AppSettings, onBindingReady shows it, and confirming
 * writes it back to AppSettings. Confirming or skipping fades the views out once, guarded by
 * isAnimating, and leaves the exit to MealCountExitListener; onInvisible restores the views and
 * replays the entrance.
 */
package app.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.animation.fadeIn
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.databinding.NumberPickerBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.WeightScreen
import app.prefs.AppSettings
import app.progress.ProgressBinder as GuideProgress
import app.shared.SharedInstance
import app.text.StringDecoder
import app.tracking.UserProperties
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MealCountFragment : BindingFragment<WeightScreen, NumberPickerBinding>(), BackPressHandler {


    /**
     * Picker labels, built once on first access; a label's index is the stored position, so
     * mealCount must stay between 0 and the list size minus one.
     */
    @JvmField
    val mealNames = lazy(PickerValuesFactory(0))
    /**
     * Selected picker position, not the number of meals itself; analytics report it plus one, and
     * 2 is the fallback wherever no value exists.
     */
    @JvmField
    var mealCount = 2
    /**
     * Set when the exit animation starts, so repeated taps or back presses do nothing while the
     * views fade.
     */
    @JvmField
    var isAnimating = false


    val screenName: String
        get() = StringDecoder.decode("", "")


    override fun getLayoutId(): Int =
        2131558615



    fun shouldShowHeader(): Boolean = true


    override fun getViewModelClass(): Class<WeightScreen> = WeightScreen::class.java


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingReady() {
        binding?.toolbarBinding?.img_icon?.setDebouncedClickListener(800L) { goBackToMainPage() }

        binding?.toolbarBinding?.tx_label?.setDebouncedClickListener(800L) { finishSelection(skip = true) }



        binding?.toolbarBinding?.tx_label?.updateVisibilityForFlags()


        binding?.toolbarBinding?.pr_progress?.let { GuideProgress.bind("", "", context, it) }
        binding?.unitView?.setDebouncedClickListener(800L) { finishSelection(skip = false) }
        AnalyticsLogger.logEvent("", "", "cateName", screenName + " --show")
        @Suppress("UNCHECKED_CAST")
        val units = (mealNames.value as ArrayList<String>).toTypedArray()
        val selectedPos = mealCount
        binding?.picker!!.apply {
            resetState()
            displayedValues = units
            minValue = 0
            maxValue = units.size - 1
            value = selectedPos
            // Assigned again in a coroutine on the main dispatcher, so the selection is re-applied
            // after the current main-thread work.
            MainScope().launch {
                value = selectedPos
            }
        }
    }


    fun finishSelection(skip: Boolean) {
        // Captured before the guard, so a second tap still updates mealCount but starts no second
        // exit.
        mealCount = binding?.picker?.value ?: 2
        if (isAnimating) return
        isAnimating = true
        binding?.let { binding ->
            binding.picker.fadeOut()
            binding.startDivider.fadeOut()
            binding.endDivider.fadeOut()
            binding.titleView.fadeOut()
            binding.unitView.zoomOut(MealCountExitListener(this))
        }
        val context = context ?: return
        // Skipping keeps the previously stored position, so the event below logs that value rather
        // than the picker's.
        if (!skip) {
            AppSettings.getInstance(context).mealTimesPosition = mealCount
        }

        AnalyticsLogger.logEvent("", "", "cateName", "meals times position is " + AppSettings.getInstance(context).mealTimesPosition)
        if (skip) {
            viewModel?.trackSkip()
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.let {
                it.trackNext()
                // Reads back the position just saved; position 2 gives the event howmanymeals_3
                // and a property value of 3.
                val meals = AppSettings.getInstance(FastingApp.getApp()).mealTimesPosition
                BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "howmanymeals_${meals + 1}")
                UserProperties.set(StringDecoder.decode("", ""), (meals + 1).toString())
            }
        }
    }


    /**
     * Ignored during the exit animation; otherwise logs the back action and asks a
     * NavigationListener activity to go back.
     */
    fun goBackToMainPage() {
        if (isAnimating) return

        viewModel?.trackBack()

        (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", ""))
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackToMainPage()
            }
        })
    }


    /**
     * finishSelection leaves these views faded and zoomed, so alpha and scale are reset before the
     * entrance animations replay.
     */
    override fun onInvisible() {
        binding?.apply {
            // Bring every animated view back to full opacity and scale first.
            val views = arrayOf<View>(titleView, picker, endDivider, startDivider, unitView)
            for (view in views) {
                view.alpha = 1.0f
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
        }
        viewModel?.trackShow()
        binding?.apply {
            titleView.slideIn()
            picker.fadeIn().start()
            endDivider.fadeIn().start()
            startDivider.fadeIn().start()
            unitView.slideIn(120.0f, 1020L, false)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder.decode("", ""), binding?.picker?.value ?: 2)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = FastingApp.getApp().applicationContext
        val storedPosition = AppSettings.getInstance(applicationContext).mealTimesPosition
        // Saved state wins; without it the position comes from AppSettings, and a bundle lacking
        // the key yields 2.
        mealCount = savedInstanceState?.getInt(StringDecoder.decode("", ""), 2) ?: storedPosition
    }
}
