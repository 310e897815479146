package app.fasting.ui

import app.picker.BaseDialogFragment
import app.picker.WeightInputDialog2

// The names DispatchingClickHandler's goal-weight dialog sets: the dialog's result and dismiss callbacks.
var WeightInputDialog2.resultListener: WeightInputDialog2.ResultCallback?
    get() = resultCallback
    set(value) { resultCallback = value }

var WeightInputDialog2.dismissListener: ((BaseDialogFragment) -> Unit)?
    get() = dismissCallback
    set(value) { dismissCallback = value }
