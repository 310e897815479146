package util

import android.widget.TextView
import app.util2.updateVisibilityForFlags

/** The skip label's step under the name ActivityLevelFragment and GuidePlanFragment2 call it by. */
fun TextView.styleAsLink() = updateVisibilityForFlags()
