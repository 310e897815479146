/*
 * Hosts the fasts tab as a container that swaps between five child pages according to
 * FastingPlanManager. It shows the plan list when idle, and otherwise a fasting or eating page in
 * either its custom or regular form. showCurrentPage first rebinds pages the child FragmentManager
 * already holds, looking them up by tag. It then hides every known page and shows or adds the one
 * for the current state, all in a single transaction. currentPageName reads the same state and
 * fields to report which page is on screen. previousState remembers whether the last page shown
 * was the list or an active-fast page.
 */
package app.fasting.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.action.ClickUtils
import app.callbacks.EventFunction
import app.databinding.SpaceFrameBinding
import app.fasting.viewmodel2.ToggleViewModel
import app.flow.TaskRunnable
import app.guard.ActivityGuard
import app.integrity6.IntegrityGuard
import app.prefs.FastingPlanManager
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment as CustomPlanProcessingFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingPlanListFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment

class FastsFragment : BindingFragment<ToggleViewModel, SpaceFrameBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.space_frame
    }

    override fun getViewModelClass(): Class<ToggleViewModel> {
        return ToggleViewModel::class.java
    }

    /**
     * Each onInvisible call rebuilds the visible child page from the current plan state, so a
     * state change made elsewhere is picked up the next time this hook runs.
     */
    override fun onInvisible() {
        showCurrentPage()
    }

    override fun onBindingReady() {
        // The spacer gets a top margin equal to the status bar height. These checks skip that step
        // when the fragment has no activity or the binding is missing.
        if (activity != null && binding != null && binding?.spacer != null) {
            val layoutParams: ConstraintLayout.LayoutParams =
                binding!!.spacer.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.topMargin = ViewDimens.getStatusBarHeight(requireActivity())
        }
        if (viewModel != null) {
            // EventFunction with kind 3 receives each value, with this fragment as the lifecycle
            // owner.
            val visibility = viewModel!!.visible3
            if (visibility != null) {
                visibility.observe(this, EventFunction(this, 3)::invoke)
            }
        }
    }

    /**
     * References to the five child pages. Each stays null until showCurrentPage either finds the
     * page by its tag or creates it, and stays set from then on.
     */
    var fastsPage: FastingPlanListFragment? = null
    var fastingPage: FastsFragment2? = null
    var eatingPage: QuickPlanProcessingAfterFragment? = null
    var fastingCustomPage: CustomPlanProcessingFragment? = null
    var eatingCustomPage: CustomPlanProcessingAfterFragment? = null

    companion object {
        var counter: Int = 0
        var isPendingSwitch = false

        /**
         * Each tag is used both to add a page and to find it again once the child FragmentManager
         * has restored it, so a page's add and its lookup must use the same tag.
         */
        val eatingPageTag: String = StringDecoder.a("", "")
        val fastingCustomPageTag: String = StringDecoder.a("", "")
        val eatingCustomPageTag: String = StringDecoder.a("", "")
        val defaultPageTag: String = StringDecoder.a("", "")
        val fastingPageTag: String = StringDecoder.a("", "")

        init {
            StringDecoder.a("", "")
            StringDecoder.a("", "")
            StringDecoder.a("", "")
            StringDecoder.a("", "")
        }
    }

    // 0 after a fasting or eating page was shown, 1 after the plan list was shown
    var previousState = -1

    /**
     * Checks fasting before eating, and within each state picks the custom or regular page by plan
     * type; the name comes from that page's own getter. If the matching page has not been created
     * yet, or neither state holds, the simple name of FastingPlanListFragment is returned, so the
     * result is never null. For example, eating on a QUICK_FAST_CUSTOM plan while eatingCustomPage
     * is still null yields FastingPlanListFragment.
     */
    val currentPageName: String
        get() {
            val applicationContext = FastingApp.instance.applicationContext
            var pageName: String? = null
            if (FastingPlanManager.get(applicationContext!!).isFasting()) {
                if (FastingPlanManager.get(applicationContext).fastingPlan.type == FastingPlanType.QUICK_FAST_CUSTOM) {
                    if (fastingCustomPage != null) {
                        pageName = fastingCustomPage!!.getTitle()
                    }
                } else {
                    if (fastingPage != null) {
                        pageName = fastingPage!!.getScreenName()
                    }
                }
            } else if (FastingPlanManager.get(applicationContext).isEating()) {
                if (FastingPlanManager.get(applicationContext).fastingPlan.type == FastingPlanType.QUICK_FAST_CUSTOM) {
                    if (eatingCustomPage != null) {
                        pageName = eatingCustomPage!!.getTrackingName()
                    }
                } else {
                    if (eatingPage != null) {
                        pageName = eatingPage!!.getTitle()
                    }
                }
            } else {
                pageName = FastingPlanListFragment::class.java.getSimpleName()
            }
            if (pageName == null) {
                pageName = FastingPlanListFragment::class.java.getSimpleName()
            }
            return pageName
        }

    fun showCurrentPage() {
        val activity: FragmentActivity? = getActivity()
        // Returns without touching any page when the fragment is not attached to an activity.
        if (activity == null) return
        ActivityGuard.check(activity)
        IntegrityGuard.verifySignature(activity)
        val manager: FragmentManager = getChildFragmentManager()
        val transaction = manager.beginTransaction()
        // After the fragment is recreated, these fields are null while the child FragmentManager
        // may still hold the restored pages. Looking them up by tag and type reuses those pages
        // instead of adding duplicates.
        if (fastsPage == null) {
            val fragment: Fragment? = getChildFragmentManager().findFragmentByTag(
                defaultPageTag
            )
            if (fragment is FastingPlanListFragment) {
                fastsPage = fragment
            }
        }
        if (fastingPage == null) {
            val fragment: Fragment? = getChildFragmentManager().findFragmentByTag(
                fastingPageTag
            )
            if (fragment is FastsFragment2) {
                fastingPage = fragment
            }
        }
        if (eatingPage == null) {
            val fragment: Fragment? = getChildFragmentManager().findFragmentByTag(
                eatingPageTag
            )
            if (fragment is QuickPlanProcessingAfterFragment) {
                eatingPage = fragment
            }
        }
        if (fastingCustomPage == null) {
            val fragment: Fragment? = getChildFragmentManager().findFragmentByTag(
                fastingCustomPageTag
            )
            if (fragment is CustomPlanProcessingFragment) {
                fastingCustomPage = fragment
            }
        }
        if (eatingCustomPage == null) {
            val fragment: Fragment? = getChildFragmentManager().findFragmentByTag(
                eatingCustomPageTag
            )
            if (fragment is CustomPlanProcessingAfterFragment) {
                eatingCustomPage = fragment
            }
        }
        // Every known page is hidden first. The show or add queued afterwards in the same
        // transaction runs later in order, so only the page for the current state ends up visible.
        if (fastsPage != null) {
            transaction.hide(fastsPage!!)
        }
        if (fastingPage != null) {
            transaction.hide(fastingPage!!)
        }
        if (eatingPage != null) {
            transaction.hide(eatingPage!!)
        }
        if (fastingCustomPage != null) {
            transaction.hide(fastingCustomPage!!)
        }
        if (eatingCustomPage != null) {
            transaction.hide(eatingCustomPage!!)
        }
        // Fasting is checked before eating, so fasting wins if both report true. Both active
        // branches set previousState to 0.
        if (FastingPlanManager.get(activity).isFasting()) {
            previousState = 0
            if (FastingPlanManager.get(activity).fastingPlan.type
                == FastingPlanType.QUICK_FAST_CUSTOM
            ) {
                // A missing page is created and added under its tag into fragment_container; an
                // existing one is shown again as the same instance.
                if (fastingCustomPage == null) {
                    fastingCustomPage = CustomPlanProcessingFragment()
                    transaction.add(
                        R.id.fragment_container,
                        fastingCustomPage!!,
                        fastingCustomPageTag
                    )
                } else {
                    transaction.show(fastingCustomPage!!)
                }
            } else {
                if (fastingPage == null) {
                    fastingPage = FastsFragment2()
                    transaction.add(
                        R.id.fragment_container,
                        fastingPage!!,
                        fastingPageTag
                    )
                } else {
                    transaction.show(fastingPage!!)
                }
            }
        } else if (FastingPlanManager.get(activity).isEating()) {
            previousState = 0
            if (FastingPlanManager.get(activity).fastingPlan.type
                == FastingPlanType.QUICK_FAST_CUSTOM
            ) {
                if (eatingCustomPage == null) {
                    eatingCustomPage = CustomPlanProcessingAfterFragment()
                    transaction.add(
                        R.id.fragment_container,
                        eatingCustomPage!!,
                        eatingCustomPageTag
                    )
                } else {
                    transaction.show(eatingCustomPage!!)
                }
            } else {
                if (eatingPage == null) {
                    eatingPage = QuickPlanProcessingAfterFragment()
                    transaction.add(
                        R.id.fragment_container,
                        eatingPage!!,
                        eatingPageTag
                    )
                } else {
                    transaction.show(eatingPage!!)
                }
            }
        } else {
            // lastState holds the value from before this call, so the block below runs only when
            // the list replaces a fasting or eating page. It does not run when the list is
            // refreshed or shown for the first time.
            val lastState: Int = previousState
            previousState = 1
            ClickUtils.validateArguments("", "", StringDecoder.a("", ""), "msg", "tag")
            if (lastState == 0) {
                if (SharedInstance.instance == null) {
                    synchronized(SharedInstance::class.java) {
                        SharedInstance.instance = SharedInstance()
                    }
                }
                SharedInstance.instance!!.javaClass
            }
            if (fastsPage == null) {
                fastsPage = FastingPlanListFragment()
                transaction.add(R.id.fragment_container, fastsPage!!, defaultPageTag)
            } else {
                transaction.show(fastsPage!!)
            }
        }
        // TaskRunnable with kind 1 runs once the transaction has been committed.
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // but the change is then not part of that saved state.
        val runnable: Runnable = TaskRunnable(this, 1)
        transaction.runOnCommit(runnable)
        transaction.commitAllowingStateLoss()
    }
}
