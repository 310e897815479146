package app.ratedialog

/** Listener of the dialog's stars: the star the user picked, and the hint shown while none is picked. */
interface StateListener {
    fun onRatingSelected(index: Int)

    fun startHint()
}
