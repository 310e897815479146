package app.fasting.viewmodel3

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guide's difficulty page (DifficultyFragment stores its answer as sendUserQuestionnaireEndState, which
 *  RemoteConfigStep branches on): back on the page, its view model shows that answer selected, not the weight unit. */
@RunWith(RobolectricTestRunner::class)
class DifficultyPageAnswerTest {
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.sendUserQuestionnaireEndState = -1
        prefs.userGlobalUnit = 0
    }

    @Test
    fun storedAnswerIsSelected() {
        prefs.userGlobalUnit = 0
        prefs.sendUserQuestionnaireEndState = 1
        val page = SelectionViewModel(SavedStateHandle()).apply { onViewBound() }
        assertEquals(1, page.findSelectedIndex())
    }
}
