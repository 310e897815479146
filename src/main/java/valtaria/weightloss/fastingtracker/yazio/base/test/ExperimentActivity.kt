/*
 * Builds a debug screen of toggle switches, each mirroring one boolean held by FastingPrefs. When
 * the view is bound, every switch found in the binding is set to its stored value and then given a
 * listener built around the same preferences object. The listener for each switch is a separate
 * handler class, imported under an alias named after the switch it serves. Four handlers also take
 * DEFAULT_INDEX as a second argument. Setting the state before attaching the listener means the
 * initial sync is not handled by the newly attached listener.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test

import app.databinding.SwitchGridBindingBase
import app.fasting.prefs.FastingPrefs
import app.handlers.ChipDelegatingListener
import app.handlers.CheckedChangeHandler
import app.handlers.ExperimentSwitchListener
import app.handlers.ReminderSwitchListener
import app.handlers.ExperimentToggle97Listener as SwitchButton10Listener
import app.handlers.SettingsFlagD0Listener as SwitchButton11Listener
import app.handlers.MockLoseFailTestBListener as SwitchButton12Listener
import app.handlers.ExperimentToggle100Listener as SwitchButton13Listener
import app.handlers.ExperimentToggle101Listener as SwitchButton14Listener
import app.handlers.ExperimentToggle102Listener as SwitchButton15Listener
import app.handlers.ExperimentToggle89Listener as SwitchButton17Listener
import app.handlers.ExperimentToggle98Listener as SwitchButton19Listener
import app.handlers.ExperimentToggle81Listener as SwitchButton1Listener
import app.handlers.ExperimentToggle99Listener as SwitchButton20Listener
import app.handlers.SettingsFlagG0Listener as SwitchButton21Listener
import app.handlers.ExperimentToggle87Listener as SwitchButton22Listener
import app.handlers.WaterSettingRedPointListener as SwitchButton23Listener
import app.handlers.ExperimentToggle59Listener as SwitchButton24Listener
import app.handlers.FastingStartPlanEventListener as SwitchButton25Listener
import app.handlers.RateUsFiveToggleListener as SwitchButton26Listener
import app.handlers.SettingsFlagO0Listener as SwitchButton27Listener
import app.handlers.SettingsFlagP0Listener as SwitchButton28Listener
import app.handlers.ExperimentToggle105Listener as SwitchButton29Listener
import app.handlers.SettingsFlagC0Listener as SwitchButton2Listener
import app.handlers.ExperimentToggle80Listener as SwitchButton30Listener
import app.handlers.ExperimentToggle103Listener as SwitchButton31Listener
import app.handlers.ExperimentToggle104Listener as SwitchButton32Listener
import app.handlers.ExperimentToggle85Listener as SwitchButton4Listener
import app.handlers.SettingsFlagL0Listener as SwitchButton6Listener
import app.handlers.SettingsFlagM0Listener as SwitchButton7Listener
import app.handlers.SettingsFlagN0Listener as SwitchButton8Listener
import app.handlers.ExperimentToggle96Listener as SwitchButton9Listener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

/**
 * Runs on BindingActivity with the plain BaseViewModel and the SwitchGridBindingBase binding, so
 * all state lives in FastingPrefs rather than the view model.
 */
class ExperimentActivity : BindingActivity<BaseViewModel, SwitchGridBindingBase>(){
    companion object {

        /**
         * Second constructor argument shared by ExperimentSwitchListener, ReminderSwitchListener,
         * CheckedChangeHandler and ChipDelegatingListener; each of them receives 0 here.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Layout whose binding is expected to expose the switchButton fields used in onViewBound.
     */
    override fun getLayoutId() = R.layout.switch_grid

    override fun getViewModelClass() = BaseViewModel::class.java



    /**
     * Each block follows the same three steps: fetch the preferences, push the stored value into
     * the switch, then attach the listener. The safe calls on binding and on each switch skip a
     * block entirely when the binding is not available or that switch is null, so a missing switch
     * leaves the others working. Blocks run in a fixed but unnumbered order; no block depends on
     * another, so they can be reordered or removed independently.
     */
    override fun onViewBound() {
        binding?.switchButton26?.apply {

            // Fetched again inside every block with this activity as context; no preferences
            // reference is kept on the activity between blocks.
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            // Applied before setOnCheckedChangeListener, so this initial value is not handled by
            // the SwitchButton26Listener attached on the next line.
            setCheckedImmediatelyNoEvent(appPreferences.isAlreadyRateUsFive)
            setOnCheckedChangeListener(SwitchButton26Listener(appPreferences))
        }

        binding?.switchButton23?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            // Unlike most switches here, this one reads a preference not named after the switch:
            // the water-setting red point flag.
            setCheckedImmediatelyNoEvent(appPreferences.isShowWaterSettingRedPointFlag)
            setOnCheckedChangeListener(SwitchButton23Listener(appPreferences))
        }

        binding?.switchButton24?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            // Reads isEndFastingNotificationOpen as the initial state while the listener is the
            // ExperimentToggle59Listener alias.
            setCheckedImmediatelyNoEvent(appPreferences.isEndFastingNotificationOpen)
            setOnCheckedChangeListener(SwitchButton24Listener(appPreferences))
        }

        binding?.switchButton25?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton25Checked)
            setOnCheckedChangeListener(SwitchButton25Listener(appPreferences))
        }

        // Switch 18 starts from isDebugLuckyDrawTypeForceB and is handled by
        // ExperimentSwitchListener, one of the listeners that also receives DEFAULT_INDEX.
        binding?.switchButton18?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.isDebugLuckyDrawTypeForceB)
            setOnCheckedChangeListener(ExperimentSwitchListener(appPreferences, DEFAULT_INDEX))
        }

        binding?.switchButton3?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton3Checked)
            // ReminderSwitchListener takes the preferences plus DEFAULT_INDEX, matching the
            // two-argument form used for switches 18, 16 and 5.
            setOnCheckedChangeListener(ReminderSwitchListener(appPreferences,
                DEFAULT_INDEX))
        }

        binding?.switchButton4?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton4Checked)
            setOnCheckedChangeListener(SwitchButton4Listener(appPreferences))
        }

        binding?.switchButton21?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton21Checked)
            setOnCheckedChangeListener(SwitchButton21Listener(appPreferences))
        }

        binding?.switchButton22?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton22Checked)
            setOnCheckedChangeListener(SwitchButton22Listener(appPreferences))
        }

        binding?.switchButton16?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton16Checked)
            // CheckedChangeHandler is the generic-named handler here; it is given DEFAULT_INDEX
            // alongside the preferences.
            setOnCheckedChangeListener(CheckedChangeHandler(appPreferences, DEFAULT_INDEX))
        }

        binding?.switchButton17?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton17Checked)
            setOnCheckedChangeListener(SwitchButton17Listener(appPreferences))
        }

        binding?.switchButton5?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton5Checked)
            // ChipDelegatingListener also takes DEFAULT_INDEX; the other listeners in this method
            // take only the preferences.
            setOnCheckedChangeListener(ChipDelegatingListener(appPreferences,
                DEFAULT_INDEX))
        }

        binding?.switchButton6?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton6Checked)
            setOnCheckedChangeListener(SwitchButton6Listener(appPreferences))
        }

        binding?.switchButton7?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton7Checked)
            setOnCheckedChangeListener(SwitchButton7Listener(appPreferences))
        }

        binding?.switchButton8?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            // Switch 8 reads sendSplashShow rather than a switchButton8Checked property, while its
            // handler is the SettingsFlagN0Listener alias.
            setCheckedImmediatelyNoEvent(appPreferences.sendSplashShow)
            setOnCheckedChangeListener(SwitchButton8Listener(appPreferences))
        }

        binding?.switchButton27?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton27Checked)
            setOnCheckedChangeListener(SwitchButton27Listener(appPreferences))
        }

        binding?.switchButton28?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton28Checked)
            setOnCheckedChangeListener(SwitchButton28Listener(appPreferences))
        }

        binding?.switchButton9?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton9Checked)
            setOnCheckedChangeListener(SwitchButton9Listener(appPreferences))
        }

        // From here to switch 2 the blocks pair each switchButtonNChecked preference with its
        // aliased listener one to one.
        binding?.switchButton10?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton10Checked)
            setOnCheckedChangeListener(SwitchButton10Listener(appPreferences))
        }
        binding?.switchButton19?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton19Checked)
            setOnCheckedChangeListener(SwitchButton19Listener(appPreferences))
        }
        binding?.switchButton20?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton20Checked)
            setOnCheckedChangeListener(SwitchButton20Listener(appPreferences))
        }
        binding?.switchButton13?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton13Checked)
            setOnCheckedChangeListener(SwitchButton13Listener(appPreferences))
        }
        binding?.switchButton14?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton14Checked)
            setOnCheckedChangeListener(SwitchButton14Listener(appPreferences))
        }
        binding?.switchButton15?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton15Checked)
            setOnCheckedChangeListener(SwitchButton15Listener(appPreferences))
        }
        binding?.switchButton31?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton31Checked)
            setOnCheckedChangeListener(SwitchButton31Listener(appPreferences))
        }
        binding?.switchButton32?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton32Checked)
            setOnCheckedChangeListener(SwitchButton32Listener(appPreferences))
        }
        binding?.switchButton29?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton29Checked)
            setOnCheckedChangeListener(SwitchButton29Listener(appPreferences))
        }

        binding?.switchButton30?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton30Checked)
            setOnCheckedChangeListener(SwitchButton30Listener(appPreferences))
        }

        binding?.switchButton1?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton1Checked)
            setOnCheckedChangeListener(SwitchButton1Listener(appPreferences))
        }

        binding?.switchButton2?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton2Checked)
            setOnCheckedChangeListener(SwitchButton2Listener(appPreferences))
        }

        // Switch 11 pairs switchButton11Checked with the SettingsFlagD0Listener alias.
        binding?.switchButton11?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton11Checked)
            setOnCheckedChangeListener(SwitchButton11Listener(appPreferences))
        }

        binding?.switchButton12?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            // Switch 12 reads mockLoseFailTestBSwitch and is handled by the
            // MockLoseFailTestBListener alias.
            setCheckedImmediatelyNoEvent(appPreferences.mockLoseFailTestBSwitch)
            setOnCheckedChangeListener(SwitchButton12Listener(appPreferences))
        }

    }

}
