package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.app.Activity
import app.prefs.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity

/**
 * The flag the BMR page sets when bound is kept in the app's preference store apart from the test groups the same
 * store holds: after the page has opened, the new-user discount still reads its group and hands on to the lucky draw
 * (README), where a flag under the groups' key would make the group read fail.
 */
@RunWith(RobolectricTestRunner::class)
class BmrFlagStoreTest {

    @Test
    fun newUserDiscountStillOpensAfterTheBmrPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AppSettings.from(activity).setSynced(true) // as BMRSetActivity.onViewBound does
        assertTrue(AppSettings.from(activity).synced)

        NewUserDiscountActivity.launch(activity, true, false)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DiscountLuckyDrawActivity::class.java.name, next.component!!.className)
    }
}
