// Stand-in for the start-up SDK's saved state (AppStartup.initializeApp starts the SDK's event cache while nothing has been
// saved yet; the SDK is not in the sources and not served here). Nothing is ever saved here: the state stays the
// unsaved one (time -1, count 0).
package state;

public final class FastingStateManager {
    private static final FastingStateManager INSTANCE = new FastingStateManager();

    private final State state = new State();

    public static FastingStateManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public static final class State {
        public long savedTime = -1L;
        public int savedCount = 0;
    }
}
