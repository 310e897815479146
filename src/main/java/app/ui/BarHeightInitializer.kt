package app.ui

/** The bar height of the calorie intake chart's top value (kind 0), read from the adapter's resources. */
class BarHeightInitializer(private val adapter: ProgressHistoryAdapter, private val kind: Int) : () -> Any {
    override fun invoke(): Any = adapter.context.resources.getDimension(2131165747)
}
