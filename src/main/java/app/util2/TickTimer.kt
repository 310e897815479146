/*
 * Calls a listener once per second from a java.util.Timer background thread, with the first call
 * right away. Calling start again cancels the previous timer first.
 */
package app.util2

import java.util.Timer
import java.util.TimerTask

class TickTimer {
    var timer: Timer? = null

    fun start(listener: TickListener) {
        timer?.cancel()
        timer?.purge()
        timer = null

        timer = Timer()
        try {
            timer!!.schedule(TickTask(listener), 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface TickListener {
        fun onTick()
    }

    class TickTask(private val listener: TickListener) : TimerTask() {
        override fun run() {
            // This runs on the Timer's own thread, not the main thread.
            listener.onTick()
        }
    }
}
