package app.minepage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Me tab (job 84): its view model lists the cards the adapter draws, by card type (each type picks its layout):
 * profile, footer, header, ad, tracker, tools; no summary/guide outside the long-text languages, no banner without
 * Play services (as here).
 */
@RunWith(RobolectricTestRunner::class)
class MinePageCardsTest {

    @Test
    fun listsTheCardsInOrder() {
        val vm = MinePageVm()
        vm.onViewBound()
        assertEquals(listOf(9, 1, 3, 6, 7, 4), vm.menuItems.value!!.map { it.cardType })
    }
}
