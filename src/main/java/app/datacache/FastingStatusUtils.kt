/*
 * Maps elapsed fasting time onto FastingStatus buckets and turns each bucket into display data: a
 * background color, an hour range, a string key and localized titles. statusForMillis reduces
 * milliseconds to whole hours, and statusForHours picks the bucket. getTitle and getTitleNow build
 * a string id from statusKey plus a suffix and look it up in the LocalizedStrings singleton, which
 * returns empty text until its strings have been loaded. statusLabel works separately, from the
 * FastingStatus2 saved in AppSettings.
 */
package app.datacache

import android.content.Context
import app.model.FastingStatus
import app.model.FastingStatus2
/* import used only by the unreachable branch in statusLabel
import app.model.StatusResolver
*/
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import kotlin.jvm.internal.Ref

object FastingStatusUtils {

    @JvmStatic
    fun backgroundColor(fastingStatusType: FastingStatus): Int {
        // The when covers every enum constant, so it needs no else. Each literal is a full-alpha
        // ARGB Long; toInt keeps the bit pattern, so the Int is negative. Several buckets share
        // the same color.
        return when (fastingStatusType) {
            FastingStatus.HOURS_0_2 -> 0xfff0a836.toInt()
            FastingStatus.HOURS_2_5 -> 0xfff0a836.toInt()
            FastingStatus.HOURS_5_8 -> 0xfff0a836.toInt()
            FastingStatus.HOURS_8_10 -> 0xfff74866.toInt()
            FastingStatus.HOURS_10_12 -> 0xffff9500.toInt()
            FastingStatus.HOURS_12_18 -> 0xfff46600.toInt()
            FastingStatus.HOURS_18_24 -> 0xffff5b00.toInt()
            FastingStatus.HOURS_24_48 -> 0xff5eadda.toInt()
            FastingStatus.HOURS_48_56 -> 0xff98ba43.toInt()
            FastingStatus.HOURS_56_72 -> 0xffeb7520.toInt()
            FastingStatus.HOURS_72_PLUS -> 0xfff0a836.toInt()
        }
    }

    @JvmStatic
    fun getTitle(context: Context, fastingStatusType: FastingStatus): String {
        // The id is the bucket key with "_title" appended. An id the loaded strings do not contain
        // yields "", not an exception.
        val id = statusKey(fastingStatusType) + "_title"
        return LocalizedStrings.getInstance().getString(id).toString()
    }

    @JvmStatic
    fun getTitleNow(context: Context, fastingStatusType: FastingStatus): String {
        val id = statusKey(fastingStatusType) + "_title_now"
        return LocalizedStrings.getInstance().getString(id).toString()
    }

    @JvmStatic
    fun firstLine(fastingStatusType: FastingStatus, result: String): String {
        // Only the 10–12 and 12–18 hour buckets are cut to the text before the first newline:
        // "A\nB" becomes "A". Text with no newline, and every other bucket, is returned unchanged.
        return if (fastingStatusType == FastingStatus.HOURS_10_12 || fastingStatusType == FastingStatus.HOURS_12_18) {
            val lessThan = result.split("\n")
            if (lessThan.size > 1) lessThan[0] else result
        } else {
            result
        }
    }

    @JvmStatic
    fun hourRange(fastingStatusType: FastingStatus): Array<Int> {
        // This matches on ordinal, so it stays right only while the enum lists its buckets in the
        // order statusForHours uses. Ranges are start-inclusive and end-exclusive, like the
        // thresholds there: statusForHours(10) is HOURS_10_12, and its range is [10, 12]. The
        // open-ended bucket uses Int.MAX_VALUE as its end.
        return when (fastingStatusType.ordinal) {
            0 -> {
                arrayOf<Int>(0, 2)
            }

            1 -> {
                arrayOf<Int>(2, 5)
            }

            2 -> {
                arrayOf<Int>(5, 8)
            }

            3 -> {
                arrayOf<Int>(8, 10)
            }

            4 -> {
                arrayOf<Int>(10, 12)
            }

            5 -> {
                arrayOf<Int>(12, 18)
            }

            6 -> {
                arrayOf<Int>(18, 24)
            }

            7 -> {
                arrayOf<Int>(24, 48)
            }

            8 -> {
                arrayOf<Int>(48, 56)
            }

            9 -> {
                arrayOf<Int>(56, 72)
            }

            10 -> {
                arrayOf<Int>(72, Int.MAX_VALUE)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    @JvmStatic
    fun statusForMillis(millis: Long): FastingStatus {
        // Integer division truncates. 7,199,999 ms, just under two hours, gives 1 hour and so
        // HOURS_0_2. Negative millis give hours ≤ 0, which also fall into HOURS_0_2.
        return statusForHours((millis / (1000 * 60 * 60)).toInt())
    }

    @JvmStatic
    fun statusForHours(hours: Int): FastingStatus {
        // The first matching threshold wins: 11 hours gives HOURS_10_12, and exactly 12 gives
        // HOURS_12_18. Anything from 72 up, including Int.MAX_VALUE, gives HOURS_72_PLUS.
        return when {
            hours < 2  -> FastingStatus.HOURS_0_2
            hours < 5  -> FastingStatus.HOURS_2_5
            hours < 8  -> FastingStatus.HOURS_5_8
            hours < 10 -> FastingStatus.HOURS_8_10
            hours < 12 -> FastingStatus.HOURS_10_12
            hours < 18 -> FastingStatus.HOURS_12_18
            hours < 24 -> FastingStatus.HOURS_18_24
            hours < 48 -> FastingStatus.HOURS_24_48
            hours < 56 -> FastingStatus.HOURS_48_56
            hours < 72 -> FastingStatus.HOURS_56_72
            else       -> FastingStatus.HOURS_72_PLUS
        }
    }

    @JvmStatic
    fun statusKey(fastingStatusType: FastingStatus?): String? {
        // Although the parameter is nullable, the !! makes a null argument throw
        // NullPointerException. The else branch throws for any ordinal above 10.
        val i = when (fastingStatusType!!.ordinal) {
            0 -> {
                StringDecoder.decode("", "")
            }

            1 -> {
                StringDecoder.decode("", "")
            }

            2 -> {
                StringDecoder.decode("", "")
            }

            3 -> {
                StringDecoder.decode("", "")
            }

            4 -> {
                StringDecoder.decode("", "")
            }

            5 -> {
                StringDecoder.decode("", "")
            }

            6 -> {
                StringDecoder.decode("", "")
            }

            7 -> {
                StringDecoder.decode("", "")
            }

            8 -> {
                StringDecoder.decode("", "")
            }

            9 -> {
                StringDecoder.decode("", "")
            }

            10 -> {
                StringDecoder.decode("", "")
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        return i
    }

    @JvmStatic
    fun statusLabel(fastingStatusActivity: FastingStatusActivity?): String? {
        // The status is kept in a Ref.ObjectRef, the same holder that ViewCallback kind 0 writes a
        // FastingStatus2 into.
        val ref = Ref.ObjectRef<FastingStatus2>()
        // With no activity, the settings are read through the application instance instead.
        val status: FastingStatus2 = AppSettings.getInstance(fastingStatusActivity ?: FastingApp.getInstance()).savedStatus
        ref.element = status
        /* unreachable branch: savedStatus never reaches LIMIT (FastingStatus2.fromId maps unknown ids to DEFAULT);
           it needs StatusResolver and LogWriter, which exist nowhere
        // Above the limit the status is reset and resolved again through the callback
        if (status.level >= FastingStatus2.LIMIT.level) {
            ref.element = FastingStatus2.DEFAULT
            StatusResolver.resolve(
                fastingStatusActivity,
                LogWriter.primaryValue(),
                LogWriter.secondaryValue(),
                ViewCallback(ref, 0)
            )
        }
        unreachable branch end */
        return when (ref.element.ordinal) {
            // Ordinals 1 and 4 share one label, and so do 2 and 3. Every ordinal from 5 up gets
            // the last label.
            0 -> StringDecoder.decode("", "")
            1, 4 -> StringDecoder.decode("", "")
            2, 3 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }
}
