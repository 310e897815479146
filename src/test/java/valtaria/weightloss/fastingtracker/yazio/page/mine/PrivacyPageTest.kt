package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.edge.GdprConsent
import app.picker.PrivacyClickListener
import consent.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Privacy page (job 90; its policy row: PermissionsRationaleActivityTest): its consent row backs up and
 * clears the current consent answers, then asks for consent again (which fails here: no consent server).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPageTest {

    @Test
    fun consentRowBacksUpTheAnswersAndAsksAgain() {
        GdprConsent.initializing = false
        GdprConsent.isFormLoaded = false
        GdprConsent.consentCallback = null
        ConsentManager.instance = null
        val page = Robolectric.buildActivity(PrivacyActivity::class.java).get()
        val current = page.getSharedPreferences(page.packageName + "_preferences", Context.MODE_PRIVATE)
        current.edit().putInt("IABTCF_gdprApplies", 1).commit()

        PrivacyClickListener(page, 3).onClick(View(page))
        shadowOf(Looper.getMainLooper()).idle() // the consent server's (failed) answer

        assertTrue(current.all.isEmpty())
        val backup = page.getSharedPreferences(page.packageName + "_preferences_gdpr_backup", Context.MODE_PRIVATE)
        assertEquals(1, backup.getInt("IABTCF_gdprApplies", -1))
        assertFalse(GdprConsent.initializing) // the request ran and ended
    }
}
