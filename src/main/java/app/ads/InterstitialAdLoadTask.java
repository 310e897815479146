/*
 * Runnable that starts an interstitial ad load with the captured context, ad unit id, request and
 * callback. An IllegalStateException thrown by the load is caught and handed to zzbun with the tag
 * InterstitialAd.load, so it does not escape run on whatever thread executes the task.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.ads.zzbun;

import y4.g_2;

public final class InterstitialAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final g_2 request;
    public final AdLoaderBase callback;

    public InterstitialAdLoadTask(Context context, String adUnitId,
                                  g_2 request, AdLoaderBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        g_2 request = this.request;
        AdLoaderBase callback = this.callback;
        try {
            // Only the request's a field is passed to the loader, together with the callback.
            new zzbmz(context, adUnitId).zza(request.a, callback);
        } catch (IllegalStateException e) {
            zzbun.zza(context).zzh(e, "InterstitialAd.load");
        }
    }

}
