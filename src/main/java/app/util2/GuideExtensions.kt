package app.util2

import android.widget.TextView

// The guide pages' header label (skip) shows per the skip experiment: the step the other guide pages call
// updateVisibilityForFlags (WeightInputFragment calls it so).
fun TextView.applyClickStyle() = updateVisibilityForFlags()

// A float as text in the given decimal format (formatFloat's modes; 1 = one decimal, as DialogClickListener
// rounds the height with it).
fun Float.toFloatString(roundingMode: Int): String = formatFloat(roundingMode)
