package valtaria.weightloss.fastingtracker.yazio.page.food

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Food row options: the popup binds its layout through the app mapper (stops there); a chosen option closes it and is passed on. */
@RunWith(RobolectricTestRunner::class)
class FoodItemPopupTest {

    @Test
    fun aChosenOptionClosesThePopupAndReachesTheRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chosen = ArrayList<Int>()
        val popup = FoodItemPopup(activity, object : FoodItemPopup.ItemClickListener {
            override fun onItemClick(pos: Int) { chosen.add(pos) }
        })
        val anchor = View(activity)
        activity.setContentView(anchor)
        // the mapper has no entry for the popup's layout yet (inflate gives null); with one it stops at the hidden root tag
        assertThrows(RuntimeException::class.java) { popup.show(anchor, -0x2b67, -0x2b67) }

        val window = PopupWindow(View(activity), -2, -2)
        window.showAsDropDown(anchor)
        assertTrue(window.isShowing)
        FoodItemPopup.PopupItemClickListener(window, popup).onItemClick(2)
        assertFalse(window.isShowing)
        assertEquals(listOf(2), chosen)
    }
}
