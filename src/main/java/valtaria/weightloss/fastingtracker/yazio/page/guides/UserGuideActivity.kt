/*
 * Runs the onboarding guide as a chain of fragments in one container, each page identified by a
 * string tag whose order, neighbours and fragment instances come from OnboardingViewModel2. On a
 * fresh start onCreate shows the first listed tag, or the intro tag, and then fills navigators,
 * which maps page tags to GuideNavigator objects that can change how far next and back move.
 * onNextClick lets the current page's navigator, then the next page's, pick a step count and skip
 * flag for showGuideStep, which shows the target fragment or each one on the way. Passing the end
 * of the tag list opens GuidePersonalPlanActivity, and onBackClick pops back-stack entries or
 * finishes on the intro page.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.ViewBindingBase
import app.model.GuideType
import app.fasting.viewmodel3.DefaultValueFactory
import app.fasting.viewmodel3.OnboardingViewModel2
import app.guide.BackPressHandler
import app.guide.FirstMealGuide
import app.guide.GuideBirthdayDefaultPage
import app.guide.GuideDefaultPage
import app.guide.HungryAtNightGuide
import app.guide.NavigationListener
import app.shared.SharedInstance
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

class UserGuideActivity() : BindingActivity<OnboardingViewModel2, ViewBindingBase>(), NavigationListener {

    /**
     * Keyed by page tag; a tag with no entry gets the default one-step behaviour in both
     * directions. It is filled in onCreate and emptied in onDestroy, so it is only read between
     * those calls.
     */
    val navigators = LinkedHashMap<String, GuideNavigator>()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_guide
    }

    override fun getViewModelClass(): Class<OnboardingViewModel2> {
        return OnboardingViewModel2::class.java
    }

    /**
     * With isSkipStep, the single tag that lies step places after currentFragmentTag is shown
     * directly; otherwise tags 1 through step ahead are each shown in turn, so step 2 commits the
     * next page and then the one after it. A tag that resolves to null or empty means the list has
     * run out, and GuidePersonalPlanActivity is opened instead.
     */
    fun showGuideStep(step: Int, currentFragmentTag: String, isSkipStep: Boolean) {
        if (isSkipStep) {
            val relativeTag = viewModel?.getRelativeTag(step, currentFragmentTag)
            if (relativeTag == null || relativeTag.length == 0) {
                if (viewModel != null) {
                    OnboardingViewModel2.updateTextScale(this)
                }
                GuidePersonalPlanActivity.start(this, GuideType.ONBOARDING.value)
                return
            }
            showFragment(relativeTag)
            return
        }
        for (index in 0 until step) {
            val relativeTag2 = viewModel?.getRelativeTag(index + 1, currentFragmentTag)
            if (relativeTag2 == null || relativeTag2.length == 0) {
                if (viewModel != null) {
                    OnboardingViewModel2.updateTextScale(this)
                }
                GuidePersonalPlanActivity.start(this, GuideType.ONBOARDING.value)
            } else {
                showFragment(relativeTag2)
            }
        }
    }

    /**
     * Reuses a fragment already registered under tag, otherwise asks the view model to build one;
     * a null tag or a view model that builds nothing leaves the screen unchanged. Only new
     * fragments that are BackPressHandler and ask for it are put on the back stack, and
     * onBackClick counts on those entries when it pops. Any exception while building or committing
     * is printed and ignored.
     */
    fun showFragment(tag: String?) {
        "new_user_guide showFragment tag = $tag".logMessage(null)
        try {
            val supportFragmentManager: FragmentManager = getSupportFragmentManager()
            val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            var findFragmentByTag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
            if (findFragmentByTag == null) {
                findFragmentByTag = tag?.let { viewModel?.createFragment(it) }
                if (findFragmentByTag != null) {
                    if (findFragmentByTag is BackPressHandler && (findFragmentByTag as BackPressHandler?)!!.shouldAddToBackStack()) {
                        beginTransaction.addToBackStack(null)
                    }
                    // The intro page is added so it stays in the container beneath later pages;
                    // every other new page replaces what the container holds.
                    if (TextUtils.equals("guide_intro_page", tag)) {
                        beginTransaction.add(R.id.fragment_container, findFragmentByTag, tag)
                    } else {
                        beginTransaction.replace(R.id.fragment_container, findFragmentByTag, tag)
                    }
                }
            }
            if (findFragmentByTag != null) {
                beginTransaction.show(findFragmentByTag)
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state has been saved, where a plain commit would throw.
                beginTransaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On the last tag of userTagList the guide ends and the personal plan screen opens. Otherwise
     * the current page's navigator decides first through handleLink, then the next page's through
     * isValid, and if neither claims the move it advances one page without skipping. The GuideStep
     * under guide_cal_plan_tag returns false from both, so moves out of and into that page are
     * always a single step.
     */
    override fun onNextClick(currentFragmentTag: String) {
        val userTagList: MutableList<String>? = viewModel?.userTagList
        if (TextUtils.equals(
                if (userTagList != null) userTagList.last() else null, currentFragmentTag)) {
            if (viewModel != null) {
                OnboardingViewModel2.updateTextScale(this)
            }
            GuidePersonalPlanActivity.start(this, GuideType.ONBOARDING.value)
        } else {
            val nextTag = viewModel?.getRelativeTag(1, currentFragmentTag)
            val guideNavigator = navigators.get(currentFragmentTag)
            if (guideNavigator == null || !guideNavigator.handleLink(currentFragmentTag, nextTag, viewModel)) {
                val guideNavigator2 = if (nextTag != null) navigators.get(nextTag) else null
                if (guideNavigator2 == null || !guideNavigator2.isValid(currentFragmentTag)) {
                    showGuideStep(1, currentFragmentTag, false)
                } else {
                    showGuideStep(
                        guideNavigator2.getStepCount(),
                        currentFragmentTag,
                        guideNavigator2.isEnabled()
                    )
                }
            } else {
                showGuideStep(
                    guideNavigator.getStepCount(),
                    currentFragmentTag,
                    guideNavigator.isEnabled()
                )
            }
        }
        "new_user_guide clickNext  current is $currentFragmentTag, step = 1 isSkipStep = false".logMessage(null)
    }

    /**
     * Starting a new instance before finishing this one gives the new activity a null bundle, so
     * it begins again from the first tag.
     */
    override fun restartGuide() {
        "reStartGuide".logMessage(null)
        startActivity(Intent(this, UserGuideActivity::class.java))
        finish()
    }

    /**
     * Outside the intro page it pops one back-stack entry, or the navigator's step count when its
     * matches check accepts the previous tag; on the intro page it finishes the activity. For the
     * GuideStep page, a previous tag equal to its decoded tag plus equal DataCache weight and
     * step-goal values gives a count of 2, so two entries are popped.
     */
    override fun onBackClick(currentFragmentTag: String) {
        "new_user_guide  clickBack current is $currentFragmentTag".logMessage(null)
        // Make sure the shared instance exists
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }

        if (!TextUtils.equals("guide_intro_page", currentFragmentTag)) {
            val guideNavigator = navigators.get(currentFragmentTag)
            var stepCount = 1
            if (guideNavigator != null) {
                val previousTag = viewModel?.let {
                    OnboardingViewModel2.getPreviousTag(
                        it,
                        currentFragmentTag
                    )
                }
                if (guideNavigator.matches(currentFragmentTag, previousTag)) {
                    stepCount = guideNavigator.getStepCount()
                }
            }
            for (i in 0 until stepCount) {
                // Each popBackStack call queues the removal of the top entry, so the loop removes
                // stepCount entries once the queue runs.
                getSupportFragmentManager().popBackStack()
            }
            return
        }

        finish()
    }

    override fun onBackPressed() {
        // System back goes through super, which pops the fragment back stack or finishes, and not
        // through onBackClick; the shared instance is then recreated if it is missing.
        super.onBackPressed()
        // Make sure the shared instance exists
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The first page is shown only when bundle is null, because on recreation the fragment
        // manager restores the existing fragments itself; the intro tag is used when the view
        // model or its list is missing.
        if (bundle == null) {
            val introTag = "guide_intro_page"
            val userTagList: MutableList<String>? = viewModel?.userTagList
            showFragment((if (userTagList != null) userTagList.get(FIRST_STEP_INDEX) else null) ?: introTag)
        }

        // navigators is filled on every creation, including recreation, after the first page is
        // shown; that order works because the map is read only from the click handlers. The state,
        // resultCode and enabled values set here are the starting settings of each navigator.
        val requestMap = navigators

        val calCountingWorks = ModeSwitchGuide()
        calCountingWorks.state = 1
        requestMap.put("guide_cal_counting_works_tag", calCountingWorks)

        val createCalDeficit = AutoStartGuide()
        requestMap.put("guide_create_cal_deficit_tag", createCalDeficit)

        val weGotYourBack = SubscriptionStep()
        requestMap.put("guide_we_got_your_back_tag", weGotYourBack)

        val dietType = TextMatchGuide()
        dietType.state = 1
        requestMap.put("guide_diet_type_tag", dietType)

        val lastMeal = LocaleSettingsStep()
        lastMeal.resultCode = 1
        requestMap.put("guide_last_meal_tag", lastMeal)

        val targetWeight = PremiumUpsellStep()
        lazy(DefaultValueFactory(2))
        targetWeight.resultCode = 1
        targetWeight.enabled = true
        requestMap.put("guide_target_weight_tag", targetWeight)

        // No preset is set here; its state starts at 1 and is rewritten by each matches call that
        // passes the tag check.
        val calPlan = GuideStep()
        requestMap.put("guide_cal_plan_tag", calPlan)

        val feelHungryAtNight = HungryAtNightGuide()
        requestMap.put("guide_feel_hungry_at_night_tag", feelHungryAtNight)

        val dietPlanIntro = GuideDefaultPage()
        requestMap.put("guide_diet_plan_intro_tag", dietPlanIntro)

        val firstMeal = FirstMealGuide()
        requestMap.put("guide_first_meal_tag", firstMeal)

        val birthday = GuideBirthdayDefaultPage()
        requestMap.put("guide_birthday_tag", birthday)

        val specialEvent = GoalSelectionStep()
        specialEvent.resultCode = 1
        requestMap.put("guide_special_event_tag", specialEvent)

        val reachGoalSpeed = WeightGoalGuide()
        reachGoalSpeed.state = 1
        requestMap.put("guide_reach_goal_speed_tag", reachGoalSpeed)

        val eatTimes = ToggleGuide()
        eatTimes.state = 1
        eatTimes.enabled = true
        requestMap.put("guide_eat_times_tag", eatTimes)

        val dietYoYoEffect = PlanChoiceGuide()
        dietYoYoEffect.state = 1
        requestMap.put("guide_diet_yo_yo_effect_tag", dietYoYoEffect)

        val gainWeightReason = RecoveryGuide()
        gainWeightReason.state = 1
        requestMap.put("guide_gain_weight_reason_tag", gainWeightReason)

        val differentThisTime = TimerGuide()
        differentThisTime.state = 1
        requestMap.put("guide_different_this_time_tag", differentThisTime)

        val trackEasier = MealPlanStep()
        trackEasier.resultCode = 1
        requestMap.put("guide_track_easier_tag", trackEasier)

        val timeSpend = WeightCheckStep()
        timeSpend.resultCode = 1
        requestMap.put("guide_time_spend_tag", timeSpend)

        val timeSpendGreat = FinalGuideStep()
        requestMap.put("guide_time_spend_great_tag", timeSpendGreat)

        val countGreatStart = SyncGuide()
        countGreatStart.state = 1
        requestMap.put("guide_count_great_start_tag", countGreatStart)

        val onTheRoad = RemoteConfigStep()
        onTheRoad.resultCode = 1
        requestMap.put("guide_on_the_road_tag", onTheRoad)

        val gameChanger = WelcomeGuide()
        gameChanger.state = 1
        requestMap.put("guide_game_changer_tag", gameChanger)

        val haveFastingBefore = NotificationGuide()
        haveFastingBefore.state = 1
        requestMap.put("guide_have_fasting_before2_tag", haveFastingBefore)

        val tryFasting = NotificationStep()
        tryFasting.resultCode = 1
        requestMap.put("guide_try_fasting_tag", tryFasting)

        val howCountPast = LanguageGuide()
        requestMap.put("guide_how_count_past_tag", howCountPast)

        val goalsAreWaving = ProfileSetupGuide()
        goalsAreWaving.state = 1
        requestMap.put("guide_goals_are_waving_tag", goalsAreWaving)
    }

    override fun onDestroy() {
        super.onDestroy()
        navigators.clear()
    }

    override fun onResume() {
        super.onResume()
        // Make sure the shared instance exists
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
    }

    companion object {
        const val FIRST_STEP_INDEX = 0
    }
}
