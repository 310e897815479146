/*
 * Fully starts PermissionsRationaleActivity and checks the next started intent. That intent must
 * open PolicyActivity with the privacy policy title, a URL ending in the en_US language query and
 * the consent colour, and the activity must then be finishing.
 */
package valtaria.weightloss.fastingtracker.yazio.health

import app.ezhealth.common.core.activity.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Health Connect's "why these permissions" link opens the privacy policy page in the user's language, then closes. */
@RunWith(RobolectricTestRunner::class)
class PermissionsRationaleActivityTest {

    @Test
    fun opensThePrivacyPolicyAndFinishes() {
        val activity = Robolectric.buildActivity(PermissionsRationaleActivity::class.java).setup().get()

        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policy.component!!.className)
        assertEquals(activity.getString(app.yazio.base.R.string.privacy_policy), policy.getStringExtra("title"))
        // Robolectric's default locale is en_US, which is where this suffix comes from; running
        // the test under another locale would change the expected query.
        assertTrue(policy.getStringExtra("url")!!.endsWith("?lang=en_US"))
        assertEquals(activity.getColor(app.yazio.base.R.color.consent_color), policy.getIntExtra("color", 0))
        assertTrue(activity.isFinishing)
    }
}
