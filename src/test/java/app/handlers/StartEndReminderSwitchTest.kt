/*
 * Tests the reminder page's two switches by building the activity without creating it, setting the
 * views it uses by hand and driving the shared listeners with index 1. Each flip is checked
 * against the page's own enabled flag and the stored dialog flags, and teardown restores both
 * stored flags to true.
 */
package app.handlers

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.page.mine.StartEndReminderActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.showEndFastingDialog
import valtaria.weightloss.fastingtracker.yazio.page.mine.startFastingDialog

/**
 * Start/end reminder style (job 88): the page's two switches store their choice, which the page reads back when it
 * opens. (The page binds through the app's mapper, which stops at hidden tags: the views its onViewBound looks up
 * are given here.)
 */
@RunWith(RobolectricTestRunner::class)
class StartEndReminderSwitchTest {

    /**
     * Set inside the test from the page, so the teardown throws if the test fails before that
     * assignment.
     */
    private lateinit var prefs: FastingPrefs

    @After
    fun defaults() {
        prefs.isShowEndFastingDialog = true
        prefs.isShowStartFastingDialog = true
    }

    @Test
    fun switchesStoreTheChoice() {
        // get() without create() leaves the binding unrun, so no view is looked up here.
        val page = Robolectric.buildActivity(StartEndReminderActivity::class.java).get()
        prefs = FastingPrefs.getInstance(page)
        // Every view is given before the first switch flips, in place of what onViewBound would
        // look up.
        page.apply {
            startIconA = AppCompatImageView(this); startIconB = AppCompatImageView(this)
            endIconA = AppCompatImageView(this); endIconB = AppCompatImageView(this)
            startTitle = AppCompatTextView(this); endTitle = AppCompatTextView(this)
            startHintText = AppCompatTextView(this); endHintText = AppCompatTextView(this)
            startTimeText = AppCompatTextView(this); endTimeText = AppCompatTextView(this)
        }

        // Start switch off: startEnabled and showEndFastingDialog go false, while
        // startFastingDialog stays true.
        ExperimentSwitchListener(page, 1).onCheckedChanged(null, false)
        assertFalse(page.startEnabled)
        assertFalse(prefs.showEndFastingDialog)
        assertTrue(prefs.startFastingDialog)

        // The second switch then clears endEnabled and startFastingDialog.
        ReminderSwitchListener(page, 1).onCheckedChanged(null, false)
        assertFalse(page.endEnabled)
        assertFalse(prefs.startFastingDialog)

        // Turning the start switch back on sets showEndFastingDialog to true again.
        ExperimentSwitchListener(page, 1).onCheckedChanged(null, true)
        assertTrue(prefs.showEndFastingDialog)
    }
}
