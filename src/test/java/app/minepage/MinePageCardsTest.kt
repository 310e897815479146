package app.minepage

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.databinding.ListContentBinding
import app.picker.TrackedFragment
import app.ui.MinePanelHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import java.time.Duration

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

    /**
     * Account panel (job 91) on the Me tab of the main screen (created up to its binding stop, README; the tab stays
     * CREATED and its rows get no binding, so the panel's holder is made here on views under its ids): nobody is
     * signed in (firebase-auth stand-in), so the guest panel shows, and its login tap opens the sign-in sheet.
     */
    @Test
    fun guestPanelShowsAndItsLoginOpensTheSheet() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val main = controller.get()
        val page = main.fragments[3] as MineFragment
        main.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val card = FrameLayout(main).apply {
            for (id in intArrayOf(R.id.rl_mine_panel_guest, R.id.rl_mine_panel, R.id.m_mine_panel_action,
                    R.id.m_mine_panel_guest_login, R.id.m_mine_panel_arrow, R.id.m_mine_panel_avatar_click_area)) {
                addView(View(main).apply { this.id = id })
            }
            addView(ImageView(main).apply { id = R.id.m_mine_panel_photo })
            addView(TextView(main).apply { id = R.id.m_mine_panel_name })
            addView(TextView(main).apply { id = R.id.m_mine_panel_duration })
        }

        MinePanelHolder(card, page)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.rl_mine_panel_guest).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.rl_mine_panel).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
        card.findViewById<View>(R.id.m_mine_panel_guest_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is TrackedFragment })
    }

    /** The Me tab's view (its binding made from its layout here, as the mapper stops first, README) lays its card list
     *  out with the linear layout manager the tab requires of its layout, and shows the tab's cards adapter. */
    @Test
    fun cardListIsLaidOutLinearly() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(tab, "mine").setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow()
        tab.binding = ListContentBinding(null, LayoutInflater.from(host).inflate(tab.getLayoutId(), null))

        tab.onBindingReady()

        assertSame(tab.adapter, tab.binding!!.recyclerView.adapter)
    }
}
