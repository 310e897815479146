package app.handlers

import android.view.View

// Function shared by several screens; kind selects the action, other kinds return their argument.
class DebugFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as View
                Unit
            }
            else -> p1
        }
    }
}
