package app.util2

import android.view.View

// The view and log helpers in the static form (receiver as first argument) that some callers use.

fun setDebouncedClickListener(view: View, debounceTime: Long, listener: (View) -> Any?) =
    view.setDebouncedClickListener(debounceTime, listener)

fun logMessage(text: String, message: String?) = text.logMessage(message)

fun roundFloat(value: Float, decimals: Int): Float = value.roundFloat(decimals)

fun setTypefaceSpan(text: android.text.SpannableString, resId: Int, start: Int, end: Int) =
    text.setTypefaceSpan(resId, start, end)

fun setForegroundColorSpan(text: android.text.SpannableString, color: Int, start: Int, end: Int) =
    text.setForegroundColorSpan(color, start, end)

fun setRelativeSizeSpan(text: android.text.SpannableString, proportion: Float, start: Int, end: Int) =
    text.setRelativeSizeSpan(proportion, start, end)

fun setDebouncedClickListener(view: View, listener: (View) -> Any?) = view.setDebouncedClickListener(800L, listener)

// the same with a View.OnClickListener (the guide's personal plan page)
fun setDebouncedClickListener(view: View, debounceTime: Long, listener: View.OnClickListener) =
    view.setDebouncedClickListener(debounceTime) { listener.onClick(it) }

// the skip label's visibility step in the static form FastingStatusFragment calls
fun updateVisibilityForFlags(view: android.widget.TextView) = view.updateVisibilityForFlags()
