/*
 * Contract for a bind request: it exposes its client, receives either the bound binder or an
 * error, and can attach a death-listener set.
 */
package app.health.connection;

import android.os.IBinder;
import android.os.RemoteException;

public interface ConnectionCallback {
    ClientWrapper getClient();

    void onBinderConnected(IBinder iBinder) throws RemoteException;

    void onError(Exception exc);

    ConnectionCallback withDeathListener(DeathListenerSet deathListenerSet);
}
