package app.picker

import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.ui.MinePanelHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseUserMetadata
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Account sheet (job 91): signed in, the Me tab's account panel opens the sheet MainActivity builds, and its sign-out
 *  button signs the user out through the presenter the main screen hands on (the Google client's sign-out after it
 *  stops at the hidden web client id, README). */
@RunWith(RobolectricTestRunner::class)
class AccountSheetSignOutTest {

    @Test
    fun signOutSignsTheUserOut() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        runCatching { controller.start() }
        val main = controller.get()
        val auth = FirebaseAuth.getInstance()
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(auth, SignedInUser())
        val page = main.fragments[3] as MineFragment
        main.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val card = LayoutInflater.from(main).inflate(page.adapter.getLayoutRes(9), FrameLayout(main), false)
        MinePanelHolder(card, page)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
        card.findViewById<View>(R.id.m_mine_panel_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(auth.currentUser)
        sheet.requireView().findViewById<View>(R.id.bt_sign_out).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(auth.currentUser)
        assertTrue(main.supportFragmentManager.fragments.none { it is AccountFragment })
    }

    /** A signed-in user as firebase-auth would hand it over. */
    class SignedInUser : FirebaseUser() {
        override fun getUid() = "uid"
        override fun getDisplayName() = "name"
        override fun getPhotoUrl(): Uri? = null
        override fun getEmail() = "mail"
        override fun getMetadata(): FirebaseUserMetadata? = null
        override fun delete(): Task<Void>? = null
    }
}
