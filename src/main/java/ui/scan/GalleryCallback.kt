/*
 * Acts for one of two owners depending on the role it is used in. As a gallery result callback,
 * the owner must be a ScanBarcodeActivity. As a message handler, the owner must be an
 * AppContextHolder, and the reply carries the external files directory path. Using the wrong owner
 * for a role throws ClassCastException at the cast.
 */
package ui.scan

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler
import kotlinx.coroutines.Dispatchers
import app.host.AppContextHolder
import app.host.ErrorResults
import app.log.logException
import app.text.LogTagHelper
import app.result.ResultCallback
import foodsearch.scanGalleryImage
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class GalleryCallback(val owner: Any) :
    ResultCallback<Uri?>,
    BasicMessageChannel.TypedMessageHandler<Any> {

    override fun onResult(result: Uri?) {
        val uri = result
        // Without a view model the picked image is dropped.
        val binding = (owner as ScanBarcodeActivity).viewModel ?: return
        val loading = binding.isShowing
        try {
            binding.showLoading(true)
            // Setting isShowing makes CameraStateListener stop the preview while the image is
            // handled.
            loading.set(true)

            if (uri == null) {
                binding.hideLoading()
                loading.set(false)
                return
            }
            // Processes the picked image on the IO dispatcher
            binding.viewModelScope.launch(Dispatchers.IO) { scanGalleryImage(uri, binding) }
        } catch (e: Exception) {
            loading.set(false)
            binding.hideLoading()
            e.printStackTrace()
            e.logException()
            LogTagHelper.log("onNewPageSelFromGallery error = ", e.message, "msg", "LogPrinter", "tag")
        }
    }

    override fun handle(message: Any?, reply: MessageReplyHandler) {
        val receiver = owner as AppContextHolder
        val list = try {
            val externalFilesDir = receiver.context.getExternalFilesDir(null)
            // A null directory gives a one-element list holding null; a thrown error is replied as
            // the ErrorResults.wrapError value instead.
            arrayListOf(externalFilesDir?.absolutePath)
        } catch (ex: Throwable) {
            ErrorResults.wrapError(ex)
        }
        reply.reply(list)
    }
}
