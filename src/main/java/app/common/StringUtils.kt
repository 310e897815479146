package app.common

/** A message made of a label and the value after it (DietSelectionFragment's log line). */
object StringUtils {
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value
}
