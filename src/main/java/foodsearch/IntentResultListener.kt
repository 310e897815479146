/*
 * A callback that acts only on success: it sends a result Intent back through the view model,
 * finishes its page, then logs an analytics event whose second value depends on the view model's
 * entry source. Start and error do nothing.
 */
package foodsearch

import app.analytics3.AnalyticsEvents
import android.content.Intent
import app.callbacks3.ResultCallback2
import app.text.StringDecoder

class IntentResultListener(val host: FastingLogViewModel) : ResultCallback2<Boolean> {
    override fun onStart() {
        // 空实现
    }

    override fun onSuccess(result: Boolean?) {
        // 构建 Intent 并回传结果
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // -1 is the value of Activity.RESULT_OK.
        host.deliverResult(-1, intent)
        FastingLogViewModel.finishPage(host)

        // 发送 Analytics 事件
        val object1 = StringDecoder.decode("","")
        val event = StringDecoder.decode("","")
        AnalyticsEvents.logEvent(
            event,
            listOf(StringDecoder.decode("",""), StringDecoder.decode("","")),
            listOf(object1, when (host.entrySource) {
                // Entry sources 0 to 3 each map to their own label, and any other value gets the
                // else label.
                0 -> StringDecoder.decode("","")
                1 -> StringDecoder.decode("","")
                2 -> StringDecoder.decode("","")
                3 -> StringDecoder.decode("","")
                else -> StringDecoder.decode("","")
            })
        )
    }


    override fun onError(error: Throwable) {
        // 空实现
    }
}
