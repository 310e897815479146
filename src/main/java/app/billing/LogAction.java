/*
 * Acts as a no-argument callback that starts a purchase through BillingHelper.startPurchase with
 * the activity, request code and callback it was built with, then writes a decoded key to the IAP
 * log.
 */
package app.billing;

import app.integration.facebook.ParcelUtils;

import app.text.StringDecoder;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.log.LogFileKt;

public final class LogAction implements Function0 {
    public final BillingHelper owner;
    public final FragmentActivity activity;
    public final int requestCode;
    public final Function0 callback;

    public LogAction(BillingHelper billingHelper, FragmentActivity activity, int i, Function0 function0) {
        this.owner = billingHelper;
        this.activity = activity;
        this.requestCode = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The purchase call runs first, so if it throws, nothing is logged.
        BillingHelper.startPurchase(this.owner, this.activity, this.requestCode, null, this.callback, 12);
        String key = StringDecoder.decode("", "");
        ParcelUtils.checkLogMessage("", key, "msg", "LogPrinter", "tag");
        LogFileKt.logIap("".concat(key));
        return Unit.INSTANCE;
    }
}
