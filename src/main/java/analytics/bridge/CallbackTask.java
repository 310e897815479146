package analytics.bridge;

import java.util.List;

/**
 * Runnable that sends a single string through a message channel and hands the reply to a callback.
 */
public final class CallbackTask implements Runnable {
    public final lc.b_2 channel;
    public final String key;
    public final StringCallback callback;

    public CallbackTask(lc.b_2 channel, String key, StringCallback callback) {
        this.channel = channel;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final List<String> payload = kotlin.collections.CollectionsKt.listOf(key);
        final CallbackAdapter adapter = new CallbackAdapter(callback);
        channel.a((List) payload, adapter);
    }
}
