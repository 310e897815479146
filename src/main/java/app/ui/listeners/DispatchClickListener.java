/*
 * Handles a click on a notification-bar switch row by first resetting the row's switch to off and
 * then choosing among three paths. It either flips the module setting or sends the user to
 * notification settings. The binding comes from target and the activity from payload, both cast on
 * each click, and every path ends with the activity showing the switch as off.
 */
package app.ui.listeners;

import app.fasting.prefs.FastingPrefs;
import app.model.NotificationType;

// import app.model2.ListItem; (only the unreachable kind 0 below used it; the class exists nowhere)

import android.view.View;

import app.callbacks.LocalChangeRecorder;

import app.databinding.SwitchRowBinding;


import app.text.StringDecoder;

import app.util2.NotificationSettingsHelper;

import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationBarActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // kind never changes the outcome, because default is the only case, so any value runs this
        // branch.
        switch (kind) {
            /* unreachable merged case (no caller constructs kind 0; its presenter class exists nowhere)
            case 0: {
                LogWriter p = (LogWriter) target;
                if (p.listener != null) p.listener.onSecondary((ListItem) payload);
                break;
            }
            */
            default:
                ((SwitchRowBinding) target).switchButton.setCheckedImmediatelyNoEvent(false);
                NotificationBarActivity activity = (NotificationBarActivity) payload;
                // If the processing notification is open, the module is disabled; otherwise it is
                // enabled only when NotificationSettingsHelper reports notifications enabled.
                if (FastingPrefs.getInstance(activity).isProcessingNotificationOpen()) {
                    FastingPrefs.getInstance(activity).setModuleEnabled(false);
                    LocalChangeRecorder.recordNow(StringDecoder.decode("", ""));
                } else if (NotificationSettingsHelper.isNotificationEnabled(activity)) {
                    FastingPrefs.getInstance(activity).setModuleEnabled(true);
                    LocalChangeRecorder.recordNow(StringDecoder.decode("", ""));
                } else {
                    // Only this branch records no change; the source is stored before
                    // openNotificationSettings is called.
                    activity.setPendingSource(NotificationType.NOTIFICATION_BAR);
                    NotificationSettingsHelper.openNotificationSettings(activity);
                }
                activity.updateSwitchState(false);
                break;
        }
    }
}
