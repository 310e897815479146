/*
 * Base callback that holds a required client and does nothing when a binder connects or an error
 * arrives. Subclasses override those two methods. withDeathListener ignores its argument and
 * returns this same instance.
 */
package app.health.connection;

import android.os.IBinder;
import android.os.RemoteException;

public class BaseConnectionCallback implements ConnectionCallback {
    public final ClientWrapper client;

    public BaseConnectionCallback(ClientWrapper clientWrapper) {
        // Calling getClass throws a NullPointerException on a null wrapper, so every instance
        // holds a non-null client.
        clientWrapper.getClass();
        this.client = clientWrapper;
    }

    @Override
    public final ClientWrapper getClient() {
        return this.client;
    }

    @Override
    public void onBinderConnected(IBinder iBinder) throws RemoteException {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public ConnectionCallback withDeathListener(DeathListenerSet deathListenerSet) {
        return this;
    }
}
