package app.bmi

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.PageLayoutBinding
import app.fasting.viewmodel3.WeightProgressViewModel
import app.fasting.prefs.FastingPrefs
import app.model.GoalType
import app.model.GuideType
import app.prefs.UserPrefs
import calculation.CalculateInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity2
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/** The personal plan's continue button (ActionHandler kind 5, job 9): an unpaid guide user goes to the paywall;
 *  the calorie guide goes to the main page with the calorie detail page on top. */
@RunWith(RobolectricTestRunner::class)
class PersonalPlanContinueTest {
    @After
    fun reset() {
        CalculateProcessActivity.pendingInput = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        FastingPrefs.getInstance(context).isNextStepOpenByCalories = false
        UserPrefs.getInstance(context).isStartClicked = false; UserPrefs.getInstance(context).isOnboardingDone = false
    }

    @Test
    fun unpaidGuideUserGoesToThePaywall() {
        val activity = Robolectric.buildActivity(GuidePersonalPlanActivity2::class.java).get()
        activity.guideType = GuideType.ONBOARDING.value
        ActionHandler(activity, 5).invoke(null)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)
        assertEquals(PremiumActivity.PremiumPlan.GUIDE, next.getSerializableExtra("premium_plan"))
        assertEquals(GuideType.ONBOARDING.value, next.getIntExtra("premium_from_type", -9))
        assertTrue(UserPrefs.getInstance(activity).isStartClicked) // the plan start is counted once
    }

    @Test
    fun calorieGuideOpensMainThenTheCalorieDetail() {
        val activity = Robolectric.buildActivity(GuidePersonalPlanActivity2::class.java).get()
        activity.guideType = GuideType.CALORIES.value
        CalculateProcessActivity.pendingInput = CalculateInput().apply { fromInTake = true }
        ActionHandler(activity, 5).invoke(null)
        assertTrue(FastingPrefs.getInstance(activity).isNextStepOpenByCalories)
        // most recent first
        assertEquals(CaloriesDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Past the mapper's stops the page gets its binding, lays out and shows the plan title its view model holds. The
     * page's start runs the signature checks (SavedStateHolder, ScreenHelper), which halt the process here, so the
     * binding is made as the start makes it, for a keep-fit user (a weight goal stops at the weight store first).
     */
    @Test
    fun pageShowsThePlanTitle() = pastTheMapperStops {
        FastingPrefs.getInstance(ApplicationProvider.getApplicationContext()).userGoalType = GoalType.KEEP_FIT.value
        val page = Robolectric.buildActivity(GuidePersonalPlanActivity2::class.java).get()
        val vm = WeightProgressViewModel().apply { onInit(null, null) }
        val binding = DataBindingUtil.setContentView<PageLayoutBinding>(page, R.layout.page_guide_personal_plan2)
        binding.setVariable(37, vm)
        vm.titleText.value = page.getString(R.string.personal_plan_top_title, page.getString(R.string.app_name))
        binding.executePendingBindings()
        layOutAndDraw(binding.root)
        assertEquals(vm.titleText.value, binding.title.text.toString())
    }
}
