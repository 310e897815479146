package app.callbacks2

import android.os.Looper
import app.minepage.model.CardState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity

/**
 * The step detail's "load more" row (the list adapter's onTap, DeferredInitFunction kind 4): a tap marks the row
 * loading and fetches older weeks; a tap while a fetch runs does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class StepHistoryLoadMoreTest {

    @Test
    fun tapMarksTheMoreRowLoadingUnlessAFetchRuns() {
        val controller = Robolectric.buildActivity(StepDetailActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        val page = controller.get()
        val vm = page.viewModel!!
        val week = CardState().apply { type = 1 }
        val more = CardState().apply { type = 2 }
        vm.items.value = listOf(week, more)

        vm.isFetching = true
        DeferredInitFunction(page, 4).invoke()
        assertFalse(more.loading)

        vm.isFetching = false
        DeferredInitFunction(page, 4).invoke() // the fetch itself stops at the steps store's hidden database name
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(more.loading)
        assertFalse(week.loading)
    }
}
