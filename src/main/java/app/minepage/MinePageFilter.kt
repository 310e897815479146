/*
 * A one-argument function whose behavior is fixed by the constructor used. The no-argument form
 * (kind 0) returns whether a CardState's type differs from 3. The two-argument form (kind 1)
 * ignores its arguments, casts the input to BaseDialogFragment and returns Unit.
 */
package app.minepage

import app.minepage.model.CardState
import app.ralvelor.WeightUnitDialogs
import app.picker.BaseDialogFragment
import kotlin.jvm.internal.Ref

class MinePageFilter : (Any) -> Any {
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(ref: Ref.BooleanRef, dialogs: WeightUnitDialogs) {
        kind = 1
    }

    override fun invoke(item: Any): Any = when (kind) {
        // The result is a Boolean returned as Any, so the caller has to cast it.
        0 -> (item as CardState).type != 3
        else -> {
            item as BaseDialogFragment
            Unit
        }
    }
}
