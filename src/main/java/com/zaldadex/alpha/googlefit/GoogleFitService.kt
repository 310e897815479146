package com.zaldadex.alpha.googlefit

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.Toast
import androidx.emoji2.text.l_2
import contextwrapper.ContextWrapperHelper
import manager.GoogleFitManager

class GoogleFitService : Service() {

    val MSG_SHOW_TOAST = 1
    val MSG_STOP = 2
    val MSG_RETRY = 3

    companion object {
        const val MSG_IDLE = 0
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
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
        super.attachBaseContext(ContextWrapperHelper.wrap(base))
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
