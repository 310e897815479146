package app.text

/*
import B5.l1_2
*/
import android.util.Log
import analytics.bridge.TaskException
/*
import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zzoj
*/

/* the measurement SDK's supplier half R8 merged into this class (no app code calls it):
class ExceptionLogger(val type: Int) : l1_2 {

    override fun zza(): Any = when (type) {
        0 -> zzmz.zzb()
        else -> zzoj.zzb()
    }
*/
class ExceptionLogger(val type: Int) {

    companion object {
        fun logException(e: Throwable): List<String?> {
            val exceptionTag = if (e is TaskException) {
                Triple(null, null, null)
            } else {
                Triple(
                    e.javaClass.simpleName,
                    e.toString(),
                    StringDecoder.decode("", "") + e.cause + StringDecoder.decode("", "") +
                        Log.getStackTraceString(e)
                )
            }
            Log.e(StringDecoder.decode("", ""), "${exceptionTag.first} ${exceptionTag.second}")
            return exceptionTag.toList()
        }
    }
}
