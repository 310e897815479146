/*
 * Wraps a Google Mobile Vision BarcodeDetector, built once per instance, and runs it over either a
 * raw NV21 camera buffer or a Bitmap. Each detection becomes a ScanResultModel holding the current
 * wall-clock time, an app CodeFormat and the detector's raw text. scanBytes reports at most the
 * first detection, while scanBitmap reports every detection in the order of the detector's sparse
 * array. Both paths share the same format table, and any format they do not list falls back to
 * QR_CODE.
 */
package barcode

import app.scanresult.CodeFormat as BarcodeFormat
import app.scanresult.ScanResultModel
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import java.nio.ByteBuffer

class BarcodeScanner {
    @JvmField
    val detector : BarcodeDetector
    /**
     * The detector is built once from the given Context and reused by both scan methods, so each
     * call only builds a new Frame.
     */
    constructor(context: Context) {
        detector = BarcodeDetector.Builder(context).build()
    }

    /**
     * The parameters come in the order width, data, height. The result is an empty list when
     * nothing is detected and holds one entry otherwise.
     */
    fun scanBytes(
        width: Int,
        data: ByteArray,
        height: Int
    ): ArrayList<ScanResultModel> {
        val arrayList = ArrayList<ScanResultModel>()
        val image = Frame.Builder()
        val wrap = ByteBuffer.wrap(data)
        if (wrap == null) {
            throw IllegalArgumentException("Null image data supplied.")
        } else if (wrap.capacity() < width * height) {
            throw IllegalArgumentException("Invalid image data size.")
        } else {
            // Tagging the frame as NV21 tells the detector how to read the bytes, so callers must
            // supply data in that layout.
            image.setImageData(wrap, width, height, ImageFormat.NV21)

            val barcodes = detector.detect(image.build())
            if (barcodes.size() > 0) {
                // Only the first detected code is reported
                val barcode = barcodes.valueAt(0)

                // Maps the detector's numeric format flag to the app's CodeFormat. For example, 32
                // gives EAN_13, while a value the table does not list, such as 0, gives QR_CODE.
                val type = when (barcode.format) {
                    1 -> BarcodeFormat.CODE_128
                    2 -> BarcodeFormat.CODE_39
                    4 -> BarcodeFormat.CODE_93
                    8 -> BarcodeFormat.CODABAR
                    32 -> BarcodeFormat.EAN_13
                    64 -> BarcodeFormat.EAN_8
                    128 -> BarcodeFormat.ITF
                    512 -> BarcodeFormat.UPC_A
                    1024 -> BarcodeFormat.UPC_E
                    2048 -> BarcodeFormat.PDF_417
                    256 -> BarcodeFormat.QR_CODE
                    4096 -> BarcodeFormat.AZTEC
                    16 -> BarcodeFormat.DATA_MATRIX
                    else -> BarcodeFormat.QR_CODE
                }



                // The timestamp is read per result, so it records scan time and not capture time.
                arrayList.add(
                    ScanResultModel(
                        System.currentTimeMillis(),
                        type,
                        barcode.rawValue
                    )
                )

            }
            return arrayList
        }
    }

    /**
     * Unlike scanBytes, this returns one ScanResultModel for every detected code, in index order,
     * and an empty list when none are found.
     */
    fun scanBitmap(
        bitmap: Bitmap
    ): ArrayList<ScanResultModel> {
        val arrayList = ArrayList<ScanResultModel>()
        val image = Frame.Builder()
        val width = bitmap.width
        val height = bitmap.height
        image.setBitmap(bitmap)
        val barcodes = detector.detect(image.build())
        if (barcodes.size() > 0) {
            var i = 0
            val size1 = barcodes.size()
            // Walks the sparse array by position with valueAt from 0 up to size minus 1, not by
            // key.
            while (i < size1) {
                val barcode = barcodes.valueAt(i)

            val type = when (barcode.format) {
                1 -> BarcodeFormat.CODE_128
                2 -> BarcodeFormat.CODE_39
                4 -> BarcodeFormat.CODE_93
                8 -> BarcodeFormat.CODABAR
                32 -> BarcodeFormat.EAN_13
                64 -> BarcodeFormat.EAN_8
                128 -> BarcodeFormat.ITF
                512 -> BarcodeFormat.UPC_A
                1024 -> BarcodeFormat.UPC_E
                2048 -> BarcodeFormat.PDF_417
                256 -> BarcodeFormat.QR_CODE
                4096 -> BarcodeFormat.AZTEC
                16 -> BarcodeFormat.DATA_MATRIX
                else -> BarcodeFormat.QR_CODE
            }



            arrayList.add(
                ScanResultModel(
                    System.currentTimeMillis(),
                    type,
                    barcode.rawValue
                )
            )

                i++
            }
        }
        return arrayList
    }

}
