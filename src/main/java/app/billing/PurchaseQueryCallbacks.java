/*
 * Holds the callbacks of a billing purchase query and reports a failure or an error by first
 * logging it with an iap_log prefix and then handing the message to the matching callback.
 */
package app.billing;

import text.KeyBuilder;

import app.integration.facebook.ParcelUtils;

import app.log.LogFileKt;

public final class PurchaseQueryCallbacks {
    public final BillingHelper.Companion.SupportError onError;
    public final BillingHelper.Companion.PurchaseError onFailure;
    public final long timeoutMillis;
    public final BillingHelper.Companion.PurchaseListSuccess onTimeout;

    public PurchaseQueryCallbacks(BillingHelper.Companion.SupportError supportError, BillingHelper.Companion.PurchaseError purchaseError, long j, BillingHelper.Companion.PurchaseListSuccess purchaseListSuccess) {
        this.onError = supportError;
        this.onFailure = purchaseError;
        this.timeoutMillis = j;
        this.onTimeout = purchaseListSuccess;
    }

    public final void reportFailure(String str) {
        String key = KeyBuilder.build("queryBillingPurchase initFailed:", str);
        // KeyBuilder.build may return null. In that case only the log writes are skipped, and
        // onFailure still receives the original message.
        if (key != null) {
            ParcelUtils.checkLogMessage("iap_log ", key, "msg", "LogPrinter", "tag");
            LogFileKt.logIap("iap_log ".concat(key));
        }
        this.onFailure.invoke(str);
    }

    public final void reportError(String str) {
        String key = KeyBuilder.build("queryBillingPurchase error:", str);
        if (key != null) {
            ParcelUtils.checkLogMessage("iap_log ", key, "msg", "LogPrinter", "tag");
            LogFileKt.logIap("iap_log ".concat(key));
        }
        // As in reportFailure, onError gets the raw message rather than the prefixed key, whether
        // or not a key was built.
        this.onError.invoke(str);
    }
}
