package barcode

import app.scanresult.CodeFormat as BarcodeFormat
import app.scanresult.ScanResultModel
import app.vision.CodeDetector
import app.visionframe.ImageFrame
import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.internal.vision.zzk
import com.google.android.gms.internal.vision.zzm
import java.nio.ByteBuffer

class BarcodeScanner {
    @JvmField
    val detector : CodeDetector
    constructor(context: Context) {
        val barcodeDetector = zzk()
        val nativeDetector = zzm(context, barcodeDetector)
        detector = CodeDetector(nativeDetector)
    }

    fun scanBytes(
        width: Int,
        data: ByteArray,
        height: Int
    ): ArrayList<ScanResultModel> {
        val arrayList = ArrayList<ScanResultModel>()
        val image = ImageFrame()
        val wrap = ByteBuffer.wrap(data)
        if (wrap == null) {
            throw IllegalArgumentException("Null image data supplied.")
        } else if (wrap.capacity() < width * height) {
            throw IllegalArgumentException("Invalid image data size.")
        } else {
            image.imageData = wrap
            image.dimensions.width = width
            image.dimensions.height = height

            val barcodes = detector.detect(image)
            if (barcodes.size() > 0) {
                // Only the first detected code is reported
                val barcode = barcodes.valueAt(0)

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
                        barcode.rawValue,
                        120
                    )
                )

            }
            return arrayList
        }
    }

    fun scanBitmap(
        bitmap: Bitmap
    ): ArrayList<ScanResultModel> {
        val arrayList = ArrayList<ScanResultModel>()
        val image = ImageFrame()
        val width = bitmap.width
        val height = bitmap.height
        image.bitmap = bitmap
        image.dimensions.width = width
        image.dimensions.height = height
        val barcodes = detector.detect(image)
        if (barcodes.size() > 0) {
            var i = 0
            val size1 = barcodes.size()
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
                    barcode.rawValue,
                    120
                )
            )

                i++
            }
        }
        return arrayList
    }

}
