package app.listeners

import android.view.View
import app.model.DayEntry
import app.picker.OptionsFragment2

/** The time-options sheet's row actions: (clicked row, sheet, the day entry it was opened for). */
typealias ItemActionListener = (View, OptionsFragment2, DayEntry?) -> Unit
typealias FirstActionListener = (View, OptionsFragment2, DayEntry?) -> Unit
typealias ClickCallback = (View, OptionsFragment2, DayEntry?) -> Unit
