/*
 * A GoogleApi client with no options, bound to an Activity. It also holds the shared Api
 * descriptor named "Fido.FIDO2_API", which pairs a zzo builder with a fresh client key.
 */
package app.fido;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.internal.fido.zzo;

/**
 * FIDO2
 */
public final class Fido2Client extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> FIDO2_API;

    static {
        final Api.ClientKey clientKey = new Api.ClientKey();
        FIDO2_API = new Api<Api.ApiOptions.NoOptions>("Fido.FIDO2_API", new zzo(), clientKey);
    }

    /**
     * apiOptions is cast to NoOptions, so passing any other options type throws
     * ClassCastException.
     */
    public Fido2Client(final Activity activity, final Api<Api.ApiOptions.NoOptions> api, final Api.ApiOptions apiOptions, final StatusExceptionMapper mapper) {
        super(activity, api, (Api.ApiOptions.NoOptions) apiOptions, mapper);
    }
}
