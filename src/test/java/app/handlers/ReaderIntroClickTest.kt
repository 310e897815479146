package app.handlers

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.insight.InsightPrefs
import app.insight.model.Article
import com.google.android.insight.ui.detail.ArticleAdapter
import com.google.android.insight.ui.detail.ArticleDetailActivity
import com.google.android.insight.ui.detail.DetailIntroActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's help button (job 82): opens the gesture intro with the articles, turns the intro hint off, and
 *  ignores a second tap while locked. */
@RunWith(RobolectricTestRunner::class)
class ReaderIntroClickTest {

    @Before @After
    fun reset() { InsightPrefs.instance = null }

    @Test
    fun helpOpensTheIntroOnce() {
        val articles = arrayListOf(Article().apply { id = 8 })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles)
        val controller = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent)
        controller.create()
        val activity = controller.get()
        val adapter = ArticleAdapter(activity, articles, 0, ViewPager(activity), "explore")
        InsightClickListener2(adapter, 1).onClick(View(activity))
        InsightClickListener2(adapter, 1).onClick(View(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailIntroActivity::class.java.name, started.component!!.className)
        assertEquals(8, (started.getSerializableExtra("articles") as ArrayList<*>).map { (it as Article).id }.single())
        assertEquals(0, started.getIntExtra("type", -1))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(InsightPrefs.getPrefs(activity).getBoolean("show_intro", true))
    }
}
