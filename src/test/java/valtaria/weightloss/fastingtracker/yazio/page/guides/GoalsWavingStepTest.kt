package valtaria.weightloss.fastingtracker.yazio.page.guides

import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.GoalType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goals-are-waving page's step (ProfileSetupGuide) reads the user's goal, as the guide's other goal steps do:
 *  the page is skipped (two steps on) for a goal other than a weight goal. */
@RunWith(RobolectricTestRunner::class)
class GoalsWavingStepTest {
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.userGoalType = -1
    }

    @Test
    fun theWavingPageIsSkippedForAGoalOtherThanWeight() {
        val step = ProfileSetupGuide()
        prefs.userGoalType = GoalType.KEEP_FIT.value
        assertTrue(step.isValid("guide_goals_are_waving_tag"))
        assertEquals(2, step.getStepCount())

        prefs.userGoalType = GoalType.LOSE_WEIGHT.value
        assertFalse(step.isValid("guide_goals_are_waving_tag"))
    }
}
