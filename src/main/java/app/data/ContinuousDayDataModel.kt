/*
 * Holds one record of five values, two times-like longs plus another long and two optional
 * strings, with value-based equality. equals compares all five fields in declaration order, and
 * hashCode folds the same five fields with multiplier 31 through the shared hash helpers, so equal
 * objects hash alike. toString renders every field for logging. The only shared state is the
 * decoded key constant in the companion.
 */
package app.data

import app.model.ExecutorsComponent
import app.model.StringHasher
import app.text.StringDecoder
import text.DownloadResultFormatter

class ContinuousDayModel(
    @JvmField val formatTime: Long,
    @JvmField val otherLong: Long,
    @JvmField val otherLong2: Long,
    @JvmField val otherInfo: String?,
    @JvmField val otherInfo2: String?
) {
    companion object {
        /**
         * Decoded once when the companion is first touched and then reused by callers as a storage
         * key.
         */
        val KEY_CONTINUOUS: String = StringDecoder.decode("", "")
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinuousDayModel) return false
        val that = other
        if (this.formatTime != that.formatTime) return false
        if (this.otherLong != that.otherLong) return false
        if (this.otherLong2 != that.otherLong2) return false
        if (this.otherInfo != that.otherInfo) return false
        // String equality here is structural, so two null otherInfo2 values also count as equal.
        return this.otherInfo2 == that.otherInfo2
    }

    /**
     * Follows the usual 31-multiplier chain, formatTime first, then otherLong, otherLong2 and
     * otherInfo, and adds otherInfo2 last; a null otherInfo2 adds 0 through Kotlin's nullable
     * hashCode.
     */
    override  fun hashCode(): Int {
        return StringHasher.combineStringHash(
            ExecutorsComponent.combineLongHash(
                ExecutorsComponent.combineLongHash(
                    this.formatTime.hashCode() * 31, 
                    this.otherLong, 
                    31
                ), 
                this.otherLong2, 
                31
            ), 
            31, 
            this.otherInfo
        ) + this.otherInfo2.hashCode()
    }

    override  fun toString(): String {
        // The builder is passed unfinished so the helper appends otherInfo2 and the closing
        // parenthesis.
        return DownloadResultFormatter.finish(
            StringBuilder("ContinuousDayDataModel(formatTime=").append(this.formatTime).append(", otherLong=").append(this.otherLong).append(", otherLong2=").append(this.otherLong2).append(", otherInfo=").append(this.otherInfo).append(", otherInfo2="), 
            this.otherInfo2, 
            ")"
        )
    }


}
