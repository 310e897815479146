package app.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The battery tip of the keep-alive steps: Apply makes the first step not yet done the pending one (flags selected and
 * changed, told to the steps' shared state) and closes the tip so the step dialog can ask for it.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryTipFragmentTest {

    @After
    fun forget() { DialogStateLiveData.instance = null }

    @Test
    fun applyMakesTheFirstOpenStepPending() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val state = DialogState().apply {
            items.add(DialogState.DialogStateItem("autostart").apply { done = true })
            items.add(DialogState.DialogStateItem("battery"))
            items.add(DialogState.DialogStateItem("notification"))
        }
        DialogStateLiveData.instance = DialogStateLiveData().apply { value = state }
        var told: DialogState? = null
        DialogStateLiveData.instance!!.observe(page) { told = it }
        val tip = BatteryTipFragment()
        tip.show(page.supportFragmentManager, tip.contentKey)
        shadowOf(Looper.getMainLooper()).idle()
        told = null

        tip.requireView().findViewById<View>(R.id.tv_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(state.items[1], state.selected)
        assertEquals(DialogState.flagSelected or DialogState.flagChanged, state.flags)
        assertSame(state, told)
        assertFalse(tip.isAdded)
    }
}
