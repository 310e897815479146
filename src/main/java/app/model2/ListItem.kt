package app.model2

/**
 * One row of an onboarding choice list: its icon, title, optional second line and whether it is picked, and the value it stands for.
 */
data class ListItem(
    val icon: Int,
    val title: String,
    val content: String?,
    var isSelected: Boolean,
    val tag: String? = null
)
