/*
 * Shows a chain of guide pages as fragments in one container, each known by a tag, with the view
 * model supplying the ordered tag list, lookups of tags relative to the current one, and fragment
 * creation. A forward click asks stepHandlers how far to move and whether to jump straight there
 * or commit each page in between. A back click pops the back stack by the same kind of step count.
 * Passing the last tag, or running out of tags, updates the text scale and starts
 * GuidePersonalPlanActivity with the default guide type.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.text.StringDecoder
import app.databinding.ViewBindingBase
import app.model.GuideType
import app.guide.BackPressHandler
import app.guide.NavigationListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.shared.SharedInstance
import app.util2.logMessage
import app.fasting.viewmodel3.OnboardingViewModel2

class DebugShowGuideActivity : BindingActivity<OnboardingViewModel2, ViewBindingBase>(), NavigationListener {

    companion object {
        private val TAG = StringDecoder.decode("", "")
        private val EXTRA_FRAGMENT_TAG = StringDecoder.decode("", "")
    }

    /**
     * Handlers keyed by fragment tag that can widen one forward or back move into several pages;
     * onCreate is the only place an entry is added.
     */
    private val stepHandlers: MutableMap<String, GuideNavigator> = mutableMapOf()

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun getViewModelClass(): Class<OnboardingViewModel2> = OnboardingViewModel2::class.java

    /**
     * There are three fallbacks in turn: the current tag's handler if handleLink accepts the move,
     * then the next tag's handler if isValid accepts the current tag, then a plain one-page move
     * with isEnable false.
     */
    override fun onNextClick(currentFragmentTag: String) {
        // With no view model this is null, and TextUtils.equals(null, a non-null tag) is false, so
        // control falls through to the stepping branch.
        val lastFragmentTag = viewModel?.userTagList?.let { it.last() }
        if (TextUtils.equals(lastFragmentTag, currentFragmentTag)) {
            OnboardingViewModel2.updateTextScale(this)
            GuidePersonalPlanActivity.start(this, GuideType.DEFAULT.value)
        } else {
            // May be null, and then the lookup of the second handler finds nothing.
            val nextFragmentTag = viewModel?.getRelativeTag(1, currentFragmentTag)
            val handler = stepHandlers[currentFragmentTag]
            if (handler != null && handler.handleLink(currentFragmentTag, nextFragmentTag, null)) {
                navigateSteps(handler.getStepCount(), currentFragmentTag, handler.isEnabled())
            } else {
                val subHandler = stepHandlers[nextFragmentTag]
                if (subHandler != null && subHandler.isValid(currentFragmentTag)) {
                    navigateSteps(subHandler.getStepCount(), currentFragmentTag, subHandler.isEnabled())
                } else {
                    navigateSteps(1, currentFragmentTag, isEnable = false)
                }
            }
        }
        logMessage("$TAG clickNext  current is $currentFragmentTag, step = 1 isSkipStep = false", null)
    }

    override fun restartGuide() {
        logMessage(StringDecoder.decode("", ""), null)
        this.finish()
    }

    /**
     * Pops one back stack entry per step, using the handler's step count only when matches accepts
     * both the current tag and its previous tag; on the tag given by the decoded constant the
     * activity finishes instead.
     */
    override fun onBackClick(currentFragmentTag: String) {
        logMessage("$TAG  clickBack current is $currentFragmentTag", null)
        // Make sure the shared instance exists
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.javaClass
        if (!TextUtils.equals(StringDecoder.decode("", ""), currentFragmentTag)) {
            val handler = stepHandlers[currentFragmentTag]
            val step = if (handler != null && handler.matches(currentFragmentTag, viewModel?.let { OnboardingViewModel2.getPreviousTag(it, currentFragmentTag) })) handler.getStepCount() else 1
            // For example, a matching handler with getStepCount() of 2 pops two entries, going
            // back over a page that was skipped going forward.
            for (i in 0 until step) {
                supportFragmentManager?.popBackStack()
            }
        } else {
            this.finish()
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, so the fragment back stack is popped or the
        // activity finished before the log line.
        super.onBackPressed()
        "$TAG  clickBack".logMessage(null)
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.javaClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start shows the first page, because on recreation the FragmentManager
        // restores its own fragments; the intent extra picks the start page and falls back to a
        // fixed tag.
        if (savedInstanceState == null) {
            val lastFragmentTag = intent.getStringExtra(EXTRA_FRAGMENT_TAG)
            showFragment(lastFragmentTag ?: StringDecoder.decode("", ""))
        }
        // This runs on every creation, recreation included, so the handler is always in place
        // before any click.
        stepHandlers[StringDecoder.decode("", "")] = LanguageGuide()
    }

    /**
     * With isEnable true it jumps straight to the page stepCount ahead; otherwise it commits every
     * page from 1 to stepCount ahead. For tags A, B, C, D and stepCount 3 from A, that shows D
     * alone or B, C and D in turn.
     */
    private fun navigateSteps(stepCount: Int, currentFragmentTag: String, isEnable: Boolean) {
        if (isEnable) {
            val nextFragmentTag = viewModel?.getRelativeTag(stepCount, currentFragmentTag)
            if (nextFragmentTag.isNullOrEmpty()) {
                OnboardingViewModel2.updateTextScale(this)
                GuidePersonalPlanActivity.start(this, GuideType.DEFAULT.value)
                return
            }
            showFragment(nextFragmentTag)
        } else {
            for (i in 0 until stepCount) {
                val nextFragmentTag = viewModel?.getRelativeTag(i + 1, currentFragmentTag)
                if (nextFragmentTag.isNullOrEmpty()) {
                    OnboardingViewModel2.updateTextScale(this)
                    // In the walking branch an empty tag starts the plan page without returning,
                    // and the loop goes on to the next offset.
                    GuidePersonalPlanActivity.start(this, GuideType.DEFAULT.value)
                } else {
                    showFragment(nextFragmentTag)
                }
            }
        }
    }

    /**
     * Reuses a fragment the manager already holds under this tag, or else asks the view model for
     * one. It goes on the back stack only when it is a BackPressHandler that asks for it.
     * Exceptions are printed and not thrown again.
     */
    private fun showFragment(fragmentTag: String) {
        logMessage("$TAG showFragment tag = $fragmentTag", null)
        try {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            var fragment: Fragment? = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                fragment = viewModel?.createFragment(fragmentTag)
                if (fragment != null) {
                    if (fragment is BackPressHandler && fragment.shouldAddToBackStack()) {
                        fragmentTransaction.addToBackStack(null)
                    }
                    // The first page is added, every other page replaces the current one
                    if (TextUtils.equals(StringDecoder.decode("", ""), fragmentTag)) {
                        fragmentTransaction.add(R.id.fl_container, fragment, fragmentTag)
                    } else {
                        fragmentTransaction.replace(R.id.fl_container, fragment, fragmentTag)
                    }
                }
            }
            // When no fragment is found or created, nothing is committed; commitAllowingStateLoss
            // still lets the change through after the state has been saved.
            fragment?.let {
                fragmentTransaction.show(it)
                fragmentTransaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.javaClass
    }
}
