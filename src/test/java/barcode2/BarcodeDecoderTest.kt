package barcode2

import android.graphics.Bitmap
import app.scanresult.CodeFormat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Barcode scan: a product code is read from a picture (gallery) and, light on dark, from a camera frame's luminance. */
@RunWith(RobolectricTestRunner::class)
class BarcodeDecoderTest {

    private val matrix = MultiFormatWriter().encode("5901234123457", BarcodeFormat.EAN_13, 300, 120)

    @Test
    fun picturesAndInvertedFramesAreRead() {
        val w = matrix.width
        val h = matrix.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) bitmap.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        val fromPicture = BarcodeDecoder().decodeBitmap(bitmap)!!
        assertEquals(CodeFormat.EAN_13, fromPicture.codeFormat)
        assertEquals("5901234123457", fromPicture.text)

        // camera frame: luminance bytes, white bars on black
        val frame = ByteArray(w * h) { i -> if (matrix[i % w, i / w]) -1 else 0 }
        val fromFrame = BarcodeDecoder().decode(w, frame, h)!!
        assertEquals(CodeFormat.EAN_13, fromFrame.codeFormat)
        assertEquals("5901234123457", fromFrame.text)
    }
}
