/*
 * Groups ZXing barcode formats into named EnumSets, which BarcodeDecoder merges into its decode
 * hints, and converts a ZXing Result into the app's ScanResultModel. The conversion stamps the
 * current time, maps the ZXing format onto a CodeFormat and keeps the decoded text unchanged.
 */
package barcode2

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import app.scanresult.CodeFormat
import app.scanresult.ScanResultModel

import java.util.EnumSet

object BarcodeFormats {

    val productFormats: EnumSet<BarcodeFormat> =
        EnumSet.of(
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED
        )

    val industrialFormats: EnumSet<BarcodeFormat> =
        EnumSet.of(
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.CODABAR
        )

    val qrFormats: EnumSet<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.QR_CODE)

    /**
     * copyOf builds a separate set with the same six members, so changing either set leaves the
     * other as it was.
     */
    val productFormatsCopy: EnumSet<BarcodeFormat> =
        EnumSet.copyOf(productFormats)

    val dataMatrixFormats: EnumSet<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.DATA_MATRIX)

    val aztecFormats: EnumSet<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.AZTEC)

    val pdf417Formats: EnumSet<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.PDF_417)

    /**
     * A null result gives null, so a caller can pass a failed decode straight through.
     */
    fun convertResult(result: Result?): ScanResultModel? {
        return when (result) {
            null -> null
            else -> {
                // The time is taken when the result is converted, in milliseconds since the epoch,
                // so it marks when decoding finished, not when the frame was captured.
                val currentTime = System.currentTimeMillis()
                // Each listed ZXing format maps to the CodeFormat of the same name; any format not
                // listed becomes QR_CODE.
                val format = when (result.barcodeFormat) {
                    BarcodeFormat.AZTEC -> CodeFormat.AZTEC
                    BarcodeFormat.CODABAR -> CodeFormat.CODABAR
                    BarcodeFormat.CODE_39 -> CodeFormat.CODE_39
                    BarcodeFormat.CODE_93 -> CodeFormat.CODE_93
                    BarcodeFormat.CODE_128 -> CodeFormat.CODE_128
                    BarcodeFormat.DATA_MATRIX -> CodeFormat.DATA_MATRIX
                    BarcodeFormat.EAN_8 -> CodeFormat.EAN_8
                    BarcodeFormat.EAN_13 -> CodeFormat.EAN_13
                    BarcodeFormat.ITF -> CodeFormat.ITF
                    BarcodeFormat.MAXICODE -> CodeFormat.MAXICODE
                    BarcodeFormat.PDF_417 -> CodeFormat.PDF_417
                    BarcodeFormat.QR_CODE -> CodeFormat.QR_CODE
                    BarcodeFormat.RSS_14 -> CodeFormat.RSS_14
                    BarcodeFormat.RSS_EXPANDED -> CodeFormat.RSS_EXPANDED
                    BarcodeFormat.UPC_A -> CodeFormat.UPC_A
                    BarcodeFormat.UPC_E -> CodeFormat.UPC_E
                    BarcodeFormat.UPC_EAN_EXTENSION -> CodeFormat.UPC_EAN_EXTENSION
                    else -> CodeFormat.QR_CODE
                }
                // The text is the decoded payload as ZXing returned it, with no trimming or
                // parsing.
                val text = result.text
                ScanResultModel(currentTime, format, text)
            }
        }
    }
}
