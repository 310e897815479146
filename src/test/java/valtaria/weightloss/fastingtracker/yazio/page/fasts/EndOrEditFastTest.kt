package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.data.FastingHistory
import app.fasting.FastingFeelingType
import app.fasting.viewmodel2.FastingNoteViewModel
import app.ui.CalorieIntakeViewHolder
import app.ui.ResultClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/**
 * End or edit a fast (job 23): a saved fast's row opens the result page for a result (request 450); the page itself
 * stops at its binding (README), so its view model is driven as the page drives it: saving takes the note and the
 * feeling onto the record, then stops at the fasting history's hidden database name (README).
 */
@RunWith(RobolectricTestRunner::class)
class EndOrEditFastTest {

    @Test
    fun aSavedFastOpensForEditingAndItsNoteTakesTheFeeling() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val record = FastingHistory(42L).apply { totalFastingTimestamp = 3 * 3_600_000L }

        val row = CalorieIntakeViewHolder(FrameLayout(page), MineFragment())
        ResultClickListener(row, record).onClick(row.itemView)
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(ResultActivity::class.java.name, started.intent.component?.className)
        assertEquals(450, started.requestCode)

        val notes = FastingNoteViewModel().apply {
            recordLive.value = record
            typeFilter.value = FastingFeelingType.GOOD
        }
        val stop = runCatching { notes.saveNote(page, "slept well", false) }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)
        assertEquals("slept well", record.userNotes)
        assertEquals(FastingFeelingType.GOOD, record.feelingType)
    }
}
