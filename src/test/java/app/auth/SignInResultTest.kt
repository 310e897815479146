package app.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/** Sign-in result (job 91): the Google sign-in's result (request 1501, the account put in it as the Google sign-in
 *  page does) reaches AuthManager.signInWithGoogle; the firebase-auth stand-in refuses it, and the main screen, the
 *  sign-in's listener, shows the refusal (the overlay it hides is in the binding, which stops at the mapper here). */
@RunWith(RobolectricTestRunner::class)
class SignInResultTest {

    @Test
    fun refusedSignInReachesTheMainScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val main = controller.get()

        val result = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        shadowOf(main).callOnActivityResult(1501, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.viewModel!!.message.value!!.startsWith("112 "))
    }
}
