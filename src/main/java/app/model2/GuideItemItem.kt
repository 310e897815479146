package app.model2

data class GuideItemItem(
    val icon: Int,
    val title: String,
    val content: String?,
    var isSelected: Boolean,
    val tipTitle: String? = null,
    val tipContent: String? = null,
    val showSmallIcon: Boolean = false,
    val itemDataType: Int = 0,
    val itemDataTypeStr: String? = null
) {
    // The form the option lists build their rows in.
    constructor(img: Int, title: String, subtitle: String?, showBottomLine: Boolean) :
        this(img, title, subtitle, showBottomLine, null)

    // The form the onboarding choice lists (ListItem) build their rows in: the value the row stands for is its tag.
    constructor(icon: Int, title: String, content: String?, isSelected: Boolean, tag: String?) :
        this(icon, title, content, isSelected, itemDataTypeStr = tag)

    // Resource id for the selected and the unselected state
    val iconRes: Int
        get() = if (isSelected) 2131296258 else 2131296264

    // what the option card bindings read besides: the row's icon hidden, the step done
    @JvmField var hideIcon: Boolean = false
    @JvmField var completed: Boolean = false
}
