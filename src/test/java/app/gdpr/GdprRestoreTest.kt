package app.gdpr

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.edge.GdprConsent
import app.edge.GdprPreferences
import consent.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Consent at start (job 3): the splash restores backed-up consent answers, then asks again; offline it fails and can retry. */
@RunWith(RobolectricTestRunner::class)
class GdprRestoreTest {

    @Before
    fun reset() {
        GdprConsent.initializing = false
        GdprConsent.isFormLoaded = false
        GdprConsent.consentCallback = null
        GdprPreferences.instance = null
        ConsentManager.instance = null
    }

    @Test
    fun restoresTheBackupAndEndsTheOfflineRequest() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val pkg = activity.packageName
        val backup = activity.getSharedPreferences("${pkg}_preferences_gdpr_backup", Context.MODE_PRIVATE)
        backup.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "tc").commit()
        GdprPreferences.getInstance(activity).prefs.edit().putInt("k_ics", 3).commit()

        GdprSettings.restoreSettings(activity)
        shadowOf(Looper.getMainLooper()).idle() // the consent server's (failed) answer

        val current = activity.getSharedPreferences("${pkg}_preferences", Context.MODE_PRIVATE)
        assertEquals(1, current.getInt("IABTCF_gdprApplies", -1))
        assertEquals("tc", current.getString("IABTCF_TCString", null))
        assertTrue(backup.all.isEmpty())
        // no consent server: the request ends, the status read (unknown) is stored, and a later start may ask again
        assertFalse(GdprConsent.initializing)
        assertFalse(GdprConsent.isFormLoaded)
        assertEquals(0, GdprPreferences.getInstance(activity).prefs.getInt("k_ics", -1))
        assertNull(ConsentManager.getInstance().callback)
    }
}
