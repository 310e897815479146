package ui.picker

import analytics.bridge.StringCallback
import app.channel.BasicMessageChannel
import app.sports.ui.DurationPickerController
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import permission.PermissionRequester.PermissionCallbacks

class PickerCallback(val target: Any) :
    PermissionCallbacks,
    NumberPickerView.ScrollListener,
    BasicMessageChannel.MessageReply<Any> {

    override fun onReply(reply: Any?) {
        (target as StringCallback).invoke(reply as String)
    }

    override fun onScrollStateChange(scrollState: Int) {
        ((target as DurationPickerController).valueListener)?.invoke(scrollState, -1)
    }

    // Runs under the synchronization guard; there is no result to return
    override fun execute(): Any? {
        (target as Uploader).metricsStore.resetMetrics()
        return null
    }
}
