/*
 * Forwards each observed value, cast to Long, to the fragment's elapsed-time update.
 */
package app.action

import androidx.lifecycle.Observer

class ElapsedTimeObserver(private val fragment: FastingFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        fragment.updateElapsed(value as Long)
    }

}
