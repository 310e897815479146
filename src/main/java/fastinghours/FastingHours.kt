package fastinghours

import app.datacache.FastingStatusUtils
import app.model.FastingStatus

/** The hours [start, end] a fasting stage spans. */
val FastingStatus.range: Array<Int>
    get() = FastingStatusUtils.hourRange(this)
