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

/** The questionnaire's pages (job 6) come back showing the answer their page stored, each under its own preference. */
@RunWith(RobolectricTestRunner::class)
class GuidePageAnswersTest {

    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.userGender = -1
        prefs.sendUserQuestionnaireEndState = -1
        prefs.userGlobalUnit = 0
        prefs.userGoalType = -1
        prefs.defaultWorkPosition = -1
        prefs.recordServiceOnAppVersionInt = 0
    }

    private fun shownGender(gender: Int): Int {
        prefs.userGender = gender
        return SingleChoiceViewModel(SavedStateHandle()).apply { onViewBound() }.findSelectedIndex()
    }

    /** The gender page (MainFragment stores 1 for the first card, man, and 0 for the second): the stored answer's card
     *  is selected, none for a skipped answer, and a tap moves the selection. */
    @Test
    fun genderCardOfTheAnswerIsSelectedAndATapMovesIt() {
        assertEquals(0, shownGender(1))
        assertEquals(1, shownGender(0))
        assertEquals(-1, shownGender(2))
        val page = SingleChoiceViewModel(SavedStateHandle()).apply { onViewBound() }
        page.selectItem(0)
        assertEquals(0, page.findSelectedIndex())
        assertEquals(2, page.items.value!!.size)
    }

    /** The difficulty page (DifficultyFragment stores its answer as sendUserQuestionnaireEndState, which RemoteConfigStep
     *  branches on): its answer is selected, not the weight unit. */
    @Test
    fun difficultyAnswerIsSelected() {
        prefs.userGlobalUnit = 0
        prefs.sendUserQuestionnaireEndState = 1
        val page = SelectionViewModel(SavedStateHandle()).apply { onViewBound() }
        assertEquals(1, page.findSelectedIndex())
    }

    /** The work page (PhaseSelectionFragment stores the answer under the user's goal, keep-fit as defaultWorkPosition):
     *  the stored answer is selected, not the app version the fasting service records. */
    @Test
    fun workAnswerOfTheGoalIsSelected() {
        prefs.recordServiceOnAppVersionInt = 1
        prefs.userGoalType = GoalType.KEEP_FIT.value
        prefs.defaultWorkPosition = 2
        val page = ChoiceViewModel(SavedStateHandle()).apply { onViewBound() }
        assertEquals(2, page.findLastSelectedIndex())
        assertEquals(4, page.choices2.value!!.size)
    }

    /** The how-count page (HowCountFragment) lists its answers under the first commit's string ids 0x7f12032b-0x7f120330,
     *  which hold the app's own strings (here their resource names), not the material switch paths that took the ids. */
    @Test
    fun howCountAnswersShowThePagesOwnStrings() {
        val page = OptionListViewModel3(SavedStateHandle()).apply { onViewBound() }
        val own = (0x7f12032b..0x7f120330).map { "string_" + Integer.toHexString(it) }
        assertEquals(own, page.items.value!!.take(6).map { it.title })
    }

    /** A page's answer is kept across a recreation: what the fasting-type page's saved-state provider (GoalStateProvider)
     *  stores is what the page, made again from that saved state, selects. */
    @Test
    fun fastingTypeAnswerComesBackFromSavedState() {
        val handle = SavedStateHandle()
        FastingTypeViewModel(handle).selectedIndex = 3
        val restored = SavedStateHandle.createHandle(handle.savedStateProvider().saveState(), null)
        assertEquals(3, FastingTypeViewModel(restored).selectedIndex)
    }

    /** The concerns page (GuideConcernsFragment) bound again on the same view model after the goal moved off count
     *  calories takes taps again: its control actions show. */
    @Test
    fun concernsPageTakesTapsAgainAfterTheGoalLeavesCountCalories() {
        prefs.userGoalType = GoalType.COUNT_CALORIE.value
        val page = FastingOptionsViewModel(SavedStateHandle()).apply { onViewBound() }
        assertEquals(false, page.isInteractive.value)
        prefs.userGoalType = GoalType.KEEP_FIT.value
        page.onViewBound()
        assertEquals(true, page.isInteractive.value)
    }
}
