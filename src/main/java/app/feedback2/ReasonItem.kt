/*
 * Represents a feedback reason: its text plus a mutable selected flag, with equality over both
 * fields.
 */
package app.feedback2

import java.io.Serializable

class ReasonItem(
    val content: String
) : Serializable {
    /**
     * selected takes part in equals and hashCode, so toggling it changes the hash. An item stored
     * in a HashSet or used as a HashMap key can no longer be found after a toggle.
     */
    var selected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReasonItem) {
            return false
        }
        if (content != other.content) {
            return false
        }
        return selected == other.selected
    }

    override fun hashCode(): Int {
        return content.hashCode() * 31 + selected.hashCode()
    }

    override fun toString(): String {
        return "ReasonType(content=$content, selected=$selected)"
    }
}
