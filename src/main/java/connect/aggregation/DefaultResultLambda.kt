/*
 * Function that ignores its aggregation type and always returns F_2.a.
 */
package connect.aggregation

import android.health.connect.datatypes.AggregationType
import app.util.F_2

object DefaultResultLambda : (AggregationType<*>) -> Any? {
    override fun invoke(type: AggregationType<*>): Any? = F_2.a
}
