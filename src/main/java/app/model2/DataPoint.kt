package app.model2

/** One slide of a three-slide pager: the four text resources its lines show, one from each series. */
class DataPoint(
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val third: Int,
    @JvmField val fourth: Int
)
