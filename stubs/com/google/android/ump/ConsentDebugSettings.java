// Stand-in for the Google User Messaging Platform (UMP consent SDK, not served here): the members the app calls.
// There is no consent server here: a consent-info update fails as it does offline, and no form is ever loaded.
package com.google.android.ump;

public class ConsentDebugSettings {
    private final int debugGeography;

    ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public int getDebugGeography() {
        return debugGeography;
    }
}
