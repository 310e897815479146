// Stand-in for the start-up SDK's state holder (AppStartup.initializeApp creates its one instance; the SDK is not in the
// sources and not served here). It holds nothing further.
package helpers;

public final class AppStateHolder {
    public static AppStateHolder instance;
}
