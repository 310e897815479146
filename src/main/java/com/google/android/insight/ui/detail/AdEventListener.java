package com.google.android.insight.ui.detail;

/** Told when an ad shown by the reader has closed. */
public interface AdEventListener {
    void onClosed();
}
