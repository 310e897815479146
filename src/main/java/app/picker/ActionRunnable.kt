package app.picker

import android.view.View

class ActionRunnable(val tag: Int, val owner: Any, val payload: Any) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Keep the picked time inside the allowed range once the picker has settled
                val view = payload as View
                val fragment = owner as DateTimePickerFragment2
                val selected = fragment.getSelectedTime(view.context)
                if (fragment.getEndTime() >= 0L && selected > fragment.getEndTime()) {
                    fragment.updatePickers(view.context, fragment.getEndTime())
                }
                if (fragment.getStartTime() >= 0L && selected < fragment.getStartTime()) {
                    fragment.updatePickers(view.context, fragment.getStartTime())
                }
            }
            // the other kind was a health-data SDK's own token-read task, merged in by R8; that SDK runs it itself
        }
    }
}
