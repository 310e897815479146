package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.R
import java.util.concurrent.TimeUnit

/** The account sheet's sign-out button (job 91) runs app.ui.SwitchFunction1 kind 3, the class AccountFragment
 *  imports: the sheet closes (the same-package picker class's kind 3 would throw a ClassCastException). */
@RunWith(RobolectricTestRunner::class)
class AccountSignOutTest {

    @Test
    fun signOutClosesTheSheet() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountFragment().show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the click debounce
        sheet.requireView().findViewById<View>(R.id.bt_sign_out).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.supportFragmentManager.fragments.none { it is AccountFragment })
    }
}
