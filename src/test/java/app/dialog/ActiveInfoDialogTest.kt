package app.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The keep-alive steps dialog: when it comes back to the front after sending the user to a (non-battery) step's
 * setting, that step counts as done, is no longer pending, and the change is told to the steps' shared state.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveInfoDialogTest {

    @After
    fun forget() { DialogStateLiveData.instance = null }

    @Test
    fun returningCompletesThePendingStep() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val autostart = DialogState.DialogStateItem("autostart")
        val state = DialogState().apply {
            items.add(autostart)
            items.add(DialogState.DialogStateItem("notification"))
            current = autostart
        }
        DialogStateLiveData.instance = DialogStateLiveData().apply { value = state }

        ActiveInfoDialog().show(page.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(autostart.done)
        assertNull(state.current)
        assertEquals(DialogState.FLAG_CHANGED, state.flags and DialogState.FLAG_CHANGED)
        assertFalse(state.items[1]!!.done)
    }
}
