package app.util2

import android.view.View

// The debounced click in the static form for callers that hand over a View.OnClickListener.
fun setDebouncedClickListener(view: View, listener: View.OnClickListener) =
    view.setDebouncedClickListener(800L) { listener.onClick(it) }
