/*
 * Runs the health-service connection logic as messages on a Handler for the given Looper, so
 * handleMessage always runs on that looper's thread. Message 3 registers a callback: it creates
 * the one ServiceConnection if needed, then binds at once or queues the callback and connects.
 * Message 1 rebinds registered listeners and drains the queued callbacks. Message 2 reconnects
 * only when listeners remain. Message 6 is an idle check, re-armed 15 seconds after each piece of
 * activity, that unbinds once nothing is queued or registered.
 */
package app.health.connection;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.log2.ServiceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;
    /**
     * Maps a connection key to its ServiceConnection. In this class only the fixed key used by
     * message 3 is ever read or written.
     */
    public final HashMap services = new HashMap();

    public ConnectionManager(Context context2, Looper looper) {
        this.context = context2;
        // The manager is its own Handler.Callback, so every message posted to this handler ends up
        // in handleMessage.
        this.handler = new Handler(looper, this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        Handler handler2 = this.handler;
        switch (i) {
            case 1:
                ServiceConnection serviceConnection = (ServiceConnection) msg.obj;
                // Listeners that are already registered are bound again first, and the queued
                // callbacks after them.
                for (Map.Entry entry : (Set<Map.Entry>) serviceConnection.callbacks.entrySet()) {
                    ServiceLogger.logDebug("ServiceConnection", "Re-registering listener: " + entry.getKey());
                    serviceConnection.bindCallback((ConnectionCallback) entry.getValue());
                }
                ConcurrentLinkedQueue concurrentLinkedQueue = serviceConnection.pendingCommands;
                // Iterates over a snapshot of the queue. A callback is bound only if remove
                // returns true, so each queued callback is bound at most once even if the queue
                // changes during the loop.
                for (ConnectionCallback next : new ArrayList<ConnectionCallback>(concurrentLinkedQueue)) {
                    if (concurrentLinkedQueue.remove(next)) {
                        serviceConnection.bindCallback(next);
                    }
                }
                // Cancels any pending idle check for this connection and schedules a new one 15000
                // ms out, so the idle timer restarts from the latest activity.
                handler2.removeMessages(6, serviceConnection);
                handler2.sendMessageDelayed(handler2.obtainMessage(6, serviceConnection), 15000);
                return true;
            case 2:
                ServiceConnection serviceConnection2 = (ServiceConnection) msg.obj;
                // With no registered listeners the connection stays down and only a log line is
                // written.
                if (serviceConnection2.callbacks.isEmpty()) {
                    ClientWrapper clientWrapper = serviceConnection2.clientWrapper;
                    clientWrapper.getClass();
                    ServiceLogger.logDebug("ServiceConnection", "No listeners registered, service HealthData is not automatically reconnected.");
                } else {
                    // retryCount goes up by one before each reconnect attempt.
                    serviceConnection2.retryCount++;
                    ClientWrapper clientWrapper2 = serviceConnection2.clientWrapper;
                    clientWrapper2.getClass();
                    ServiceLogger.logDebug("ServiceConnection", "Listeners for service HealthData are registered, reconnecting.");
                    serviceConnection2.connect();
                }
                return true;
            case 3:
                ConnectionCallback connectionCallback = (ConnectionCallback) msg.obj;
                ClientWrapper clientWrapper3 = connectionCallback.getClient();
                clientWrapper3.getClass();
                // Lookup and insert use the same fixed key, so every caller shares one
                // ServiceConnection. The first caller's client wrapper and a new DeathListenerSet
                // are used to create it.
                ServiceConnection serviceConnection3 = (ServiceConnection) this.services.get("HealthData#com.google.android.apps.healthdata#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE");
                if (serviceConnection3 == null) {
                    DeathListenerSet deathListenerSet = new DeathListenerSet();
                    Context context2 = this.context;
                    ServiceConnection serviceConnection4 = new ServiceConnection(context2, clientWrapper3, deathListenerSet, this);
                    this.services.put("HealthData#com.google.android.apps.healthdata#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE", serviceConnection4);
                    serviceConnection3 = serviceConnection4;
                }
                IBinder iBinder = serviceConnection3.binder;
                // A missing or dead binder cannot take the callback yet, so it is queued and a
                // connect is started. Message 1 drains that queue.
                if (iBinder == null || !iBinder.isBinderAlive()) {
                    serviceConnection3.pendingCommands.add(connectionCallback);
                    serviceConnection3.connect();
                } else {
                    serviceConnection3.bindCallback(connectionCallback);
                }
                // Each registration also restarts this connection's 15-second idle check.
                handler2.removeMessages(6, serviceConnection3);
                handler2.sendMessageDelayed(handler2.obtainMessage(6, serviceConnection3), 15000);
                return true;
            case 4:
                PendingCommand pendingCommand = (PendingCommand) msg.obj;
                pendingCommand.getClass();
                throw null;
            case 5:
                PendingCommand pendingCommand2 = (PendingCommand) msg.obj;
                pendingCommand2.getClass();
                throw null;
            case 6:
                ServiceConnection serviceConnection5 = (ServiceConnection) msg.obj;
                // While any message 3, 4 or 5 is still pending, the check returns without
                // rescheduling. Processing message 3 schedules a fresh idle check anyway.
                if (handler2.hasMessages(3) || handler2.hasMessages(4) || handler2.hasMessages(5)) {
                    return true;
                }
                // Unbinds only when no queued callbacks and no registered listeners remain.
                // Otherwise the check is pushed back another 15 seconds.
                if (serviceConnection5.pendingCommands.isEmpty() && serviceConnection5.callbacks.isEmpty()) {
                    serviceConnection5.unbind();
                } else {
                    handler2.removeMessages(6, serviceConnection5);
                    handler2.sendMessageDelayed(handler2.obtainMessage(6, serviceConnection5), 15000);
                }
                return true;
            default:
                // Unknown codes are logged and reported as unhandled by returning false.
                Log.e("ConnectionManager", "Received unknown message: " + msg.what);
                return false;
        }
    }

    /**
     * Payload type that messages 4 and 5 cast from msg.obj.
     */
    public static final class PendingCommand {
    }
}
