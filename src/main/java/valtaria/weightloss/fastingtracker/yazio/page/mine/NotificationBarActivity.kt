/*
 * Shows one switch row for a fasting-progress notification. The switch is checked only when both
 * the app preference and system notification permission are on. pendingSource survives recreation
 * through the saved-instance bundle. While it equals SPLIT_FASTING, each onResume checks the
 * permission again; once it is granted, the preference is turned on, pendingSource is cleared and
 * a local change is recorded. Switch clicks go to DispatchClickListener with code 1.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.callbacks.LocalChangeRecorder
import app.ui.listeners.DispatchClickListener
import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import app.databinding.SwitchRowBinding
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.util.Locale
import app.model.NotificationType
import androidx.core.app.NotificationManagerCompat
import app.datacache.FastingStatusUtils
import app.text.StringDecoder

class NotificationBarActivity : BindingActivity<BaseViewModel, SwitchRowBinding>() {
    /**
     * Null means no request is waiting. A saved -1, or a value that fromValue does not map,
     * restores as whatever fromValue returns for it.
     */
    var pendingSource: NotificationType? = null
    override fun getLayoutId(): Int = 2131558483
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun onViewBound() {
        binding?.run {
            icon.setOnClickListener {
                finish()
            }
            switchButton.setOnClickListener(DispatchClickListener(1, this, this@NotificationBarActivity))
            valueText.text = getString(2131887474).lowercase(Locale.getDefault())
            titleText.text = getString(2131886686)
            // The subtitle previews the status title for a sample of 13 fasting hours.
            val sampleStatus = FastingStatusUtils.statusForHours(13)
            subtitleText.text = FastingStatusUtils.getTitleNow(this@NotificationBarActivity, sampleStatus)
        }
        updateSwitchState(true) // 不播动画
    }

    fun updateSwitchState(animate: Boolean) {
        val moduleEnabled = FastingPrefs.getInstance(this).isProcessingNotificationOpen
        // If the permission query throws, notifications count as allowed, so the preference alone
        // decides.
        val systemEnabled = try {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        } catch (e: Exception) {
            true
        }
        // For example, preference on with system notifications off gives an unchecked switch.
        val checked = moduleEnabled && systemEnabled

        binding?.switchButton?.let {
            // This branch sets the state through setCheckedImmediatelyNoEvent; the other assigns
            // isChecked directly.
            if (animate) it.setCheckedImmediatelyNoEvent(checked)
            else it.isChecked = checked
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getInt returns -1 when the key is absent. A null bundle, as on first launch, leaves
        // pendingSource null. The value is read before super.onCreate runs.
        pendingSource = savedInstanceState?.getInt(StringDecoder.decode("", ""), -1)
                ?.let { NotificationType.fromValue(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (pendingSource == NotificationType.SPLIT_FASTING) {
            var enabled = true// 默认 true，异常时不强制关闭开关
            try {
                enabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            } catch (e: Exception) {
            }

            if (enabled) {
                // 权限已开启，开启开关
                FastingPrefs.getInstance(this).setEnabledFasting(true)
                pendingSource = null
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        // Runs on every resume, so returning from system settings updates the switch without
        // animation.
        updateSwitchState(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes -1 when nothing is pending, which matches the default used when reading the value
        // in onCreate.
        outState.putInt(StringDecoder.decode("", ""), pendingSource?.value ?: -1)
    }
}
