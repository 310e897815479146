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
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import java.time.Duration

/** Account sheet (job 91): a user signed in to the firebase-auth stand-in opens it from the Me tab's account panel; the
 *  main screen hands it the panel's presenter (`ProviderCallback` 0). */
@RunWith(RobolectricTestRunner::class)
class AccountSheetTest {

    /** The main screen (created up to its binding stop, README) with a signed-in user; the Me tab's account panel is
     *  made on the layout its card type picks (its rows get no binding, README), and its tap opens the sheet. */
    private fun openSheet(): Pair<MainActivity, AccountFragment> {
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
        return main to sheet
    }

    /** Sign-out asks first: the sheet closes on a confirm dialog, and its confirm signs the user out (the Google
     *  client's sign-out after it stops at the hidden web client id, README). */
    @Test
    fun signOutAsksThenSignsOut() {
        val (main, sheet) = openSheet()
        val auth = FirebaseAuth.getInstance()

        sheet.requireView().findViewById<View>(R.id.bt_sign_out).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is AccountFragment })
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<TitledFragment>().single()
        assertNotNull(auth.currentUser)

        confirm.requireView().findViewById<View>(R.id.save_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(auth.currentUser)
    }

    /** The Drive row runs the cloud backup of the signed-in user: its restore reaches the storage stand-in, which
     *  fails as offline, and that failure shows as the main screen's toast (BackupListener.showToast). */
    @Test
    fun driveRowBackupShowsTheStorageFailure() {
        val (_, sheet) = openSheet()

        sheet.requireView().findViewById<View>(R.id.cl_google_driver).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        val toast = ShadowToast.getTextOfLatestToast() ?: ""
        assertTrue(toast, toast.startsWith("202 ") && toast.contains("cannot be reached")) // as RestoreFailureListener words it
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut() // the stand-in's user outlives the test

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
