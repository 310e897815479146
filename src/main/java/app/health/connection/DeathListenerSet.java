/*
 * Keeps a set of results that can all be failed at once with one RemoteException.
 */
package app.health.connection;

import app.concurrent.SettableResult;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Iterator;

public final class DeathListenerSet {
    public final HashSet listeners = new HashSet();

    /**
     * Copies and clears the set while holding its lock, then sets the exceptions outside the lock.
     * Listener code therefore never runs under the lock, and results added after the copy are not
     * failed by this call.
     */
    public final void failAll(RemoteException remoteException) {
        HashSet hashSet;
        synchronized (this.listeners) {
            hashSet = new HashSet(this.listeners);
            this.listeners.clear();
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((SettableResult) it.next()).setException(remoteException);
        }
    }
}
