/*
 * Runs a sticky service that builds two GoogleFitSyncClient instances when it is created: the
 * primary receives this service, which implements GoogleFitSyncCallback, and the secondary
 * receives null in that place. Bound clients get a LocalBinder that has no methods. On destroy,
 * both clients' callbacks are cleared after the base teardown. All four callback overrides are
 * empty.
 */
package valtaria.weightloss.fastingtracker.yazio.service

import android.content.Intent
import android.os.Binder
import servicebase.BaseService
import fitsync.GoogleFitSyncCallback
import fitsync.GoogleFitSyncClient
import app.text.StringDecoder

class GoogleFitSyncService : BaseService(), GoogleFitSyncCallback {

    internal lateinit var primarySync: GoogleFitSyncClient
    internal var secondarySync: GoogleFitSyncClient? = null



    override fun onCreate() {
        super.onCreate()

        primarySync = GoogleFitSyncClient(
            this,
            this,
            StringDecoder.decode("", ""))
        secondarySync = GoogleFitSyncClient(
            this,
            null,
            StringDecoder.decode("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()

        primarySync.callback = null
        secondarySync?.callback = null
    }

    /* BINDER */

    override fun onBind(intent: Intent?) = binder

    val binder = LocalBinder()

    inner class LocalBinder : Binder()

    /* START COMMAND */

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // incoming intent is never read.
        return START_STICKY
    }


    override fun onConnected() {

    }

    override fun onConnectionFailed() {

    }

    override fun onSyncFailed() {
    }

    override fun onDisconnected() {
    }

}
