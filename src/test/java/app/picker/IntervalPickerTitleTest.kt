/*
 * Opens NumberPickerDialog with three values and an IntervalPickerListener built on an uncreated
 * WaterSettingActivity, then drags the wheel with synthetic touches and checks the title after
 * each one-row drag. The second test recreates the hosting activity with the dialog open and
 * expects no NumberPickerDialog afterwards.
 */
package app.picker

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.water.IntervalPickerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/** The drink reminder's interval dialog: its title follows the wheel while it turns (PickerLabelListener). */
@RunWith(RobolectricTestRunner::class)
class IntervalPickerTitleTest {
    @Test
    fun titleFollowsTheWheel() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only built, not created: it serves as the listener's activity.
        val settings = Robolectric.buildActivity(WaterSettingActivity::class.java).get()
        val dialog = NumberPickerDialog(page, 0, arrayOf(30, 60, 90), IntervalPickerListener(settings))
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val picker = dialog.picker as NumberPickerView
        // Measuring and laying out at 300×300 gives the wheel a real height; before that the drag
        // distances would not map to rows.
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 300, 300)
        // Height of one row if three rows fill the content area: with no padding, 300 / 3 = 100
        // px.
        val item = (300 - picker.paddingTop - picker.paddingBottom) / 3f
        val title = dialog.titleView as TextView
        // All events share this down time so the wheel reads them as one gesture.
        val time = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 250f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100f, 250f - item, 0))
        // The title is checked mid-drag with no ACTION_UP, so it must follow the wheel while it
        // moves.
        assertEquals(page.getString(2131886878), title.text.toString())
        // Offsets are measured from the same down point, so this move makes the drag two rows
        // long.
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 100f, 250f - 2 * item, 0))
        assertEquals(page.getString(2131886879), title.text.toString())
    }

    /** The interval dialog, left open while the screen turns: the framework makes it again by its no-argument
     *  constructor (it had none and threw); made again it has lost its listener and closes. */
    @Test
    fun openWhileTheScreenTurnsCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val settings = Robolectric.buildActivity(WaterSettingActivity::class.java).get()
        val dialog = NumberPickerDialog(host.get(), 0, arrayOf(30, 60, 90), IntervalPickerListener(settings))
        dialog.useFullScreenTheme()
        dialog.show(host.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.get().supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().size)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // host.get() now returns the rebuilt activity, so this counts fragments in its new
        // manager.
        assertEquals(0, host.get().supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().size)
    }
}
