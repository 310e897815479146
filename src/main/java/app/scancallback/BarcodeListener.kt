package app.scancallback

import android.graphics.Bitmap
import app.scanresult.ScanResultModel

/** Receives what the barcode camera finds, and its failures. */
interface BarcodeListener {
    /** The codes read; [source] is the picture they were read from, null for the camera preview. */
    fun onScanResult(result: ArrayList<ScanResultModel>?, source: Bitmap?)

    fun onCameraFailed()

    /** The camera permission is denied for good: the user has to allow it in the app's settings. */
    fun openAppSettings()

    fun onScannerReady()
}
