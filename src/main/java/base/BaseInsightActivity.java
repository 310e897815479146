package base;

import android.os.Bundle;

import app.ui.base.BaseActivity;

/**
 * Base of the insight reader screens: each screen names itself in getPageName (setting pageName),
 * which its event logs then carry. It is the insight screens' BaseActivity (window set-up, system
 * bar style, right-to-left flag, back key) under the names the reader calls: initViews is
 * initWindow, and the back key's stopAndFinish(0) closes through closeWithAnimation(0), the
 * default exit animation.
 */
public abstract class BaseInsightActivity extends BaseActivity {
    public String pageName = "";

    /** Set once the finish ad has been asked for, so finishWithAd runs once per screen. */
    public boolean finishWithAdStarted;

    /** Appended to the reader's analytics; nothing in the tree assigns it, so it stays 0. */
    public int sessionId;

    public abstract void getPageName();

    @Override
    public void initLogTag() {
        logTag = pageName;
    }

    public void initViews() {
        initWindow();
    }

    public void closeWithAnimation(int anim) {
        finish();
    }

    @Override
    public void stopAndFinish(int flowType) {
        closeWithAnimation(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getPageName();
        super.onCreate(savedInstanceState);
    }
}
