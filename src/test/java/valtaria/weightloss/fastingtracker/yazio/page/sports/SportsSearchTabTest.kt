package valtaria.weightloss.fastingtracker.yazio.page.sports

import android.view.View
import app.sports.ui.SportsSearchTabListener
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The exercise search's tabs (past the mapper's hidden root tag): each tab's custom view is the layout IndexedSupplier 3
 * inflates (2131558591), and the page's tab listener shows its selected title and hides the other one
 * (SportsSearchActivity.updateTabIndicator), back again when the tab is left.
 */
@RunWith(RobolectricTestRunner::class)
class SportsSearchTabTest {
    @Test
    fun selectingATabSwapsItsTitles() {
        val controller = Robolectric.buildActivity(SportsSearchActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag
        val page = controller.get()
        val tab = TabLayout.Tab().setCustomView(page.layoutInflater.inflate(2131558591, null))
        val listener = SportsSearchTabListener(page)

        listener.onTabSelected(tab)
        assertEquals(View.VISIBLE, tab.customView!!.findViewById<View>(R.id.tab_nutrition).visibility)
        assertEquals(View.INVISIBLE, tab.customView!!.findViewById<View>(R.id.tab_movement).visibility)

        listener.onTabUnselected(tab)
        assertEquals(View.INVISIBLE, tab.customView!!.findViewById<View>(R.id.tab_nutrition).visibility)
        assertEquals(View.VISIBLE, tab.customView!!.findViewById<View>(R.id.tab_movement).visibility)
    }
}
