package listeners

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

// Click listener shared by several screens; kind selects the action on target.
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as NotificationDebugActivity).showNotificationPreview(4)
        }
    }
}
