/*
 * Stores a weight that may be null into the shared Ref (null becomes 0) and asks for the weight
 * range once both shared values are positive.
 */
package app.selnozo

import kotlin.jvm.internal.Ref

class NullableWeightCallback(
    private val owner: FastingViewModel,
    private val weightRef: Ref.FloatRef,
    private val heightRef: Ref.FloatRef
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        weightRef.element = arg as Float? ?: 0.0f

        val localWeight = weightRef.element

        // A zero or negative weight skips the call.
        if (localWeight > 0) {
            val localHeight = heightRef.element
            if (localHeight > 0.0f) {
                owner.showWeightRange(localWeight, localHeight)
            }
        }
    }
}
