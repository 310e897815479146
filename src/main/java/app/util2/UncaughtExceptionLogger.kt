/*
 * Acts as a coroutine context element under the CoroutineExceptionHandler key, so coroutines whose
 * context includes it pass uncaught exceptions to handleException. There, a fixed prefix is joined
 * with the exception's localized message.
 */
package app.util2

import kotlin.jvm.internal.Intrinsics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UncaughtExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // stringPlus appends the text null when localizedMessage is null.
        val message = Intrinsics.stringPlus(
            "CoroutineExc \u534f\u7a0b\u516c\u5171\u5f02\u5e38\u5904\u7406\u5668, \u53d1\u751f\u5d29\u6e83\uff0c\u5d29\u6e83\u4fe1\u606f\u662f\uff1a",
            exception.localizedMessage
        )
    }
}
