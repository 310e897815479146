/*
 * Ties a fit client and a bound GoogleFitSyncService to an Activity's lifecycle. When the owner is
 * an Activity, onCreate builds a GoogleFitClient only if that activity also implements
 * GoogleFitClientCallback, then binds to the service with BIND_AUTO_CREATE. onDestroy drops the
 * client and unbinds. The connection keeps the service's LocalBinder and then calls the optional
 * onConnected lambda with this helper. Owners that are not activities get neither a client nor a
 * binding.
 */
package valtaria.weightloss.fastingtracker.yazio.fit

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fitsync.GoogleFitSyncClient as GoogleFitClient
import fitsync.GoogleFitSyncCallback as GoogleFitClientCallback
import valtaria.weightloss.fastingtracker.yazio.service.GoogleFitSyncService
import app.text.StringDecoder

class GoogleFitServiceHelper(
    onConnected: ((GoogleFitServiceHelper)->Unit)? = null
): DefaultLifecycleObserver {
    companion object {
        val TAG = GoogleFitServiceHelper::class.simpleName.orEmpty()
    }

    private var fitClient: GoogleFitClient? = null

    private var syncBinder: GoogleFitSyncService.LocalBinder? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val logTag = TAG + StringDecoder.decode("", "")
        when(owner) {
            is Activity -> {
                // The activity is passed as both arguments, and without the callback interface
                // fitClient stays null.
                if(owner is GoogleFitClientCallback) {
                    fitClient = GoogleFitClient(owner, owner)
                }
                try {
                    Intent(
                        owner,
                        GoogleFitSyncService::class.java
                    ).also { intent ->
                        owner.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                    }
                } catch(e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val logTag = TAG + StringDecoder.decode("", "")
        // Unbinding a connection that was never bound, for example after bindService threw, raises
        // an exception, and the catch keeps the base onDestroy call reachable.
        try {
            fitClient = null
            when(owner) {
                is Activity -> owner.unbindService(serviceConnection)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy(owner)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // A null binder returns before onConnected fires, and a binder of any other type makes
            // this cast throw.
            val binder = service as GoogleFitSyncService.LocalBinder? ?: return
            syncBinder = binder
            onConnected?.invoke(this@GoogleFitServiceHelper)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            // After a disconnect the binder stays null until the system reconnects, which invokes
            // onConnected again.
            syncBinder = null
        }
    }
}
