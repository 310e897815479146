/*
 * Builds the account dialog: it inflates the layout, wires the close, account-row, sign-out and
 * backup clicks, then fills the avatar, name and email from the current user of sessionHolder's
 * auth. Both fields are set from outside before the view is created.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.auth.AuthManager
import app.handlers.ClickDispatcher
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.ui.ProviderCallback
import app.ui.SwitchFunction1
import app.util2.setDebouncedClickListener as setClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class AccountFragment : BaseDialogFragment() {

    @JvmField
    var presenter: ProviderCallback? = null

    @JvmField
    var sessionHolder: AuthManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_account, container, false)

        val cancelClickArea: View = view.findViewById(R.id.cancel_click_area)
        // setClickListener is the imported setDebouncedClickListener under an alias. Both close
        // areas end in releaseHandler, which clears queued handler work and dismisses the dialog.
        cancelClickArea.setClickListener {
            releaseHandler()
        }

        val clickAreaDone: View = view.findViewById(R.id.clickAreaDone)
        clickAreaDone.setClickListener {
            releaseHandler()
        }

        val clGoogleDriver = view.findViewById<View>(R.id.cl_google_driver)
        clGoogleDriver.setClickListener {
            // Does nothing when no presenter was attached.
            presenter?.boolFunction()
        }

        val bt_sign_out = view.findViewById<View>(R.id.bt_sign_out)
        bt_sign_out.setClickListener(SwitchFunction1(this, 3))

        val tv_back_up = view.findViewById<View>(R.id.tv_back_up)
        tv_back_up.setClickListener(ClickDispatcher(this, 1))

        // Listeners are already wired, so an early return still gives a working dialog whose
        // account fields keep the layout's own content.
        val sessionHolder = sessionHolder ?: return view

        val iv_account_avatar = view.findViewById<ImageView>(R.id.iv_account_avatar)
        // With no signed-in user or no photo URL, Glide is given an empty string; the loaded image
        // is cropped to a circle.
        val firebaseAuth = sessionHolder.auth

        (Glide.with(iv_account_avatar)
            .load(
                firebaseAuth.currentUser?.photoUrl?.toString() ?: ""
            )
            .transform(CircleCrop()) as RequestBuilder<*>)
            .into(iv_account_avatar)

        // Name and email fall back to empty text when there is no current user or the field is
        // null.
        view.findViewById<TextView>(R.id.tvYourName).text = firebaseAuth.currentUser?.displayName ?: ""
        view.findViewById<TextView>(R.id.tvDesGG).text = firebaseAuth.currentUser?.email ?: ""

        return view
    }
}
