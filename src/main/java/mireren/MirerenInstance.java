/*
 * Holds a single shared instance, a log tag, and a settable GpsEventLogger delegate.
 */
package mireren;

import app.analytics2.GpsEventLogger;

import org.jetbrains.annotations.NotNull;

public final class MirerenInstance {
   @NotNull
   public static final MirerenInstance instance = new MirerenInstance();
   /**
    * Evaluates to "Mireren: MirerenInstance" from the class's simple name.
    */
   @NotNull
   public static final String tag = "Mireren: " + MirerenInstance.class.getSimpleName();
   public static GpsEventLogger delegate;
}
