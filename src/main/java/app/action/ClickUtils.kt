package app.action

import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

object ClickUtils {
    @JvmStatic
    fun validateArguments(encoded: String, key: String, value: String?, valueName: String, decodedName: String) {
        val decoded = StringDecoder.decode(encoded, key)
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(decoded, decodedName)
    }
}
