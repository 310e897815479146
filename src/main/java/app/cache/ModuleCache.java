/*
 * Holds one shared, thread-safe two-level map from an outer string key, then an inner string key,
 * to GateKeeper values.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class ModuleCache {

    @NotNull
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> entries = new ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>();
}
