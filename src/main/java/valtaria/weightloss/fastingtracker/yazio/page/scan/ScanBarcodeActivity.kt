/*
 * Shows a camera preview on a SurfaceView and takes barcode results through the BarcodeListener
 * callbacks. A result whose text matches AppUtils.matchesRestrictedPattern resets the detector so
 * scanning goes on, with a rate-limited message. Any other result is logged and handed back to the
 * caller as an intent extra with RESULT_OK through the view model. onCreate starts a permission
 * request, registers the surface callbacks and binds view model flags and click handlers. Surface
 * callbacks and onResume/onPause then toggle isUploading and the surface view's visibility.
 */
package valtaria.weightloss.fastingtracker.yazio.page.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.callbacks2.ActivityAction
import app.callbacks3.ResultCallback
import app.callbacks3.ViewActionCallback
import app.databinding.MediaPreviewBinding
import app.log.logCommon
import app.http.AppLogger as LogCheck
import app.picker.ActionClickListener5
import app.picker.ClickDispatcher
import app.prefs.FoodRepository
import app.scancallback.BarcodeListener
import app.scancamera.CameraHelper
import app.scanresult.ScanResultModel
import app.model.ScreenNames
import app.integrity.SignatureGuard
import app.text.StringDecoder
import app.scancamera.CameraSession
import tracking.Tracker
import app.util.callbacks.ConfirmDialogBuilder
import app.util2.AppUtils
import app.util2.ScanContract
import app.util2.setDebouncedClickListener
import foodsearch.LazyDispatchFunction
import foodsearch.SportPickerViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import ui.scan.CameraStateListener
import ui.scan.ErrorObserver
import ui.scan.GalleryCallback
import ui.scan.LoadingObserver

class ScanBarcodeActivity : BindingActivity<SportPickerViewModel, MediaPreviewBinding>(), BarcodeListener, SurfaceHolder.Callback {
    override fun getLayoutId() = R.layout.activity_scan_barcode
    /**
     * Every use goes through ?., so the stop and reset calls do nothing while this is null.
     */
    var scannerController:CameraHelper? = null
    var scanSession  = CameraSession()
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which is why it is
     * a property initializer; results go to GalleryCallback.
     */
    val scanLauncher = registerForActivityResult(ScanContract(), GalleryCallback(this))
    /**
     * elapsedRealtime of the last restricted-pattern message; starting at 0 lets the first one
     * show unless the device booted under two seconds ago.
     */
    var lastToastTime = 0L
    override fun getViewModelClass(): Class<SportPickerViewModel> {
        return SportPickerViewModel::class.java
    }
    /**
     * 扫描到条码回调
     */
    override fun onScanResult(result: ArrayList<ScanResultModel>?, source: Bitmap?) {
        // Only the first entry is read, so a non-null but empty list would make result[0] throw
        // IndexOutOfBoundsException.
        if (result != null) {
            val scannedText = result[0].text

            logCommon("scanResult\uff1a$scannedText")

            // A restricted match does not end the screen; resetting the detector lets it report
            // the next barcode.
            if (AppUtils.matchesRestrictedPattern(scannedText)) {
                scannerController?.detector?.reset()

                // Throttle of 2000 ms: last message at 10_000, scan at 11_500 gives 1500 and
                // nothing is shown; a scan at 12_100 gives 2100, shows it and moves the timestamp.
                if (SystemClock.elapsedRealtime() - lastToastTime > 2000) {
                    lastToastTime = SystemClock.elapsedRealtime()
                    viewModel?.postMessage(getString(R.string.resource_page_3))
                }
            } else {
                // The analytics value depends only on whether a source bitmap came with the
                // result.
                val contentId = if (source != null) StringDecoder.decode("","") else StringDecoder.decode("","")
                AnalyticsEvents.logItemWithSuffix(application, StringDecoder.decode("",""), contentId)

                val resultIntent = Intent().apply {
                    putExtra(StringDecoder.decode("","") , result[0].text)
                }
                // Result code and intent go to the view model's postFinish rather than to
                // setResult here.
                viewModel?.postFinish(Activity.RESULT_OK, resultIntent)
            }
        }
    }
    override fun onCameraFailed() {
        viewModel?.postMessage(StringDecoder.decode("","") )
    }
    override fun openAppSettings() {
        LogCheck.checkArgs("","","msg", "LogPrinter", "tag")
        AnalyticsEvents.logItemWithContext(application, StringDecoder.decode("",""), StringDecoder.decode("",""))
    }
    override fun onScannerReady() {
        LogCheck.checkArgs("","","msg", "LogPrinter", "tag")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // logBackClick is a companion call; the let only skips it when the view model is null.
        viewModel?.let { SportPickerViewModel.logBackClick() }
    }
  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the instance made by the property initializer.
        scanSession = CameraSession()

        val requestCameraPermission = LazyDispatchFunction(this, 3)
        val redirectToSettingsOrFinish = ActivityAction(this, 5)

        val permissionDialog = ConfirmDialogBuilder(this)
        permissionDialog.setPermission(StringDecoder.decode("",""))
        // The listener runs requestCameraPermission when confirmed and redirectToSettingsOrFinish
        // after the denial branch.
        permissionDialog.request(ScanPermissionListener(requestCameraPermission, this, redirectToSettingsOrFinish))

        // First access of the lazy surfaceView, so the lookup of R.id.bg happens here, after the
        // layout is set.
        surfaceView?.holder?.addCallback(this)
        viewModel?.isDeleteVisible?.addOnPropertyChangedCallback(LoadingObserver(this))
        viewModel?.isFailed?.addOnPropertyChangedCallback(ErrorObserver(this))
        binding?.topDivider?.setOnClickListener(ClickDispatcher(this, 5))
        binding?.image?.setOnClickListener(ActionClickListener5(this, 4))
        // One CameraStateListener instance reacts to all four flags below.
        val uiListeners = CameraStateListener(this)
        viewModel?.isSaving?.addOnPropertyChangedCallback(uiListeners)
        viewModel?.isUploading?.addOnPropertyChangedCallback(uiListeners)
        viewModel?.isDeleting?.addOnPropertyChangedCallback(uiListeners)
        viewModel?.isShowing?.addOnPropertyChangedCallback(uiListeners)
        // Clicks within 2000 ms of the previous one are dropped.
        binding?.icon?.setDebouncedClickListener(2000, ViewActionCallback(this, 6))
        // observe(this) ties the subscription to this activity's lifecycle.
        viewModel?.pickerItems?.observe(this) { ResultCallback(this, 6)(it) }
        Tracker.attach(this)
        SignatureGuard.verifySignature(this)
        viewModel?.let {
            AnalyticsLogger.logTypedContent(StringDecoder.decode("",""), "show_${ScreenNames.SCAN_BARCODE.value}")
        }
        FoodRepository.getInstance(applicationContext).refreshIfStale()
   }
    /**
     * 扫描预览的SurfaceView
     */
    val surfaceView: SurfaceView? by lazy {
        findViewById<SurfaceView>(R.id.bg)
    }
    /**
     * Only ever cleared in surfaceDestroyed.
     */
    var surfaceReady = false
    override fun surfaceCreated(holder: SurfaceHolder) {

        // isUploading stays true while the surface exists and is watched by CameraStateListener.
        viewModel?.isUploading?.set(true)
    }
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        viewModel?.isUploading?.set(true)
    }
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Camera output is stopped before the surface goes away, then the flag is cleared.
        scannerController?.stop(false)
        surfaceReady = false
        viewModel?.isUploading?.set(false)
    }
    override fun onResume() {
        super.onResume()
        // The surface view is shown only while resumed and hidden again in onPause.
        binding?.surface?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        binding?.surface?.visibility = View.GONE
    }

    companion object

}
