/*
 * Binds FlagProvider to a remote IBinder by handing the binder and its descriptor to zza.
 */
package flags;

import android.os.IBinder;

import com.google.android.gms.internal.flags.zza;

public final class FlagProviderProxy extends zza implements FlagProvider {
   public FlagProviderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
