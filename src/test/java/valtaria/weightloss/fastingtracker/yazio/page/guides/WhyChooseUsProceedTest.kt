package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Intent
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/** "Why choose us" (job 10): an unpaid user continues to the main page with the new-user entry (104) and a fresh
 *  task, unless the pay-review switch is off, which sends them to the new-user discount launcher. */
@RunWith(RobolectricTestRunner::class)
class WhyChooseUsProceedTest {
    @After
    fun reset() {
        FastingPrefs.getInstance(Robolectric.buildActivity(WhyChooseUsActivity::class.java).get()).mockClosePayReviewSwitch = false
    }

    @Test
    fun unpaidUserGoesToMainOrTheDiscount() {
        val activity = Robolectric.buildActivity(WhyChooseUsActivity::class.java).get()
        activity.proceed()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(104, main.getIntExtra("", -1)) // the entry extra's key is hidden (README)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        FastingPrefs.getInstance(activity).mockClosePayReviewSwitch = true
        activity.proceed()
        // NewUserDiscountActivity.launch: the discount test's group names are hidden and read as one, so it hands on
        // to the lucky-draw discount
        assertEquals(DiscountLuckyDrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
