/*
 * When it receives true, it logs a message through DeviceUtils and then asks StepLoopHelper to
 * fetch the latest step. False values do nothing.
 */
package app.util2;

import app.text.StringDecoder;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer<Boolean> {
    @Override
    public final void onChanged(Boolean bool) {
        // Unboxing a null emission throws NullPointerException.
        if (bool.booleanValue()) {
            DeviceUtils.logMessage(StringDecoder.decode("", ""), null);
            StepLoopFetcher.StepLoopHelper.fetchLatestStep();
        }
    }
}
