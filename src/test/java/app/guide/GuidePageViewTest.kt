package app.guide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.FragmentActivity
import app.databinding.CardBinding2
import app.databinding.PlanListBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops

/**
 * An onboarding page on layout_7f0d0039 (PlanListBinding2) gets its view behind the mapper stop (README): its eight
 * option cards are layout_7f0d0198 includes, which the app's mapper builds as CardBinding2 (case 300), and its view
 * model's options reach them; the page lays out and draws.
 */
@RunWith(RobolectricTestRunner::class)
class GuidePageViewTest {
    @Test
    fun guidePageGetsItsViewWithItsOptionCards() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GuidePageOneFragment()
        pastTheMapperStops { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val binding = page.binding as PlanListBinding2
        assertSame(binding.root, page.view)
        val cards = listOf(binding.goalOption1, binding.goalOption2, binding.goalOption3, binding.goalOption4,
            binding.goalOption5, binding.goalOption6, binding.goalOption7, binding.goalOption8)
        assertTrue(cards.all { it is CardBinding2 && it.root.parent != null })
        assertNotNull(binding.goalOption1.clickArea)
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.requireView()
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2160, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        root.draw(Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)))
        // the page's first option reaches its card
        assertEquals(page.viewModel!!.items.value!![0].title, binding.goalOption1.valueText.text.toString())
    }
}
