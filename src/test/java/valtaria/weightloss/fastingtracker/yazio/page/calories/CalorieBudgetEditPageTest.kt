package valtaria.weightloss.fastingtracker.yazio.page.calories

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.picker.BirthDayPickerDialog
import budget.BirthDayListener
import listeners.DefaultClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.DataBinderMapperImpl
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The calorie budget editor, opened as the overview's budget section opens it (DefaultClickListener 4), sets up its
 * view model and lays out its page, toolbar included, then stops at the binding mapper's hidden root tag (README), so
 * no row gets the page's click listener. The toolbar's icon is the view its finish branch names (continue_button).
 */
@RunWith(RobolectricTestRunner::class)
class CalorieBudgetEditPageTest {

    @Test
    fun pageLaysOutItsToolbarIconThenStopsAtTheMapper() {
        val overview = Robolectric.buildActivity(CalorieBudgetActivity::class.java).get()
        DefaultClickListener(overview, 4).onClick(null)
        val page = Robolectric.buildActivity(CalorieBudgetEditActivity::class.java, shadowOf(overview).nextStartedActivity)
        val stop = assertThrows(IllegalArgumentException::class.java) { page.setup() }
        assertEquals(DataBinderMapperImpl::class.java.name, stop.stackTrace[0].className)
        val activity = page.get()
        assertEquals(11, activity.viewModel!!.planTypes.size)
        val icon = activity.findViewById<View>(R.id.continue_button)
        assertTrue(icon is AppCompatImageView)
        assertEquals("layout/layout_7f0d01b7_0", (icon.parent as View).tag)
    }

    /** The age row's birthday picker (as the page opens it), left open while the screen turns: the framework makes it
     *  again by its no-argument constructor (it had none and threw); made again it has lost its callback and closes. */
    @Test
    fun birthdayPickerOpenWhileTheScreenTurnsCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Robolectric.buildActivity(CalorieBudgetEditActivity::class.java).get()
        val picker = BirthDayPickerDialog(host.get().supportFragmentManager, host.get().getString(R.string.dialog_date_value))
        picker.onDateSelected = BirthDayListener(page)
        picker.loadInitialDate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.get().supportFragmentManager.fragments.filterIsInstance<BirthDayPickerDialog>().size)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, host.get().supportFragmentManager.fragments.filterIsInstance<BirthDayPickerDialog>().size)
    }
}
