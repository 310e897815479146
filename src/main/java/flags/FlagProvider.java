/*
 * Binder interface that takes an r5.a_2 wrapper in init and returns typed flag values for a key, a
 * default and an int source.
 */
package flags;

import android.os.IInterface;

public interface FlagProvider extends IInterface {
   void init(r5.a_2 wrapper);

   long getLongFlagValue(String key, long defaultValue, int source);

   int getIntFlagValue(String key, int defaultValue, int source);

   String getStringFlagValue(String key, String defaultValue, int source);

   boolean getBooleanFlagValue(String key, boolean defaultValue, int source);
}
