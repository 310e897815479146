package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.view.View
import app.picker.ActivityClickHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The saved-articles page's back icon (ActivityClickHandler kind 3, which the page's onViewBound sets behind its
 * signature check) leaves the page as its back key does. The page stops at the binding mapper as it is made (README).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFavoriteBackTest {

    @Test
    fun backIconClosesThePage() {
        val controller = Robolectric.buildActivity(ExploreFavoriteActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()

        ActivityClickHandler(page, 3).onClick(View(page))
        assertTrue(page.isFinishing)
    }
}
