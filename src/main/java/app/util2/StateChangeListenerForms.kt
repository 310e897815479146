package app.util2

import android.view.View

// The guide page's icon and skip label take their merged click lambdas through this name: a debounced click.
fun View.setStateChangeListener(listener: (View) -> Any?) = setDebouncedClickListener(800L, listener)
