/*
 * Runs one step of a multi-step calorie guide, with each step in its own instance of this
 * activity. The page tag in the launching intent picks which fragment the view model builds and
 * shows. When the user taps next, onNextClick reads the current fragment's tag and chooses the
 * next screen. That is either a new instance of this activity with another tag, BMRSetActivity,
 * the goal-speed screen, or closing the step. Back only finishes the current step.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import app.model.GuideType

import app.databinding.ViewBindingBase
import app.guide.NavigationListener
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.fasting.viewmodel.ScreenFactory

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity

class CommonCalorieGuideActivity : BindingActivity<ScreenFactory, ViewBindingBase>(),
    NavigationListener {

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun getViewModelClass(): Class<ScreenFactory> {
        return ScreenFactory::class.java
    }

    override fun onNextClick(currentFragmentTag: String) {
        // With no view model the next tap is ignored, so no step is launched.
        this.viewModel ?: return
        when (currentFragmentTag) {
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                // The calorieGuided preference decides this step's outcome: when set, the step
                // finishes; otherwise the guide goes on to the next page tag.
                val prefs = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext);
                if (prefs.calorieGuided) {
                    finish()
                } else {
                    launch(this, StringDecoder.decode("", ""))
                }
            }
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                launch(this, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                // BMR
                val intent = Intent(this, BMRSetActivity::class.java)
                // The transition override has to follow the start call so that it applies to this
                // launch; request code 0 marks it as a for-result start.
                startActivityForResult(intent, 0)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            StringDecoder.decode("", "") -> {
                // The goal-speed screen receives the CALORIES guide type's value as its mode.
                val mode = GuideType.CALORIES.value
                GuideGoalSpeedActivity.start(this, mode)
            }
        }
    }

    /**
     * This does nothing here, so a restart request from a fragment has no effect on this screen.
     */
    override fun restartGuide() {
    }

    override fun onBackClick(currentFragmentTag: String) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty tag, which is still passed to createFragment and
            // used for the lookup.
            val tag = intent.getStringExtra(pageTagKey) ?: ""
            try {
                supportFragmentManager.run {
                    val transaction = beginTransaction()
                    // A fragment already registered under the tag is reused rather than built
                    // again.
                    var fragment = findFragmentByTag(tag)
                    if (fragment == null) {
                        fragment = viewModel?.createFragment(tag)
                        if (fragment != null) {
                            transaction.add(R.id.container, fragment, tag)
                        }
                    }
                    fragment?.let {
                        transaction.show(it)
                        // commitAllowingStateLoss avoids the exception a normal commit throws
                        // after state is saved; any other failure in this block is only logged.
                        transaction.commitAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every step is started through launch, which stores the page tag under pageTagKey, the key
     * onCreate reads back.
     */
    companion object Launcher {
        @JvmField
        val pageTagKey = StringDecoder.decode("", "")

        @JvmStatic
        fun launch(context: Activity, pageTag: String) {
            val starter = Intent(context, CommonCalorieGuideActivity::class.java)
            starter.putExtra(pageTagKey, pageTag)
            context.startActivity(starter)
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
