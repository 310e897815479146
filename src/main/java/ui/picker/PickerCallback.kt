package ui.picker

import analytics.bridge.StringCallback
import app.channel.BasicMessageChannel
import app.sports.ui.DurationPickerController
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
// only the unused transport-guard half below (R8 merged it in; no caller uses this class as one) needs this
// import permission.PermissionRequester.PermissionCallbacks

class PickerCallback(val target: Any) :
    // PermissionCallbacks,
    NumberPickerView.ScrollListener
    // , BasicMessageChannel.MessageReply<Any>
    {

    // the unused reply half (R8 merged in; no caller hands this class to a channel, StringCallback has no invoke(String))
    // override fun onReply(reply: Any?) {
        // (target as StringCallback).invoke(reply as String)
    // }

    override fun onScrollStateChange(scrollState: Int) {
        ((target as DurationPickerController).valueListener)?.invoke(scrollState, -1)
    }

    // Runs under the synchronization guard; there is no result to return
    // override fun execute(): Any? {
        // (target as Uploader).metricsStore.resetMetrics()
        // return null
    // }
}
