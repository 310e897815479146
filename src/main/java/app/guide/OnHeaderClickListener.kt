package app.guide

/** A parent page told when the fasting-start page's label was tapped and its exit animation ended. */
interface OnHeaderClickListener {
    fun onLabelClick()
}
