/*
 * Runs one of several UI actions, picked by selector, against an untyped target. Each branch casts
 * the target to the type it needs, so a target of the wrong type for its selector throws
 * ClassCastException. Selector 0 handles a sign-in tap from a BaseMineViewHolder hosted in
 * MainActivity. It checks Google Play Services and shows the activity's progress overlay. It then
 * either reports success straight to the AuthManager listener or launches the Google Sign-In
 * intent. Selector 2 builds a ReordFastingHistoryHelper from FastsFragment footer views, and the
 * other branches return a looked-up view or a stored preference value.
 */
package app.ui

import app.auth.AuthManager
import app.text.StringDecoder
import app.ui.BaseMineViewHolder as ClickActionWrapper
import app.util2.AppUtils.AppHelper
import app.util2.ViewDimens.ViewDimensHelper
import app.util2.logMessage
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/**
 * The target and selector must be paired by the caller; nothing here checks that they match.
 */
class ActionFunction(
    val target: Any,
    val selector: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (selector) {
        0 -> {
            logMessage(StringDecoder.decode("", ""), null)
            val wrapper = target as ClickActionWrapper
            val activity = wrapper.getHostActivity() as? MainActivity
            // When the host is not a MainActivity, nothing happens and the branch still yields
            // Unit.
            if (activity == null) {
                // no-op
            } else {
                // If Play Services is unavailable, the only effect is a message posted through the
                // view model. The sign-in path is not entered, and a null view model drops even
                // that message.
                if (!AppHelper.isPlayServicesAvailable()) {
                    activity.viewModel?.let { viewModel ->
                        val view = wrapper.view
                        viewModel.postMessage(
                            view.context.getString(R.string.google_play_service_need) + ". " +
                                view.context.getString(R.string.please_update)
                        )
                    }
                } else {
                    // A null authManager skips the whole sign-in flow silently.
                    activity.authManager?.let { authManager ->
                        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
                        activity.binding?.let { binding ->
                            binding.rootLayout?.let { root ->
                                val layoutParams = root.layoutParams as? ConstraintLayout.LayoutParams
                                // Reassigning root.layoutParams is what applies the new top
                                // margin. Only mutating the fields would not trigger a relayout,
                                // and the overlay would not move below the status bar.
                                layoutParams?.apply {
                                    topMargin = ViewDimensHelper.getStatusBarHeight(activity)
                                    root.layoutParams = this
                                }
                            }
                        }
                        // The progress bar and overlay are made visible before either sign-in
                        // outcome, including the already-signed-in case.
                        activity.binding?.progressBar?.visibility = View.VISIBLE
                        activity.binding?.rootLayout?.visibility = View.VISIBLE
                        val authActivity = authManager.appContext
                        // An existing current user skips Google Sign-In entirely and goes straight
                        // to onLoginSuccess. With a null listener, nothing further happens.
                        val isSignedIn = authManager.auth.currentUser != null
                        val listener = authManager.listener
                        if (isSignedIn) {
                            listener?.onLoginSuccess()
                        } else {
                            try {
                                // Requesting an ID token for AuthManager.webClientId makes the
                                // returned account carry a token, and requestEmail adds the email
                                // to it.
                                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(AuthManager.webClientId)
                                    .requestEmail()
                                    .build()
                                val googleClient = GoogleSignIn.getClient(authActivity, options)
                                val signInIntent = googleClient.signInIntent
                                // The result comes back to authActivity's onActivityResult with
                                // request code 1501, so that handler must match this same code.
                                authActivity.startActivityForResult(signInIntent, 1501)
                            } catch (throwable: Exception) {
                                // On any exception building or launching the intent, the failure
                                // is logged to analytics. The listener then gets a message of "110
                                // " followed by the exception's toString, e.g. "110
                                // java.lang.IllegalStateException: …".
                                throwable.printStackTrace()
                                val appContext = authActivity.applicationContext
                                AnalyticsEvents.logItemWithContext(
                                    appContext,
                                    StringDecoder.decode("", ""),
                                    "request_3"
                                )
                                listener?.onLoginFailed("110 $throwable")
                            }
                        }
                    }
                }
            }
            // Every path through selector 0 returns Unit.
            Unit
        }
        // unreachable merged case (no caller constructs kind 1; needs NewUserDiscountActivity.FlagExtraKey)
        // 1 -> (target as NewUserDiscountActivity).intent.getBooleanExtra(NewUserDiscountActivity.FlagExtraKey, true)
        2 -> {
            val fragment = target as FastsFragment
            // If the fragment has no binding, the branch returns null instead of a helper. The
            // helper receives the footer's views, the outer scroll container and a trailing false
            // flag.
            fragment.binding?.let { binding ->
                ReordFastingHistoryHelper(
                    binding.includedFooter.cardItem,
                    binding.includedFooter.dividerBottom,
                    binding.includedFooter.titleText,
                    binding.includedFooter.dividerTop,
                    binding.includedFooter.subtitleText,
                    binding.includedFooter.listView,
                    binding.scrollContainer,
                    binding.includedFooter.valueText,
                    false
                )
            }
        }
        // Returns null when the layout has no view with that id.
        3 -> (target as RalveLorActivity).findViewById<ProgressHorizontalView>(R.id.progressHorizontal)
        // Reads the stored position through the application context, so the preferences instance
        // does not hold the AppSettings object itself.
        4 -> FastingPrefs.getInstance((target as AppSettings).applicationContext).trackerProgressPosition
        else -> (target as View).findViewById<ImageView>(R.id.ivSmallFeedback)
    }
}
