package valtaria.weightloss.fastingtracker.yazio.page.food

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import app.databinding.FoodPageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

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
        // the mapper's entry for the popup's layout leads to its root-tag check, whose expected tag is hidden
        assertThrows(IllegalArgumentException::class.java) { popup.show(anchor, -0x2b67, -0x2b67) }

        // the layout holds the four rows the popup's binding takes; the second row reports option 4
        val rows = FoodPageBinding(null, activity.layoutInflater.inflate(R.layout.listview_option_popup, null))
        rows.setVariable(7, popup.listener)
        rows.executePendingBindings()
        rows.optionTwo.performClick()
        assertEquals(listOf(4), chosen)
        chosen.clear()

        val window = PopupWindow(View(activity), -2, -2)
        window.showAsDropDown(anchor)
        assertTrue(window.isShowing)
        FoodItemPopup.PopupItemClickListener(window, popup).onItemClick(2)
        assertFalse(window.isShowing)
        assertEquals(listOf(2), chosen)
    }
}
