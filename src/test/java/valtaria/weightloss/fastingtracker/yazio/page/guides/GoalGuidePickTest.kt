package valtaria.weightloss.fastingtracker.yazio.page.guides

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.GoalGuideViewModel
import app.model.GoalType
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

/** The goal page (job 7): it shows the stored goal's card selected; a tapped card becomes the user's goal. */
@RunWith(RobolectricTestRunner::class)
class GoalGuidePickTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun reset() {
        FastingPrefs.getInstance(context).userGoalType = -1
        BindingFragment.lastClickTime = 0
    }

    @Test
    fun tappedCardBecomesTheGoal() {
        FastingPrefs.getInstance(context).userGoalType = GoalType.LOSE_WEIGHT.value
        val page = GoalGuideFragment()
        val model = GoalGuideViewModel(SavedStateHandle())
        page.viewModel = model // as the page's view model provider gives it
        model.onViewBound()
        assertEquals(GoalType.LOSE_WEIGHT.value, model.selectedGoal())

        BindingFragment.lastClickTime = -1_000L // no tap within the last half second
        page.onGoalClicked(GoalType.GAIN_WEIGHT.value)
        assertEquals(GoalType.GAIN_WEIGHT.value, model.selectedGoal())
        assertEquals(GoalType.GAIN_WEIGHT, AppSettings.getInstance(context).getFastingStatus())
        assertEquals(GoalType.GAIN_WEIGHT.value, FastingPrefs.getInstance(context).guideGoalType)
    }
}
