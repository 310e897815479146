/*
 * Debug settings screen on the fasting_settings2 layout that mirrors stored debug flags into
 * switches and sends button taps to handler objects. onViewBound sets each switch from
 * FastingPrefs, AppSettings or BillingHelper before attaching its listener, so restoring the
 * stored state runs no handler, and that order must be kept. It also loads two stored two-part
 * step strings into four edit texts. onDestroy writes the edited numbers back only when the stored
 * step debug flag is on. Buttons are debounced at 800 ms, and each tap builds a fresh handler from
 * the activity and an integer selector, then invokes it with the view.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test

import android.content.Intent
import android.util.Log
import android.view.View
import app.billing.BillingHelper
import app.fasting.prefs.FastingPrefs
import app.databinding.FastingSettingsBinding2
import app.handlers.SettingsFlagI0Listener as BadEatHabitsListener
import app.handlers.DebugDateResetListener
import app.handlers.DebugExclusiveToggleListener
import app.handlers.DebugFlagListener
import app.handlers.DebugGroupVisibilityListener
import app.handlers.DebugModeGroupAListener
import app.handlers.DebugModeGroupBListener
import app.handlers.DebugSettingListener
import handlers.DetainmentDiscountListener
import app.handlers.SettingsFlagK0Listener as DietPositionsListener
import app.handlers.DebugFlagW1Listener as GdprDebugListener
import app.handlers.DebugFlagM0Listener as InsightIdDebugListener
import app.handlers.DebugFlagUpperY1Listener as LuckyDrawTypeListener
import app.handlers.DebugFlagX1Listener as MockPayListener
import app.handlers.RepaySwitchListener
import app.handlers.DebugFlagY1Listener as SplashAdMockCloseListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.RateManager
import app.ui.IndexedCallback
import app.ui.SwitchFunction
import app.ui.SwitchFunction1
import app.ui.ClickRouter
import app.ui.ViewEventFunction
import app.callbacks.CommandFunction
import app.handlers.DispatchFunction1
import app.handlers.ActionCallbackFunction
import app.handlers.DebugMenuClickListener
import app.handlers.ActionFunction1
import app.handlers.ActionHandler
import app.handlers.ClickDispatcher
import app.handlers.ActionDispatcher
import app.handlers.CallbackDispatcher2
import app.handlers.SecondaryViewActionHandler
import app.handlers.ViewActionHandler
import app.handlers.CallbackDispatcher

class DebugActivity : BindingActivity<BaseViewModel, FastingSettingsBinding2>() {

    override fun getLayoutId(): Int = R.layout.fasting_settings2

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Resolved by id on first access rather than at construction, when the activity has no content
     * view yet to search.
     */
    private val resetButtonView by lazy {
        findViewById<View>(R.id.sd_default_btn)
    }
    private val saveButtonView by lazy {
        findViewById<View>(R.id.sd_save_btn)
    }


    /**
     * Fallback step numbers used by the reset button and by onDestroy when a field doesn't parse.
     * First and second make up the goal pair, and third is the second part of the value pair,
     * whose first part falls back to 0.
     */
    private val defaultFirstValue = 7500
    private val defaultSecondValue = 8000
    private val defaultThirdValue = 8500



    override fun onViewBound() {
        // The stored value is applied before the listener is attached, so restoring state cannot
        // invoke the listener. The same set-then-listen order is used for every switch below.
        binding?.switchButton8?.run {
            setCheckedImmediatelyNoEvent(FastingPrefs.getInstance(this@DebugActivity).debugIap2SkuTestO)
            setOnCheckedChangeListener(DebugModeGroupBListener(this@DebugActivity))
        }
        binding?.switchButton6?.run {
            setCheckedImmediatelyNoEvent(FastingPrefs.getInstance(this@DebugActivity).debugIap2SkuTestA)
            setOnCheckedChangeListener(DebugExclusiveToggleListener(this@DebugActivity))
        }
        binding?.switchButton7?.run {
            setCheckedImmediatelyNoEvent(FastingPrefs.getInstance(this@DebugActivity).debugIap2SkuTestB)
            setOnCheckedChangeListener(DebugModeGroupAListener(this@DebugActivity))
        }

        // Only fills the fields with the defaults and stores nothing itself; they are saved in
        // onDestroy, and only if the step debug flag is on.
        resetButtonView.setOnClickListener {
            binding?.editText2?.setText(defaultFirstValue.toString())
            binding?.editText1?.setText(defaultSecondValue.toString())
            binding?.editText4?.setText("0")
            binding?.editText3?.setText(defaultThirdValue.toString())
        }

        // Saving is done by onDestroy after finish, so this button just closes the screen.
        saveButtonView.setOnClickListener { finish() }

        binding?.switchButton10?.run {
            setCheckedImmediatelyNoEvent(FastingPrefs.getInstance(applicationContext).showInsightIdDebug)
            setOnCheckedChangeListener(InsightIdDebugListener(this@DebugActivity))
        }

        binding?.switchButton2?.run {
            val currentStatus = FastingPrefs.getInstance(applicationContext).genStepSwitchDebug
            setCheckedImmediatelyNoEvent(currentStatus)
            // The group's visibility is set from the stored flag once here; later toggles are left
            // to DebugGroupVisibilityListener.
            binding?.group?.visibility = if (currentStatus) View.VISIBLE else View.GONE
            setOnCheckedChangeListener(DebugGroupVisibilityListener(this@DebugActivity))
        }

        findViewById<View>(R.id.sd_back_btn).setOnClickListener { finish() }

        binding?.switchButton16?.run {
            // Unlike the other switches, this state comes from BillingHelper rather than a
            // preferences object, and its listener gets no arguments.
            val currentStatus = BillingHelper.isSupportEnabled()
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(DebugSettingListener())
        }

        // A new IndexedCallback is built on every tap with the activity and selector 1, then
        // called with the tapped view; the other handler buttons follow the same pattern with
        // their own selectors.
        binding?.button2?.setDebouncedClickListener (800L, callback = { view ->
            IndexedCallback(this@DebugActivity, 1)(view)
        })

        binding?.button3?.setDebouncedClickListener(800L) { view ->
            try {
                // The activity is looked up by class name at run time; if the class is missing or
                // the start fails, the exception is swallowed and the tap does nothing.
                val cls = Class.forName("com.google.android.material.chip.ChipActivity")
                startActivity(Intent(this@DebugActivity, cls))
            } catch (e: Exception) {
            }
        }

        binding?.button1?.setDebouncedClickListener(800L) { view ->
            try {
                val act = Class.forName("com.google.android.material.chip.ChoiceChipActivity")
                startActivity(Intent(this, act))
            } catch (e: Exception) {
            }
        }

        // recreate destroys and rebuilds the activity, so onDestroy runs first and saves the
        // fields if the step flag is on. onViewBound then reloads every switch and field from
        // storage.
        findViewById<View>(R.id.sd_reset_btn).setOnClickListener { recreate() }

        binding?.switchButton13?.run {
            val currentStatus = AppSettings.getInstance(this@DebugActivity).debugDateReset
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(DebugDateResetListener(this@DebugActivity))
        }

        binding?.switchButton14?.run {
            val currentStatus = AppSettings.getInstance(this@DebugActivity).debugFlag
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(DebugFlagListener(this@DebugActivity))
        }

        binding?.button12?.setDebouncedClickListener (800L, callback = { view ->
            DispatchFunction1(this@DebugActivity, 0)(view)
        })

        binding?.button20?.setDebouncedClickListener (800L, callback = { view ->
            SwitchFunction(this@DebugActivity, 2)(view)
        })

        binding?.switchButton12?.run {
            val prefs = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = prefs.repaySwitch2
            setCheckedImmediatelyNoEvent(currentStatus)
            // This listener and the next few are given the preferences object instead of the
            // activity.
            setOnCheckedChangeListener(RepaySwitchListener(prefs))
        }

        binding?.button17?.setDebouncedClickListener (800L, callback = { view ->
            CommandFunction(this@DebugActivity, 1)(view)
        })

        binding?.button16?.setDebouncedClickListener (800L, callback = { view ->
            ActionCallbackFunction(this@DebugActivity, 0)(view)
        })

        binding?.button15?.setDebouncedClickListener (800L, callback = { view ->
            ClickRouter(this@DebugActivity, 1).onClick(view)
        })

        binding?.button18?.setDebouncedClickListener (800L, callback = { view ->
            DebugMenuClickListener(this@DebugActivity, 0).onClick(view)
        })

        binding?.button19?.setDebouncedClickListener (800L, callback = { view ->
            ActionFunction1(this@DebugActivity, 0)(view)
        })

        binding?.switchButton4?.run {
            val prefs = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = prefs.gdprDebugSwitch
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(GdprDebugListener(prefs))
        }

        binding?.switchButton9?.run {
            val prefs = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = prefs.iapClickMockPaySwitch
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(MockPayListener(prefs))
        }

        binding?.switchButton15?.run {
            val prefs = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = prefs.splashAdMockCloseSwitch
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(SplashAdMockCloseListener(prefs))
        }

        binding?.button21?.setDebouncedClickListener (800L, callback = { view ->
            ActionHandler(this@DebugActivity, 0)(view)
        })

        binding?.button23?.setDebouncedClickListener (800L, callback = { view ->
            ClickDispatcher(this@DebugActivity, 0)(view)
        })

        binding?.button22?.setDebouncedClickListener (800L, callback = { view ->
            ActionDispatcher(this@DebugActivity, 0)(view)
        })

        binding?.button24?.setDebouncedClickListener (800L, callback = { view ->
            CallbackDispatcher2(this@DebugActivity, 0)(view)
        })

        binding?.switchButton11?.run {
            val prefs = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = prefs.isDebugLuckyDrawTypeForceB
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(LuckyDrawTypeListener(prefs))
        }

        binding?.switchButton5?.run {
            val preferences = AppSettings.getInstance(this@DebugActivity)
            val currentStatus = preferences.debugSwitchBadEatHabits
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(BadEatHabitsListener(preferences))
        }

        binding?.button14?.setDebouncedClickListener(800L) {
            app.handlers.AppInfoLogger()(it)
        }

        binding?.button13?.setDebouncedClickListener(800L) {
            RateManager.showRateDialog(this@DebugActivity, AppSettings.getInstance(this@DebugActivity).getThemeType())
        }


        binding?.button9?.setDebouncedClickListener(800L) {
            // Argument order is reversed here: the selector 2 comes first and the activity second.
            SwitchFunction1(2, this@DebugActivity)(it)
        }

        binding?.button6?.setDebouncedClickListener(800L) {
            CallbackDispatcher(this@DebugActivity, 0)(it)
        }

        binding?.button7?.setDebouncedClickListener(800L, callback = { view ->
            SecondaryViewActionHandler(this@DebugActivity, 0)(view)
        })

        binding?.button4?.setDebouncedClickListener(800L, callback = { view ->
            Log.e("EEEEE", "startMyServiceVer1:${NO_VALUE}")
        })

        binding?.button5?.setDebouncedClickListener(800L, callback = { view ->
            ViewEventFunction(this@DebugActivity, 1)(view)
        })

        binding?.button10?.setDebouncedClickListener(800L) { view ->
            ViewActionHandler(this@DebugActivity, 0)(view)
        }

        binding?.switchButton3?.run {
            val preferences = FastingPrefs.getInstance(this@DebugActivity)
            val currentStatus = preferences.isIapDetainmentDiscountShowed
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(DetainmentDiscountListener(preferences))
        }

        // absent in this version (its debug tool exists nowhere): binding?.button8?.setDebouncedClickListener(800L) { view ->
        // ReportHelper.resolve(this@DebugActivity)
        // }

        // absent in this version (its debug tool exists nowhere): binding?.button11?.setDebouncedClickListener(800L) { view ->
        // DispatchHelper.sendDisplayActivate(this@DebugActivity)
        // }

        binding?.switchButton1?.run {
            val preferences = AppSettings.getInstance(this@DebugActivity)
            val currentStatus = preferences.debugSwitchDietNotHave
            setCheckedImmediatelyNoEvent(currentStatus)
            setOnCheckedChangeListener(DietPositionsListener(preferences))
        }

        // Requires the stored string to split into at least two integer parts on the separator
        // from StringDecoder; otherwise indexing or toInt throws while the screen is being set up.
        val stepValue = FastingPrefs.getInstance(FastingApp.instance).genStepValueDebug.split(
            StringDecoder.decode(
                "",
                ""
            )
        )

        val firstValue = stepValue[0].toInt()
        val secondValue = stepValue[1].toInt()

        // Same two-part precondition for the goal string.
        val stepGoal = FastingPrefs.getInstance(FastingApp.instance).genStepGoalDebug.split(
            StringDecoder.decode(
                "",
                ""
            )
        )

        val thirdValue = stepGoal[0].toInt()
        val fourthValue = stepGoal[1].toInt()

        // Fields map to slots as follows: value is editText4 then editText3, and goal is editText2
        // then editText1. For example, a stored goal of 7500 and 8000 puts 7500 in editText2 and
        // 8000 in editText1.
        binding?.editText3?.setText(secondValue.toString())
        binding?.editText1?.setText(fourthValue.toString())
        binding?.editText2?.setText(thirdValue.toString())
        binding?.editText4?.setText(firstValue.toString())
    }

    /**
     * Stores the edited step values when the step debug switch is on.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The stored flag, not the switch view, decides whether anything is saved.
        val prefs = FastingPrefs.getInstance(applicationContext).genStepSwitchDebug
        if (prefs){

            // A blank or non-numeric field falls back to its default. If the binding is null,
            // every field falls back, so an empty editText4 stores 0 as the first value part.
            val firstValue = binding?.editText2?.text?.toString()?.toIntOrNull() ?: defaultFirstValue
            val secondValue = binding?.editText1?.text?.toString()?.toIntOrNull() ?: defaultSecondValue
            val thirdValue = binding?.editText4?.text?.toString()?.toIntOrNull() ?: 0
            val fourthValue = binding?.editText3?.text?.toString()?.toIntOrNull() ?: defaultThirdValue


            // Written with an underscore in the same slot order onViewBound reads, so a round trip
            // keeps each number in its field. For example, untouched defaults store 7500_8000 as
            // the goal and 0_8500 as the value.
            FastingPrefs.getInstance(applicationContext).genStepGoalDebug = "${firstValue}_${secondValue}"
            FastingPrefs.getInstance(applicationContext).genStepValueDebug = "${thirdValue}_${fourthValue}"

        }
    }

    companion object {
        /**
         * Read only by button4's log line in this activity.
         */
        const val NO_VALUE = 0
    }

}
