/*
 * Holds view state for the sport picker screen: ObservableBoolean flags that the lifecycle
 * callbacks flip, a LiveData list of picker items and a lazily created item source. onViewBound
 * hides the delete control and onViewDestroyed shows it again; onPause sets isSaving, and
 * onDestroy clears isSaving and isFailed.
 */
package foodsearch

import app.text.StringDecoder
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsLogger
import app.scanresult.ScanResultModel as PickerItem
import app.model.ScreenNames
import barcode.BarcodeScanner as SportPickerItems
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.ArrayList

class SportPickerViewModel : BaseViewModel() {
    val isSaving: ObservableBoolean = ObservableBoolean(false)
    val isUploading: ObservableBoolean = ObservableBoolean(false)
    val isDeleting: ObservableBoolean = ObservableBoolean(false)
    val isShowing: ObservableBoolean = ObservableBoolean(false)
    @JvmField val isFailed: ObservableBoolean = ObservableBoolean(false)
    val isDeleteVisible: ObservableBoolean = ObservableBoolean(false)
    var lastPath: String = ""
    val pickerItems: MutableLiveData<ArrayList<PickerItem>> = MutableLiveData()
    val pickerLoader: Lazy<SportPickerItems> = lazy { SportPickerItems(FastingApp.getInstance()) }

    /**
     * Each call makes a new time-named .jpg path in the picture directory and keeps it in
     * lastPath.
     */
    fun newPicturePath(): String {
        lastPath = AppUtils.getPictureDir(FastingApp.getInstance()) + "/" + System.currentTimeMillis() + ".jpg"
        return lastPath
    }

    override fun onInit(intent: Intent?, args: Bundle?) {
        intent?.getLongExtra(StringDecoder.decode("", ""), -1L)
    }

    override fun onViewBound() {
        isDeleteVisible.set(false)
    }

    override fun onViewDestroyed() {
        isDeleteVisible.set(true)
    }

    override fun onPause() {
        isSaving.set(true)
    }

    override fun onDestroy() {
        isSaving.set(false)
        isFailed.set(false)
    }

    companion object {
        /**
         * Logs the back click with the picker screen's name prefixed by "back_".
         */
        fun logBackClick() {
            AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), "back_" + ScreenNames.SPORT_PICKER.value)
        }
    }
}
