/*
 * Wraps a null check on a Context with a string decode. If the context is null it throws, naming
 * the parameter with decoded text; otherwise it returns the decoded text built from prefix and
 * suffix.
 */
package backup.cloud

import app.text.StringDecoder

import android.content.Context

import kotlin.jvm.internal.Intrinsics

object ContextStrings {
    /**
     * The null check runs first, so a null context throws before the second decode; encodedName
     * and nameKey are only used to build the exception's parameter name.
     */
    fun checkContextAndGet(encodedName: String, nameKey: String, context: Context?, prefix: String, suffix: String): String {
        // context 为空时以解码出的参数名抛出异常
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(encodedName, nameKey))
        return StringDecoder.decode(
            prefix,
            suffix,
        )
    }
}
