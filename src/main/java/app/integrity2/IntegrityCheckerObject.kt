/*
 * Passes a BindingActivity's signature check on to the package-level verifySignature function.
 */
package app.integrity2

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.integrity2.verifySignature as verifyAppSignature

object IntegrityChecker {
    /**
     * The import alias stops this call from resolving to the member itself and recursing.
     */
    @JvmStatic
    fun verifySignature(context: BindingActivity<*, *>) = verifyAppSignature(context)
}
