package app.fasting.viewmodel3

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questionnaire's gender page (job 6; MainFragment stores 1 for the first card, man, and 0 for the second):
 *  the page shows the stored answer's card selected, none for a skipped answer, and a tap moves the selection. */
@RunWith(RobolectricTestRunner::class)
class GenderPageAnswerTest {
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.userGender = -1
    }

    private fun shownSelection(gender: Int): Int {
        prefs.userGender = gender
        return SingleChoiceViewModel(SavedStateHandle()).apply { onViewBound() }.findSelectedIndex()
    }

    @Test
    fun storedAnswerIsSelectedAndATapMovesIt() {
        assertEquals(0, shownSelection(1))
        assertEquals(1, shownSelection(0))
        assertEquals(-1, shownSelection(2))
        val page = SingleChoiceViewModel(SavedStateHandle()).apply { onViewBound() }
        page.selectItem(0)
        assertEquals(0, page.findSelectedIndex())
        assertEquals(2, page.items.value!!.size)
    }
}
