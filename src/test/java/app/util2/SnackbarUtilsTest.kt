package app.util2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks2.CustomSnackbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The app's snackbar: shown from a view deep in a page it sits in the page's content frame with the message; a second
 * message takes the first one's place (the first leaves the page); with no view the message goes to a toast.
 */
@RunWith(RobolectricTestRunner::class)
class SnackbarUtilsTest {

    @After
    fun forget() { CustomSnackbar.currentSnackbar = null }

    @Test
    fun newMessageReplacesTheShownOne() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = View(page)
        page.setContentView(LinearLayout(page).apply { addView(row) })
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)

        SnackbarUtils.showSnackbar(row, "saved")
        shadowOf(Looper.getMainLooper()).idle()
        val first = CustomSnackbar.currentSnackbar!!
        assertEquals(content, first.view.parent)
        SnackbarUtils.showSnackbar(row, "deleted")
        shadowOf(Looper.getMainLooper()).idle()
        val second = CustomSnackbar.currentSnackbar!!
        assertNull(first.view.parent)
        assertEquals(content, second.view.parent)
        assertEquals("deleted", second.view.findViewById<TextView>(R.id.tvText).text.toString())

        SnackbarUtils.show(null, "offline")
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
    }
}
