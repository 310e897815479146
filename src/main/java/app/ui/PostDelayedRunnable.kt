package app.ui

/**
 * The name ClickHandler2 gives the target of its kind 0, the card click [MineCardAdapter] sets on each card
 * with the card's position (the second constructor, whose int is no kind). The click's body is only that cast.
 */
typealias PostDelayedRunnable = MineCardAdapter
