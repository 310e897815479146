/*
 * Process-wide holder of one FlagStore, reached through INSTANCE, which the static initializer
 * assigns once.
 */
package flags;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE;
    public final FlagStore store = new FlagStore();

    static {
        FlagRegistry registry = new FlagRegistry();
        synchronized (FlagRegistry.class) {
            INSTANCE = registry;
        }
    }
}
