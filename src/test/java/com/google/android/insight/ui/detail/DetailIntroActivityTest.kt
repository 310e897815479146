package com.google.android.insight.ui.detail

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.insight.model.Article
import app.insight.model.InsightCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

/** The reader's gesture intro (job 82): the tap hints come first, next brings the long-press page, "got it" closes. */
@RunWith(RobolectricTestRunner::class)
class DetailIntroActivityTest {

    @Test
    fun tapHintsThenNextThenGotIt() {
        val page = { InsightCard().apply { primaryColor = "#203040"; secondaryColor = "#FFFFFF" } }
        val article = Article().apply { pages.add(page()); pages.add(page()) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailIntroActivity::class.java)
            .putExtra("articles", arrayListOf(article)).putExtra("type", 0)
        val activity = Robolectric.buildActivity(DetailIntroActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.firstPage.visibility)
        assertEquals(View.GONE, activity.thirdPage.visibility)
        activity.findViewById<View>(R.id.rl_next).performClick()
        assertEquals(View.VISIBLE, activity.thirdPage.visibility)
        activity.findViewById<View>(R.id.rl_got).performClick()
        assertTrue(activity.isFinishing)
    }
}
