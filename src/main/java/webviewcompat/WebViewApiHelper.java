/*
 * Static pass-throughs to WebView and TracingController platform methods, plus one tracing entry
 * point that cannot complete.
 */
package webviewcompat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class WebViewApiHelper {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webview) {
        return webview.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(@NonNull String s) {
        // The platform accepts this only before any WebView is created in the process; later calls
        // throw IllegalStateException.
        WebView.setDataDirectorySuffix(s);
    }

    public static void startTracingUnsupported(@NonNull TracingController tracingController, @NonNull H1.b_2 b1) {
        TracingConfigHelper.createTracingConfigBuilder();
        // throw null raises NullPointerException, so this method never returns and its controller
        // and config arguments are never used.
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, OutputStream outStream, @NonNull Executor executor) {
        // Returns false when tracing was not running.
        return tracingController.stop(outStream, executor);
    }
}
