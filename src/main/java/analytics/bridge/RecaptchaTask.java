/*
 * Sends firstValue and secondValue as a two-element list over a channel built on host.messenger
 * with the codec from ActivityHost.codecLazy, passing a com.google.android.recaptcha.internal.c_2
 * as the reply target.
 */
package analytics.bridge;

import app.text.StringDecoder;

import java.util.List;

/**
 * Runnable that encodes two strings as arguments and sends them through a basic message channel.
 */
public final class RecaptchaTask implements Runnable {
    public final ActivityHost host;
    public final String firstValue;
    public final String secondValue;

    public RecaptchaTask(ActivityHost host, String firstValue, String secondValue) {
        this.host = host;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        String[] args = new String[]{firstValue, secondValue};
        final ActivityHost hostRef = this.host;
        // Any exception from building the channel, reading the codec lazy or sending is printed
        // and dropped, so run never throws to whatever executes it.
        try {
            lc.b_2 channel =
                    new lc.b_2<>(hostRef.messenger, StringDecoder.decode("", ""), ActivityHost.codecLazy.getValue(), null);

            List<String> encoded = kotlin.collections.CollectionsKt.listOf(args);
            channel.a((List) encoded, new com.google.android.recaptcha.internal.c_2());
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
