// Stand-in for the app's ad layer (ad.AdManager; its ad network SDK is not served here): the members the insight
// reader calls. No ad network is reachable, so no ad ever loads or shows: a close request completes at once.
package ad;

import android.app.Activity;

import app.insight.model.Article;

import com.google.android.insight.ui.detail.AdEventListener;

public class AdManager {

    public void load(Activity activity, Article article) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }

    public void prepareClose() {
    }

    /** Shows the closing ad, then reports the close; with no ad to show it reports the close now. */
    public void showThenClose(AdEventListener listener) {
        listener.onClosed();
    }

    public void showNext() {
    }

    public void showFinishAd() {
    }
}
