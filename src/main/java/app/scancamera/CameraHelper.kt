package app.scancamera

import android.content.Context
import android.view.SurfaceView
import app.scancallback.BarcodeListener
import app.scanresult.CodeFormat
import app.scanresult.ScanResultModel
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

/**
 * The scan page's camera: shows the back camera on [surfaceView] (Mobile Vision CameraSource) and hands the codes
 * its barcode detector reads to [listener], one result at a time while [scanState] allows it.
 */
class CameraHelper(
    context: Context,
    val surfaceView: SurfaceView,
    val listener: BarcodeListener,
    val scanState: CameraSession
) {
    /** Lets one result through; reset() opens it again (after a code the page can't use). */
    class ResultGate {
        @Volatile
        private var delivered = false

        fun tryDeliver(): Boolean {
            synchronized(this) {
                if (delivered) return false
                delivered = true
                return true
            }
        }

        fun reset() {
            delivered = false
        }
    }

    val detector = ResultGate()
    private val barcodeDetector: BarcodeDetector =
        BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.ALL_FORMATS).build()
    private val cameraSource: CameraSource = CameraSource.Builder(context, barcodeDetector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setAutoFocusEnabled(true)
        .build()

    init {
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val items = detections.detectedItems
                if (items.size() == 0 || !scanState.scanning || !detector.tryDeliver()) return
                val results = ArrayList<ScanResultModel>()
                for (i in 0 until items.size()) {
                    val code = items.valueAt(i)
                    results.add(ScanResultModel(System.currentTimeMillis(), formatOf(code.format), code.rawValue ?: ""))
                }
                surfaceView.post { listener.onScanResult(results, null) }
            }
        })
    }

    /** Starts the preview on the surface; [scanning] says whether results are handed on. */
    fun startPreview(scanning: Boolean) {
        try {
            cameraSource.start(surfaceView.holder)
            scanState.update(scanning)
            listener.onScannerReady()
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onCameraFailed()
        }
    }

    fun stopPreview(scanning: Boolean) {
        scanState.update(scanning)
        cameraSource.stop()
    }

    /** Stops the camera; [release] also frees the camera and the detector for good. */
    fun stop(release: Boolean) {
        stopPreview(false)
        if (release) {
            cameraSource.release()
        }
    }

    companion object {
        fun formatOf(format: Int): CodeFormat = when (format) {
            Barcode.AZTEC -> CodeFormat.AZTEC
            Barcode.CODABAR -> CodeFormat.CODABAR
            Barcode.CODE_39 -> CodeFormat.CODE_39
            Barcode.CODE_93 -> CodeFormat.CODE_93
            Barcode.CODE_128 -> CodeFormat.CODE_128
            Barcode.DATA_MATRIX -> CodeFormat.DATA_MATRIX
            Barcode.EAN_8 -> CodeFormat.EAN_8
            Barcode.EAN_13 -> CodeFormat.EAN_13
            Barcode.ITF -> CodeFormat.ITF
            Barcode.PDF417 -> CodeFormat.PDF_417
            Barcode.UPC_A -> CodeFormat.UPC_A
            Barcode.UPC_E -> CodeFormat.UPC_E
            else -> CodeFormat.QR_CODE
        }
    }
}
