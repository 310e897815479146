/*
 * Wraps Firebase authentication for an activity: it signs in with a Google account's ID token,
 * signs out of both Firebase and the Google sign-in client, and deletes the current Firebase user.
 * Sign-in results go through SessionCompleteListener, which reports to the optional LoginListener.
 * Deletion results reach the caller's callback through CallbackTaskListener.
 */
package app.auth

import app.text.StringDecoder
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

class AuthManager(
    val appContext: BindingActivity<*, *>,
    val listener: LoginListener?
) {
    /**
     * Fetched once per manager. SessionCompleteListener reads currentUser from this same instance
     * after sign-in completes.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    companion object {
        val webClientId = StringDecoder.decode("", "")
        private val hash = StringDecoder.decode("", "")
    }

    /**
     * Reports to complete in one of three ways: through the task listener when a user is signed
     * in, at once with false when no user is signed in, or with false and the exception message if
     * the call throws before the task is handed back.
     */
    fun deleteAccount(complete: (Boolean, String) -> Unit) {
        try {
            val firebaseUser = auth.currentUser
            if (firebaseUser != null) {
                firebaseUser.delete()
                    .addOnCompleteListener(CallbackTaskListener(complete))
            } else {
                complete(false, StringDecoder.decode("", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            complete(false, "Exception:${e.message}")
        }
    }

    fun signInWithGoogle(account: GoogleSignInAccount) {
        // The credential is built from the ID token alone; the access-token argument is null.
        val credential: AuthCredential = GoogleAuthProvider.getCredential(account.idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(SessionCompleteListener(this))
    }

    /**
     * Signs out of Firebase first, then out of a Google client built with ID-token and email
     * options. onLogout runs as soon as the Google sign-out is requested, without waiting for it
     * to finish. An exception skips onLogout and is only printed.
     */
    fun signOut2() {
        try {
            auth.signOut()
            val options = GoogleSignInOptions.DEFAULT_SIGN_IN
            val gso = GoogleSignInOptions.Builder(options).let {
                val sr = webClientId
                it.requestIdToken(sr).requestEmail().build()
            }
            val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(appContext, gso)
            googleSignInClient.signOut()
            listener?.onLogout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
