package foodsearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import foodsearch.LongStateSaver as RestoredIdSaver

/**
 * 一个读取 SavedStateHandle 中 long 值的 ViewModel。
 */
class SavedStateLongModel(handle: SavedStateHandle) : BaseViewModel() {

    // Long 的默认值是 0L。
    @JvmField
    var restoredId: Long = 0L

    init {
        val stateKey = StringDecoder.decode("", "")
        val restoredBundle: Bundle? = handle[stateKey]
        val idKey = StringDecoder.decode("", "")

        // 检查恢复的 Bundle 是否非空，并且其中是否包含我们关心的 key。
        if (restoredBundle != null && restoredBundle.containsKey(idKey)) {
            // 从 Bundle 中获取值。getLong 的第二个参数是默认值。
            this.restoredId = restoredBundle.getLong(idKey, 0L)
        }

        // 注册回调，以便在系统回收进程时，能自动保存当前值。
        handle.setSavedStateProvider(
            stateKey,
            RestoredIdSaver(idKey, this))
    }
}
