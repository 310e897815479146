/*
 * Returns false for every message, so the handler processes it as usual; posted runnables bypass
 * it.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public final class RippleMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(@NonNull Message message) {
        return false;
    }
}
