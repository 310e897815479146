package valtaria.weightloss.fastingtracker.yazio.base.test

import android.view.View
import app.util2.setDebouncedClickListener

/** The debug screen's `setDebouncedClickListener(800L, callback = ...)` form of app.util2's debounced click listener. */
fun View.setDebouncedClickListener(debounceTime: Long = 800L, callback: (View) -> Any?) =
    setDebouncedClickListener(debounceTime, callback)
