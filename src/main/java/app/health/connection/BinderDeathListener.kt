/*
 * When the remote binder dies, it logs a warning naming the client if warnings are loggable, then
 * reports a RemoteException to the connection's error handler.
 */
package app.health.connection

import android.os.IBinder
import android.os.RemoteException
import android.util.Log

internal class BinderDeathListener(private val connection: HealthConnection) : IBinder.DeathRecipient {
  override fun binderDied() {
    if (Log.isLoggable("ServiceConnection", Log.WARN)) {
               val clientName = "HealthData"
            Log.w("ServiceConnection", "Binder died for client:" + clientName)
        }
    connection.onConnectionError(RemoteException("Binder died"))
  }
}
