// Stand-in for the Google User Messaging Platform (UMP consent SDK, not served here): the members the app calls.
// There is no consent server here: a consent-info update fails as it does offline, and no form is ever loaded.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
