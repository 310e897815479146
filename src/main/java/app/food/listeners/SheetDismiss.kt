package app.food.listeners

import app.picker.BaseDialogFragment

/** Closes the sheet, also after its state was saved. */
internal fun BaseDialogFragment.dismissSheet() = dismissAllowingStateLoss()
