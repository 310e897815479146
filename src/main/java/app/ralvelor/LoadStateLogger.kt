/*
 * Logs each loading-state change it receives as an info message.
 */
package app.ralvelor

import app.util2.LogPrinter

class LoadStateLogger : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        LogPrinter.info("加载状态变化: $p1")
    }


}
