package foodsearch

import app.callbacks3.ResultCallback2
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The sport detail page's favourite toggle, once the sport is stored as a favourite (app.guide.ClickDispatcher kind 4):
 * tells the lists and reloads the page, as its removal twin (AssetBitmapLoader) does.
 */
class RefreshCallback(private val viewModel: SportDetailViewModel) : ResultCallback2<Any?> {
    override fun onStart() {}

    override fun onSuccess(result: Any?) {
        LiveEventBus.get<String>(StringDecoder.decode("", "")).post("")
        viewModel.reloadSportDetail()
    }

    override fun onError(e: Throwable) {}
}
