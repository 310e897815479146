/*
 * Immutable pair of a method name and its arguments; the arguments may be null when a call carries
 * none.
 */
package app.channel;

import androidx.annotation.NonNull;

public final class MethodCall {
    public final  Object arguments;
    public final  String method;

    public MethodCall(Object obj, @NonNull String str) {
        this.method = str;
        this.arguments = obj;
    }
}
