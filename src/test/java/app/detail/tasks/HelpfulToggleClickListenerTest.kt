package app.detail.tasks

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.insight.model.Article
import com.airbnb.lottie.LottieAnimationView
import com.google.android.insight.ui.detail.ArticleAdapter
import com.google.android.insight.ui.detail.ArticleDetailActivity
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The finish page's "not helpful" button (job 83): a first tap keeps the choice and opens the feedback dialog with
 *  the article and where it was opened from; a second tap clears the choice and opens nothing. */
@RunWith(RobolectricTestRunner::class)
class HelpfulToggleClickListenerTest {

    @Test
    fun firstTapOpensTheFeedbackDialogSecondClears() {
        val articles = arrayListOf(Article().apply { id = 8 })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles)
        val controller = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent)
        controller.create()
        val activity = controller.get()
        val adapter = ArticleAdapter(activity, articles, 0, ViewPager(activity), "explore")
        val listener = HelpfulToggleClickListener(0, articles[0], ImageView(activity), ImageView(activity),
            TextView(activity), LottieAnimationView(activity), adapter, activity)
        listener.onClick(View(activity))
        assertEquals(1, adapter.feedbackChoices[0])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InsightFeedbackDialogActivity::class.java.name, started.component!!.className)
        assertEquals(8, (started.getSerializableExtra("article") as Article).id)
        assertEquals("explore", started.getStringExtra("from"))
        listener.onClick(View(activity))
        assertEquals(-1, adapter.feedbackChoices[0])
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
