package com.zaldadex.alpha.googlefit

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The legacy Google Fit service, once created, tells the user about Google Fit in a toast (its string, id 0x7f11060d) and stops itself. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitServiceTest {

    @Test
    fun showsTheNoticeThenStops() {
        val service = Robolectric.buildService(GoogleFitService::class.java).create().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(service.getString(valtaria.weightloss.fastingtracker.yazio.R.string.string_7f11060d), ShadowToast.getTextOfLatestToast())
    }
}
