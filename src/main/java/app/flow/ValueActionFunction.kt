package app.flow

import app.articles.FastingStatusAdapter
import app.model.FastingPlanState

/**
 * A click action that carries its value, by [kind]: 1 hands the clicked plan card's plan to the
 * explore summary adapter's callback. (No other kind is constructed in the tree.)
 */
class ValueActionFunction(val kind: Int, val target: Any?, val value: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> (target as FastingStatusAdapter).callback(value as FastingPlanState)
        else -> null
    }
}
