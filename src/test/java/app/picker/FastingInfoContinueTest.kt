package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The start-up's fasting introduction (LaunchPermissionFlow stage 1 below Android 9): its continue button hands the
 * flow on once and closes the dialog, without the dismiss listener handing it on a second time.
 */
@RunWith(RobolectricTestRunner::class)
class FastingInfoContinueTest {

    @Test
    fun continueGoesOnOnceAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        var dismissed = 0
        val dialog = FastingInfoFragment()
        dialog.useFullScreenTheme()
        dialog.setPageState { confirmed++ }
        dialog.setOnDismissListener { dismissed++ }
        dialog.show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<View>(R.id.fasting_info_continue).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, confirmed)
        assertEquals(0, dismissed)
        assertTrue(host.supportFragmentManager.fragments.none { it is FastingInfoFragment })
    }
}
