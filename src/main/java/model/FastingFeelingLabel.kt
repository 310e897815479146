package model

import app.fasting.FastingFeelingType

/** How the result page reports a record's feeling: 1, 2 and 3 for good, neutral and bad (as FastingNoteViewModel). */
object FastingFeelingLabel {
    @JvmStatic
    fun getFastingFeelingName(type: FastingFeelingType): String = (type.ordinal + 1).toString()
}
