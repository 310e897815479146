/*
 * Decodes barcodes from camera preview frames or Android bitmaps with one shared ZXing
 * MultiFormatReader, set up in init with a fixed list of possible formats. Each method builds a
 * luminance source, binarizes it with a global histogram and tries to decode. If that gives no
 * result, it tries once more on the inverted luminance, so light-on-dark codes can also be read.
 * Results pass through BarcodeFormats.convertResult, and any failure ends as null.
 */
package barcode2

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import app.scanresult.ScanResultModel

import android.graphics.Bitmap

import java.util.EnumMap
import java.util.EnumSet

class BarcodeDecoder {

    /**
     * Both decode methods reuse this one reader; decodeWithState keeps the hints from init rather
     * than setting them again on each call.
     */
    val reader = MultiFormatReader()

    init {
        val multiFormats = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        // The union of the format groups limits which readers MultiFormatReader tries, so formats
        // left out of every group, such as MAXICODE, are never attempted.
        val decodeFormats = EnumSet.noneOf(BarcodeFormat::class.java)
        decodeFormats.addAll(BarcodeFormats.productFormats)
        decodeFormats.addAll(BarcodeFormats.industrialFormats)
        decodeFormats.addAll(BarcodeFormats.qrFormats)
        decodeFormats.addAll(BarcodeFormats.productFormatsCopy)
        decodeFormats.addAll(BarcodeFormats.dataMatrixFormats)
        decodeFormats.addAll(BarcodeFormats.aztecFormats)
        decodeFormats.addAll(BarcodeFormats.pdf417Formats)
        multiFormats[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        reader.setHints(multiFormats)
    }

    /**
     * previewBytes is read as a planar YUV frame whose first width*height bytes are luminance, so
     * a 640x480 frame needs at least 307200 bytes; later chroma bytes are ignored.
     */
    fun decode(width: Int, previewBytes: ByteArray, height: Int): ScanResultModel? {
        val decodeReader = reader
        var inResult: ScanResultModel? = null
        // The crop covers the whole frame from (0,0), and false means the image is not mirrored.
        val inSource = PlanarYUVLuminanceSource(previewBytes, width, height, 0, 0, width, height, false)
        val encodedBitmap = BinaryBitmap(GlobalHistogramBinarizer(inSource))
        try {
            // The hints from init are kept through decodeWithState.
            inResult = BarcodeFormats.convertResult(decodeReader.decodeWithState(encodedBitmap))
        } catch (e: Throwable) {
            // Clearing the reader state after a failed pass keeps it from carrying into the
            // inverted attempt.
            decodeReader.reset()
            inResult = null
        }
        if (inResult == null) {
            // InvertedLuminanceSource flips every luminance value, so a white-on-black code reads
            // as black-on-white.
            val encodedBitmapInverted = BinaryBitmap(GlobalHistogramBinarizer(InvertedLuminanceSource(inSource)))
            try {
                inResult = BarcodeFormats.convertResult(decodeReader.decodeWithState(encodedBitmapInverted))
            } catch (e: Throwable) {
                decodeReader.reset()
            }
        }
        return inResult
    }


    /**
     * Works on any size of bitmap by copying its ARGB pixels first, e.g. a 1000x800 bitmap fills
     * an IntArray of 800000 entries.
     */
    fun decodeBitmap(data: Bitmap): ScanResultModel? {
        val decodeReader = reader
        val width = data.width
        val height = data.height
        val pixels = IntArray(width * height)
        // A stride equal to width packs the rows with no gaps, which is the layout
        // RGBLuminanceSource expects.
        data.getPixels(pixels, 0, width, 0, 0, width, height)
        var inResult: ScanResultModel? = null
        val rgbSource = RGBLuminanceSource(width, height, pixels)
        val encodedBitmap = BinaryBitmap(GlobalHistogramBinarizer(rgbSource))
        try {
            inResult = BarcodeFormats.convertResult(decodeReader.decodeWithState(encodedBitmap))
        }
        catch (e: Throwable) {
            e.printStackTrace()
            inResult = null
        }
        finally {
            // The reader is reset after each attempt, whether it succeeded or not.
            decodeReader.reset()
        }
        if (inResult == null) {
            val rgbSourceInverted = BinaryBitmap(GlobalHistogramBinarizer(InvertedLuminanceSource(rgbSource)))
            try {
                inResult = BarcodeFormats.convertResult(decodeReader.decodeWithState(rgbSourceInverted))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                decodeReader.reset()
            }
        }
        return inResult
    }
}
