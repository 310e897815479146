package app.fasting.viewmodel3

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.model.GoalType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guide's work page (PhaseSelectionFragment stores the answer under the user's goal, keep-fit as
 *  defaultWorkPosition): back on the page, its view model shows the stored answer selected, not the app version
 *  the fasting service records. */
@RunWith(RobolectricTestRunner::class)
class WorkPositionPageAnswerTest {
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.userGoalType = -1
        prefs.defaultWorkPosition = -1
        prefs.recordServiceOnAppVersionInt = 0
    }

    @Test
    fun storedAnswerOfTheGoalIsSelected() {
        prefs.recordServiceOnAppVersionInt = 1
        prefs.userGoalType = GoalType.KEEP_FIT.value
        prefs.defaultWorkPosition = 2
        val page = ChoiceViewModel(SavedStateHandle()).apply { onViewBound() }
        assertEquals(2, page.findLastSelectedIndex())
        assertEquals(4, page.choices2.value!!.size)
    }
}
