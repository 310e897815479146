package app.text

/*
import B5.l1_2
import com.google.android.gms.internal.measurement.zzov
*/
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/* the measurement SDK's supplier half R8 merged into this object (no app code calls it):
object StreamUtils : l1_2 {
*/
object StreamUtils {

    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, byteArrayOutputStream: ByteArrayOutputStream) {
        val buffer = ByteArray(8192)
        var length = inputStream.read(buffer)
        while (length >= 0) {
            byteArrayOutputStream.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }
    }

/*
    override fun zza(): Any = zzov.zza()
*/
}
