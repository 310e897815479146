/*
 * Broadcast receiver that, for every broadcast it gets, builds a message from StringDecoder,
 * writes it to both logs and then starts PresetDbUtil.fetchRemoteConfig; context and intent are
 * not read.
 */
package app.fasting.db;

import app.text.LogTagHelper;
import app.log.LogFileKt;
import app.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String message = StringDecoder.decode("", "");
        LogTagHelper.log(message);
        LogFileKt.logCommon(message);
        PresetDbUtil.fetchRemoteConfig();
    }
}
