package app.fasting.db

/**
 * The result callback of the calorie refresh that follows a weight change (WeightRepository's
 * today-weight update, FloatPrefHandler's body-fat change): the refresh itself caches the new
 * tracker, the callers want nothing back (as WeightViewModel passes an empty lambda there).
 */
class DbCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
