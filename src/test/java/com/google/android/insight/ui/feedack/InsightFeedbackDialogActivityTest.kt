package com.google.android.insight.ui.feedack

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.insight.model.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

/** The article feedback dialog (job 83): a ticked reason and Send open a mail with the article id and that reason. */
@RunWith(RobolectricTestRunner::class)
class InsightFeedbackDialogActivityTest {

    @Test
    fun reasonThreeIsSentByMail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), InsightFeedbackDialogActivity::class.java)
            .putExtra("article", Article().apply { id = 8 }).putExtra("from", "explore")
        val activity = Robolectric.buildActivity(InsightFeedbackDialogActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.ll_3).performClick()
        activity.findViewById<View>(R.id.rl_send).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(activity.getString(R.string.insight_work_err_title), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(activity.getString(R.string.insight_bad_reason3)))
        assertTrue(text.contains("#feedback insight_8:3,"))
    }
}
