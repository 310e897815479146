package app.data

import java.io.Serializable

 class ConfigEntry(
    @JvmField  val key: String?,
    var enabled: Boolean,
    val payload: SerialInt
) : Serializable {
    // whether this tag is the selected one (TagSelectionViewModel.selectTag sets enabled on the chosen tag)
    val isSelected: Boolean
        get() = enabled
}
