/*
 * Deferred action that first saves the latest height from the given items using the context, and
 * then passes the collected results map to a WeightSyncCallback.
 */
package app.health;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextMapCallback implements Function0 {
    public final List items;
    public final Context context;
    public final WeightSyncCallback callback;
    public final HashMap results;

    public ContextMapCallback(Context context, List items, WeightSyncCallback callback, HashMap results) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final Object invoke() {
        // Dereferences the shared instance first, so a missing instance fails here before anything
        // is saved.
        WeightRecordSync.instance.getClass();
        WeightRecordSync.SyncOps.saveLatestHeight(this.context, this.items);
        // The callback runs only after saveLatestHeight returns, and an exception there skips it.
        this.callback.invoke(this.results);
        return Unit.INSTANCE;
    }
}
