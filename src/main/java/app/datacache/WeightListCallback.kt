/*
 * Callback for the weight model list that accepts the list and ignores it.
 */
package app.datacache

class WeightListCallback : (ArrayList<*>) -> Unit {
    override fun invoke(weightList: ArrayList<*>) {
        // 回调结果不做处理
    }
}
