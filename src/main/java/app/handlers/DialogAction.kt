/*
 * Acts as a function object whose behaviour depends on kind. Kinds 0 and 1 only cast the argument,
 * to View or BaseDialogFragment, and return Unit. Any other kind formats a single Byte into a
 * String using a decoded pattern.
 */
package app.handlers

import android.view.View
import app.ralvelor.WeightUnitDialogs
import app.picker.BaseDialogFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.test.AdDebugActivity
import kotlin.jvm.internal.Ref

class DialogAction(
    val kind: Int,
) : (Any?) -> Any {
    /**
     * This constructor keeps neither argument. The action it builds always has kind 1.
     */
    constructor(
        widgetsSet: Ref.BooleanRef,
        shortcutWebView: WeightUnitDialogs,
    ) : this(1) {
    }

    override fun invoke(view: Any?): Any {
        return when (kind) {
            0 -> {
                val tv = view as View
                val noValue = AdDebugActivity.NO_VALUE
                Unit
            }

            1 -> {
                val dialog = view as BaseDialogFragment
                Unit
            }

            else -> {
                val args = arrayOfNulls<Any>(1)
                // The cast throws ClassCastException unless the argument is a Byte. A null
                // argument throws as well.
                args[0] = view as Byte
                val values = args.copyOf(1)
                java.lang.String.format(StringDecoder.decode("", ""), *values)
            }
        }
    }
}
