package ui

import android.widget.TextView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

// Lazy view lookup shared by several screens; kind selects the view looked up on target.
class NotificationPreviewLookup(val target: Any, val kind: Int) : () -> TextView {
    override fun invoke(): TextView = when (kind) {
        3 -> (target as NotificationDebugActivity).findViewById(R.id.notification_preview)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
