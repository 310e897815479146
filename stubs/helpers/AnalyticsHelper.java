// Stand-in for the start-up SDK's analytics set-up (AppStartup.initializeApp calls initialize once; the SDK is not in the
// sources and not served here). With no SDK to start, it notes the call in the debug log.
package helpers;

import android.util.Log;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void initialize() {
        Log.d("AnalyticsHelper", "initialize");
    }
}
