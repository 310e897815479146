package utils

/** A change text with its sign: "-" when it is a loss, "+" for a gain when [showPlus]. */
fun String.formatValue(negative: Boolean, showPlus: Boolean): String =
    if (negative) "-$this" else if (showPlus) "+$this" else this
