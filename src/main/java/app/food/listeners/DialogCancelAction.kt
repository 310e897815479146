package app.food.listeners

/**
 * Actions of the exit dialogs, by [kind]; 5: the custom-food page's dialog sets its third (skip) button, which
 * shows no text on that page (only two button texts are passed): nothing tells what it does, so it does nothing.
 */
class DialogCancelAction(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> Unit
        else -> throw IllegalArgumentException("DialogCancelAction has no kind $kind")
    }
}
