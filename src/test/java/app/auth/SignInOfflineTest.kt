package app.auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity

/**
 * Account sign-in (job 91): a Google sign-in that the sign-in service refuses (here: none is reachable) is reported
 * to the page as failed and leaves no user; deleting the account without one fails too.
 */
@RunWith(RobolectricTestRunner::class)
class SignInOfflineTest {

    @Test
    fun failedSignInIsReportedAndNoUserStays() {
        val page = Robolectric.buildActivity(PrivacyActivity::class.java).get()
        val events = mutableListOf<String>()
        val auth = AuthManager(page, object : LoginListener {
            override fun onLoginSuccess() { events += "success" }
            override fun onLoginFailed(message: String) { events += "failed" }
            override fun onLogout() { events += "logout" }
        })

        auth.signInWithGoogle(GoogleSignInAccount.createDefault())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed"), events)
        assertNull(auth.auth.currentUser)

        var deleted: Boolean? = null
        auth.deleteAccount { ok, _ -> deleted = ok }
        assertFalse(deleted!!)
    }
}
