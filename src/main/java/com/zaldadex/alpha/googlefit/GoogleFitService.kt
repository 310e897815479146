/*
 * Starts a background thread that runs l_2 with this service and 5 as soon as the service is
 * created, and stops itself once its handler receives any message. A message whose what equals
 * MSG_SHOW_TOAST first shows a long toast from a string resource, while MSG_STOP and every other
 * code go straight to stopSelf(). onBind returns null, so the service runs only when started.
 */
package com.zaldadex.alpha.googlefit

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.Toast
import com.zaldadex.alpha.googlefit.GoogleFitServiceTask as l_2
import app.locale.applyLocale
import manager.GoogleFitManager

class GoogleFitService : Service() {

    val MSG_SHOW_TOAST = 1
    val MSG_STOP = 2
    val MSG_RETRY = 3

    companion object {
        const val MSG_IDLE = 0
    }

    @SuppressLint("HandlerLeak")
    internal val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SHOW_TOAST -> {
                    GoogleFitManager.instance
                    Toast.makeText(
                        this@GoogleFitService,
                        getString(2131822093),
                        Toast.LENGTH_LONG
                    ).show()

                }

                MSG_STOP -> {

                }
            }

            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()

        val thread = Thread(l_2(this, 5))
        thread.start()
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context here makes getString in the handler resolve through the
        // context that applyLocale returns.
        super.attachBaseContext(applyLocale(base))
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
