// Stand-in for androidx.browser's CustomTabsCallback (androidx.browser is not served here): the one member the
// log package's merged task calls. It receives the extra callbacks a browser session sends; no browser session
// exists here, so nothing arrives.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public void extraCallback(String callbackName, Bundle args) {
    }
}
