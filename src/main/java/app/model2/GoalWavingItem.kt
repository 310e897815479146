/*
 * Immutable row data: two icon resource ids, an optional name and styled content text.
 */
package app.model2

import android.text.SpannableString

data class GoalWavingItem(
    val iconBefore: Int,
    val iconAfter: Int,
    val name: String?,
    val content: SpannableString
)
