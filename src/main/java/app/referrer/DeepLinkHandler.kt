package app.referrer

import android.content.Context
import android.util.Log
import app.picker.ActionRunnable
import app.picker.DateTimePickerFragment2
import app.text.StringDecoder
import analytics.bridge.FirebaseBridge
import analytics.bridge.StringCallback
import com.facebook.applinks.AppLinkData
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class DeepLinkHandler(val target: Any) : AppLinkData.CompletionHandler, NumberPickerView.ValueListener {
    override fun onDeferredAppLinkDataFetched(deepLinkData: AppLinkData?) {
        val data = deepLinkData ?: return

        val uri = data.targetUri
        if (uri != null) {
            val context = target as Context
            AppTracker.setMode(context, 3)
            AppTracker.stateHolder.value.sendAttribution(3, uri.toString(), 2, 24)
            try {
                FirebaseBridge.reporter?.report(StringDecoder.decode("", ""), StringCallback())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            FirebaseBridge.setUserProperty(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            Log.e(StringDecoder.decode("", ""), uri.toString())
            val value = uri.getQueryParameter(StringDecoder.decode("", ""))
            if (value != null && value.length > 0) {
                AppTracker.referrer = value
                AppTracker.getEditor(context).putString(StringDecoder.decode("", ""), value).apply()
                FirebaseBridge.setUserProperty(context, StringDecoder.decode("", ""), value)
            }
        }
    }

    override fun onValueChange(picker: NumberPickerView, newVal: Int) {
        DateTimePickerFragment2.Companion
        picker.postDelayed(ActionRunnable(0, target as DateTimePickerFragment2, picker), 200L)
    }
}
