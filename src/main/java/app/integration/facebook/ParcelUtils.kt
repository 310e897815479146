/*
 * Handles dispatch by calling complete on the dispatcher at once. The companion holds small
 * helpers: Long arithmetic, decoding pairs of strings, reading a receiver binder from a parcel and
 * Kotlin not-null checks.
 */
package app.integration.facebook

import android.os.Parcel
import app.text.StringDecoder
import com.facebook.ppml.receiver.IReceiverService
import kotlin.jvm.internal.Intrinsics

class ParcelUtils : ActivityHost.Handler {

    override fun handle(dispatcher: ActivityHost.Dispatcher, activity: ActivityHost) {
        dispatcher.complete()
    }

    companion object {
        fun combineLongs(first: Long, second: Long, third: Long, fourth: Long): Long {
            // For 2, 3, 4, 5 this gives 2*3+4+5 = 15; overflow wraps without error.
            return first * second + third + fourth
        }

        fun buildStringPair(tag: String, text: String, label: String, tag2: String, text2: String): String {
            // The first decoded string is only checked, naming it label; only the second pair's
            // decoding is returned.
            Intrinsics.checkNotNullParameter(StringDecoder.decode(tag, text), label)
            return StringDecoder.decode(tag2, text2)
        }

        fun readBinderInterface(parcel: Parcel): IReceiverService {
            val binder = parcel.readStrongBinder()
            val binderInterface = IReceiverService.Stub.asInterface(binder)
            // The parcel is recycled after the binder is read, so the caller must not use it
            // again.
            parcel.recycle()
            return binderInterface
        }

        @JvmStatic
        fun checkConcat(tag: String, message: String, label: String, tag2: String, message2: String) {
            // A concatenation is never null, so this check passes; the second check depends on
            // tag2.
            Intrinsics.checkNotNullParameter(tag + message, label)
            Intrinsics.checkNotNullParameter(tag2, message2)
        }

        @JvmStatic
        fun checkLogMessage(tag: String, message: String, label: String, tag2: String, message2: String) =
            checkConcat(tag, message, label, tag2, message2)
    }
}
