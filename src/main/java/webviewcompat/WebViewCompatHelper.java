/*
 * Thin static wrappers over WebView and WebSettings calls for the current WebView package, the
 * attached clients and Safe Browsing; each underlying method exists from API level 26, so callers
 * must check the SDK level first.
 */
package webviewcompat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public final class WebViewCompatHelper {
    @NonNull
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(@NonNull WebView webview) {
        // Returns whatever client was last set on the view, which may be null.
        return webview.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(@NonNull WebView webview) {
        return webview.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(@NonNull WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }
}
