/*
 * Holds the app's version string as one non-null public constant.
 */
package app.meta;

import androidx.annotation.NonNull;

public final class AppVersion {
    @NonNull
    public static final String version = "7.0.0";
}
