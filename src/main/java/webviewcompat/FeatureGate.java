/*
 * Contract for a named feature that can report whether it is supported.
 */
package webviewcompat;

import androidx.annotation.NonNull;

public interface FeatureGate {
    @NonNull
    String getName();

    boolean isSupported();
}
