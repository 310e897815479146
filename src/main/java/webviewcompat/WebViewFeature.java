/*
 * Models WebView features whose support comes either from the device's SDK level or from the
 * feature list reported by the installed WebView provider. Each subclass fixes only the SDK rule,
 * and isSupported accepts a feature when that rule passes or when its key appears in the provider
 * list. Every constructed feature is recorded in a static registry, and the provider list is read
 * once, on first use.
 */
package webviewcompat;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeature implements FeatureGate {

    /**
     * Raw set keyed by object identity, since equals is not overridden; it keeps every feature
     * ever constructed and is not synchronized.
     */
    public static final HashSet featureRegistry = new HashSet();
    /**
     * getName returns featureName, while featureKey is the string looked up in the provider list.
     */
    public final String featureName;
    public final String featureKey;

    public WebViewFeature(@NonNull String featureName, @NonNull String featureKey) {
        this.featureName = featureName;
        this.featureKey = featureKey;
        featureRegistry.add(this);
    }

    @Override
    @NonNull
    public final String getName() {
        return this.featureName;
    }

    @Override
    public final boolean isSupported() {
        // Short-circuit: when the SDK rule passes, the provider list is never consulted and
        // FeatureNameHolder may stay unloaded.
        return isSupportedByApi() || isDevBuildEnabled();
    }

    public abstract boolean isSupportedByApi();

    // A ":dev" entry in the feature list only counts on eng and userdebug builds.
    public boolean isDevBuildEnabled() {
        // Touching FeatureNameHolder loads it on first access, which is when the provider's
        // supported-feature array is fetched and copied into the set.
        HashSet knownFeatures = FeatureNameHolder.knownFeatures;
        if (knownFeatures.contains(this.featureKey)) {
            return true;
        } else {
            // Example: key X with only X:dev in the list is supported on a userdebug build but not
            // on a user build.
            return ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE))
                    &&
                    knownFeatures.contains(this.featureKey.concat(":dev"));
        }
    }

    public static final class FeatureNameHolder {
        /**
         * Holder-class initialization runs once and is thread-safe under JVM class-loading rules;
         * the list is not refreshed afterwards.
         */
        public static final HashSet knownFeatures = new HashSet(Arrays.asList(FeatureProvider.Holder.instance.getSupportedFeatures()));
    }

    public static class ApiLevel33Feature extends WebViewFeature {

        @Override
        public final boolean isSupportedByApi() {
            return Build.VERSION.SDK_INT >= 33;
        }

        public ApiLevel33Feature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    public static final class ApiLevel29Feature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return Build.VERSION.SDK_INT >= 29;
        }

        public ApiLevel29Feature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    public static final class ApiLevel28Feature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return Build.VERSION.SDK_INT >= 28;
        }

        public ApiLevel28Feature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    public static final class ApiLevel27Feature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return Build.VERSION.SDK_INT >= 27;
        }

        public ApiLevel27Feature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    /**
     * AlwaysSupportedFeature, ProviderEnabledFeature and UnconditionalFeature have identical
     * rules: the SDK check always passes.
     */
    public static final class AlwaysSupportedFeature extends WebViewFeature {

        @Override
        public final boolean isSupportedByApi() {
            return true;
        }

        public AlwaysSupportedFeature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    public static final class ProviderEnabledFeature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return true;
        }

        public ProviderEnabledFeature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    /**
     * With the SDK check always false, support rests entirely on the provider list.
     */
    public static class NeverSupportedFeature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return false;
        }

        public NeverSupportedFeature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }

    public static final class UnconditionalFeature extends WebViewFeature {
        @Override
        public final boolean isSupportedByApi() {
            return true;
        }

        public UnconditionalFeature(String featureName, String featureKey) {
            super(featureName, featureKey);
        }
    }
}
