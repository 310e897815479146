package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.picker.SettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rate dialog's close view (ClickDispatcher kind 1) closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class RateDialogCloseTest {
    @Test
    fun closeViewDismissesTheRateDialog() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SettingsFragment()
        dialog.show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<View>(2131364726).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(host.supportFragmentManager.fragments.none { it is SettingsFragment })
    }
}
