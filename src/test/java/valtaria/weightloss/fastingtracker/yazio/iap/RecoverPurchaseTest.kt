package valtaria.weightloss.fastingtracker.yazio.iap

import androidx.fragment.app.FragmentActivity
import app.picker.TitledFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Restore purchases (job 105): with no purchase found (billing stays unpaid here), the page is refreshed after a
 * second and offered the "recover" dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverPurchaseTest {

    @Test
    fun noPurchaseRefreshesAndOffersRecovery() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val recover = IapRecoverPurchase(page)
        var refreshed = 0

        recover.showNoPurchasesDialog("setting") { refreshed++ }
        for (wait in 0 until 100) {
            if (refreshed > 0) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        ShadowLooper.idleMainLooper()

        assertEquals(1, refreshed)
        assertTrue(page.supportFragmentManager.fragments.any { it is TitledFragment })
        assertTrue(PurchaseManager.getInstance(page).isPremium().not())
    }
}
