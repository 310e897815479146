package app.feedback2

import app.guide.DifficultyFragment

/** The difficulty guide page's left item picks answer 1 (ActionClickListener kind 4). */
internal fun DifficultyFragment.onSelect(position: Int) = selectItem(position)
