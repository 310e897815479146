/*
 * Drives the account panel, showing either the signed-in panel with name, circular avatar and
 * last-backup text, or the guest panel. The constructor fills the panel once, subscribes to an
 * event-bus key so later events refresh it while the host MainActivity lives, and routes four
 * clickable views to one action handler. That handler either resets the backup text, logs
 * analytics and hands this holder to the activity's account action, or opens a full-screen picker
 * whose action target wraps this holder. Both methods do nothing when the host is not a
 * MainActivity or has no auth manager.
 */
package app.ui

import app.util2.DateFormatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsLogger
import app.fasting.prefs.FastingPrefs
import app.picker.TrackedFragment
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setDebouncedClickListener as setClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

class MinePanelHolder(itemView: View, f: MineFragment) : BaseMineViewHolder(itemView, f) {

    /**
     * Views are looked up on first access and then cached; the signed-in and guest panels are
     * always toggled as a pair.
     */
    val mGuestPanel = lazy {
        itemView.findViewById<View>(R.id.rl_mine_panel_guest)
    }
    val mPanel = lazy {
        itemView.findViewById<View>(R.id.rl_mine_panel)
    }
    val mAvatarView = lazy {
        itemView.findViewById<ImageView>(R.id.m_mine_panel_photo)
    }
    val mNameView = lazy {
        itemView.findViewById<TextView>(R.id.m_mine_panel_name)
    }
    val mDurationView = lazy {
        itemView.findViewById<TextView>(R.id.m_mine_panel_duration)
    }

    init {
        val mActionView = lazy {
            itemView.findViewById<View>(R.id.m_mine_panel_action)
        }
        val mLoginView = lazy {
            itemView.findViewById<View>(R.id.m_mine_panel_guest_login)
        }
        val mArrowView = lazy {
            itemView.findViewById<View>(R.id.m_mine_panel_arrow)
        }
        val mAvatarClickView = lazy {
            itemView.findViewById<View>(R.id.m_mine_panel_avatar_click_area)
        }

        (getHostActivity() as? MainActivity)?.let { activity ->
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(activity, Observer {
                refreshUserInfo()
            })
        }
        // Initial fill, so the panel is correct before any bus event arrives.
        refreshUserInfo()

        // All four click targets share onActionClick, so the login link, arrow, action view and
        // avatar area behave the same.
        mLoginView.value.setClickListener {
            onActionClick()
        }

        mArrowView.value.setClickListener {
            onActionClick()
        }

        mActionView.value.setClickListener {
            onActionClick()
        }

        mAvatarClickView.value.setClickListener {
            onActionClick()
        }
    }

    fun refreshUserInfo() {
        val activity = getHostActivity() as? MainActivity ?: return
        val authManager = activity.authManager ?: return
        val authResult = authManager.auth
        val signedIn = authResult.currentUser != null

        val guestPanel = mGuestPanel.value
        val panel = mPanel.value

        if (signedIn) {
            panel.visibility = View.VISIBLE
            guestPanel.visibility = View.GONE
        } else {
            panel.visibility = View.GONE
            guestPanel.visibility = View.VISIBLE
            // Returning here leaves the name, avatar and backup text unchanged for guests.
            return
        }

        mNameView.value.text = authResult.currentUser?.displayName ?: ""

        // The default avatar shows while the image loads and when loading fails, and the result is
        // cropped to a circle.
        Glide.with(mAvatarView.value)
            .load(authResult.currentUser?.photoUrl?.toString() ?: "")
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .transform(CircleCrop())
            .into(mAvatarView.value)

        val fastingPrefs = FastingPrefs.getInstance(activity)
        val lastBackupTimestamp = fastingPrefs.lastBackupTimestamp

        // A timestamp of zero or below counts as never backed up and shows the plain backup text;
        // a positive one is formatted and inserted into the with-time string.
        if (lastBackupTimestamp > 0) {
            mDurationView.value.text = activity.getString(
                R.string.about_zzz_backup_with_time,
                DateFormatter.formatRelativeDateTime(activity, lastBackupTimestamp)
            )
        } else {
            mDurationView.value.text = activity.getString(R.string.about_zzz_backup)
        }
    }

    fun onActionClick() {
        val activity = getHostActivity() as? MainActivity ?: return
        // The loop body runs at most once: every branch breaks, and a missing auth manager exits
        // before any branch.
        main@ while (true) {
            val authManager = activity.authManager ?: break
            val authResult = authManager.auth
            when {
                authResult.currentUser != null -> {
                    // Resets the duration text to the plain backup string before the account
                    // action runs.
                    mDurationView.value.text = FastingApp.getInstance().applicationContext.getString(R.string.about_zzz_backup)
                    (StringDecoder.decode("", "")).logMessage(null)
                    AnalyticsLogger.logEventWithCommonParams(StringDecoder.decode("", ""))
                    activity.handleAccountAction(this)
                    break@main
                }

                else -> {
                    (StringDecoder.decode("", "")).logMessage(null)
                    val picker = TrackedFragment()
                    picker.useFullScreenTheme()
                    picker.actionTarget = ActionFunction(this, 0)
                    picker.show(activity.supportFragmentManager)
                    break@main
                }
            }
        }
    }
}
