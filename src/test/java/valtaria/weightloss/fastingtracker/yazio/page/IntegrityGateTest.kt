package valtaria.weightloss.fastingtracker.yazio.page

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ezhealth.decode.Decoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack

/** App-integrity gate (job 14): without the native library the splash stops at a retry/cancel dialog and starts nothing;
 *  retry starts the splash afresh. */
@RunWith(RobolectricTestRunner::class)
class IntegrityGateTest {

    @After
    fun libraryLoadedAgain() {
        Decoder.loadZoeSuccess = true
    }

    @Test
    fun splashStopsAtTheRetryDialogWhoseRetryStartsItAgain() {
        Decoder.loadZoeSuccess = false
        ActivityStack.activities = null // the splash is the process's first page: no BindingActivity has opened yet
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity()) // the start goes no further

        assertEquals(splash.getString(R.string.bq), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(splash.getString(R.string.bd), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing) // the new splash checks the library again
    }
}
