/*
 * Copies the picked gallery image into a new file path from the view model, decodes a bitmap and
 * scans it, then switches to the main thread to hide loading and publish the results. Any
 * exception while copying, decoding or scanning is printed and leaves the results null. Null or
 * empty results post the no_food string.
 */
package foodsearch

import android.net.Uri
import app.scanresult.ScanResultModel
import app.util2.AppUtils
import app.util2.PathHelper
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File
import foodsearch.SportPickerViewModel as ScanBarcodeVm

/** Copies the picked gallery image, scans it and publishes the result on the main thread. */
suspend fun scanGalleryImage(uri: Uri, viewModel: ScanBarcodeVm) {
    // A Ref holder lets the withContext block read and clear the results.
    val scanResults = Ref.ObjectRef<ArrayList<ScanResultModel>?>()
    try {
        val resolver = FastingApp.AppHolder.getInstance().getContentResolver()
        val imageFile = File(viewModel.newPicturePath())
        AppUtils.AppHelper.copyUriToFile(resolver, uri, imageFile)
        val bitmap = PathHelper.helper.loadBitmap(viewModel.lastPath)
        // If decoding fails, no scan runs and the results stay null.
        if (bitmap != null) {
            scanResults.element = viewModel.pickerLoader.value.scanBitmap(
                bitmap
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        viewModel.hideLoading()
        val topText = scanResults.element?.firstOrNull()?.text
        logMessage("Gallery scan result = $topText", null)
        val list = scanResults.element
        if (list != null && list.isNotEmpty()) {
            // A match on only the first entry's text discards the whole list.
            if (!topText.isNullOrEmpty() && AppUtils.AppHelper.matchesRestrictedPattern(topText)) {
                scanResults.element = null
                viewModel.postMessage(BaseViewModel.getString2(R.string.recognize_tip))
            }
        } else {
            viewModel.postMessage(BaseViewModel.getString2(R.string.no_food))
        }
        // Set even when null, so observers see cleared results.
        viewModel.pickerItems.value = scanResults.element
        viewModel.isShowing.set(false)
    }
}
