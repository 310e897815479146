/*
 * Shows the billing helper's unavailable dialog on a fragment activity, taps its negative button
 * and counts the failure callbacks. The count must be exactly one, even though both the button and
 * the dialog's close can report.
 */
package app.billing

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Billing unavailable: declining the retry dialog reports the failure once (its close alone reports it too). */
@RunWith(RobolectricTestRunner::class)
class BillingUnavailableDialogTest {
    @Test
    fun decliningReportsOneFailure() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var failures = 0
        BillingHelper.getInstance(host).showBillingUnavailableDialog(host, 1) { failures++ }
        // Idling lets the fragment transaction commit, so the dialog is in the fragment manager.
        ShadowLooper.idleMainLooper()

        val dialog = host.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // This runs whatever the click posted, so a second report would show in the count.
        ShadowLooper.idleMainLooper()

        assertEquals(1, failures)
    }
}
