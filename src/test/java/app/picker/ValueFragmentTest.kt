package app.picker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.text.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The message dialog (ValueFragment) the splash, food, sport and fast-record pages show: each of its four buttons runs
 * the action its caller set and closes the dialog (fasting/location ActionClickListener 2, chart ActionClickListener 3,
 * IndexedClickListener 2, OptionClickListener 3), and it shows the detail text it is given (LazyProvider 1).
 */
@RunWith(RobolectricTestRunner::class)
class ValueFragmentTest {

    @Test
    fun eachButtonRunsItsActionAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (id in listOf(R.id.save_tv, R.id.primary_tv, R.id.skip_tv, R.id.dismiss_iv)) {
            val ran = ArrayList<Int>()
            val dialog = ValueFragment()
            dialog.onFirstAction = { ran.add(R.id.save_tv) }
            dialog.onSecondAction = { ran.add(R.id.primary_tv) }
            dialog.onThirdAction = { ran.add(R.id.skip_tv) }
            dialog.onFourthAction = { ran.add(R.id.dismiss_iv) }
            dialog.show(host.supportFragmentManager)
            ShadowLooper.idleMainLooper()
            dialog.requireView().findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(id), ran)
            assertTrue(host.supportFragmentManager.fragments.none { it === dialog })
        }
    }

    @Test
    fun showsItsDetailText() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ValueFragment()
        dialog.arguments = Bundle().apply { putString(StringDecoder.decode("", ""), "detail") }
        dialog.show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val detail = dialog.requireView().findViewById<TextView>(R.id.detail_tv)
        assertEquals(View.VISIBLE, detail.visibility)
        assertEquals("detail", detail.text.toString())
    }
}
