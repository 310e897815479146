/*
 * Stores a debug switch in FastingPrefs through setIapMockPaySuccess. The listener has no fields:
 * its Context comes from the application instance returned by FastingApp.AppHolder, so it needs no
 * activity when it is constructed.
 */
package app.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import app.billing.BillingHelper;
import analytics.bridge.ResolveValueHandler;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class DebugSettingListener implements CompoundButton.OnCheckedChangeListener {

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        BillingHelper.Companion billingHelper = BillingHelper.Companion;
        FastingPrefs.Companion companion = FastingPrefs.Companion;
        FastingApp instance = FastingApp.instance;
        // The application-wide context is used instead of the switch's own context, so the lookup
        // does not depend on which screen holds the switch.
        Context applicationContext = FastingApp.AppHolder.getInstance().getApplicationContext();
        FastingPrefs createPlatformView = companion.getInstance(applicationContext);
        createPlatformView.setIapMockPaySuccess(z);
    }
}
