package valtaria.weightloss.fastingtracker.yazio.base.test

import app.databinding.SwitchGridBindingBase
import app.fasting.prefs.FastingPrefs
import app.handlers.ChipDelegatingListener
import app.handlers.CheckedChangeHandler
import app.handlers.ExperimentSwitchListener
import app.handlers.ReminderSwitchListener
import handlers.SwitchButton10Listener
import handlers.SwitchButton11Listener
import handlers.SwitchButton12Listener
import handlers.SwitchButton13Listener
import handlers.SwitchButton14Listener
import handlers.SwitchButton15Listener
import handlers.SwitchButton17Listener
import handlers.SwitchButton19Listener
import handlers.SwitchButton1Listener
import handlers.SwitchButton20Listener
import handlers.SwitchButton21Listener
import handlers.SwitchButton22Listener
import handlers.SwitchButton23Listener
import handlers.SwitchButton24Listener
import handlers.SwitchButton25Listener
import handlers.SwitchButton26Listener
import handlers.SwitchButton27Listener
import handlers.SwitchButton28Listener
import handlers.SwitchButton29Listener
import handlers.SwitchButton2Listener
import handlers.SwitchButton30Listener
import handlers.SwitchButton31Listener
import handlers.SwitchButton32Listener
import handlers.SwitchButton4Listener
import handlers.SwitchButton6Listener
import handlers.SwitchButton7Listener
import handlers.SwitchButton8Listener
import handlers.SwitchButton9Listener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

class ExperimentActivity : BindingActivity<BaseViewModel, SwitchGridBindingBase>(){
    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.switch_grid

    override fun getViewModelClass() = BaseViewModel::class.java



    override fun onViewBound() {
        binding?.switchButton26?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.isAlreadyRateUsFive)
            setOnCheckedChangeListener(SwitchButton26Listener(appPreferences))
        }

        binding?.switchButton23?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.isShowWaterSettingRedPointFlag)
            setOnCheckedChangeListener(SwitchButton23Listener(appPreferences))
        }

        binding?.switchButton24?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.isEndFastingNotificationOpen)
            setOnCheckedChangeListener(SwitchButton24Listener(appPreferences))
        }

        binding?.switchButton25?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.fastingStartPlanEvent)
            setOnCheckedChangeListener(SwitchButton25Listener(appPreferences))
        }

        binding?.switchButton18?.apply {

            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.isDebugLuckyDrawTypeForceB)
            setOnCheckedChangeListener(ExperimentSwitchListener(appPreferences, DEFAULT_INDEX))
        }

        binding?.switchButton3?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton3Checked)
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

        binding?.switchButton11?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.switchButton11Checked)
            setOnCheckedChangeListener(SwitchButton11Listener(appPreferences))
        }

        binding?.switchButton12?.apply {
            val appPreferences = FastingPrefs.getInstance(this@ExperimentActivity)
            setCheckedImmediatelyNoEvent(appPreferences.mockLoseFailTestBSwitch)
            setOnCheckedChangeListener(SwitchButton12Listener(appPreferences))
        }

    }

}
