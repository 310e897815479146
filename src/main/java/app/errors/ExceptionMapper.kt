/*
 * Converts an ErrorStatus into a standard exception by looking up its code in errorClasses and
 * building an instance of the matched type with the status message. Codes missing from the table,
 * and codes mapped to UnsupportedOperationException, both reach the final branch.
 */
package app.errors

import android.os.RemoteException
import app.status.ErrorStatus
import java.io.IOException
import kotlin.reflect.KClass

// Exception type to raise for each known status code
val errorClasses: Map<Int, KClass<out Exception>> = hashMapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,
        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class
)

fun ErrorStatus.toException(): Exception {
    // The when compares KClass values, so only four classes get their own constructor. For
    // example, code 10006 maps to IOException, while code 5 gets null from the map and yields
    // UnsupportedOperationException.
    return when (errorClasses[code]) {
        IllegalArgumentException::class -> IllegalArgumentException(message)
        IOException::class -> IOException(message)
        RemoteException::class -> RemoteException(message)
        SecurityException::class -> SecurityException(message)
        else -> UnsupportedOperationException(message)
    }
}
