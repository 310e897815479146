package app.location.items;

import kotlin.jvm.functions.Function0;

/**
 * Creates a new {@link LocationAdapter} on each call.
 */
public final class ItemFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LocationAdapter();
    }
}
