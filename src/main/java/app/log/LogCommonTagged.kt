package app.log

/** A common-log line written under a caller's tag (the tag only names the writer; the line goes to the common log). */
internal fun logCommon(content: String, tag: String) = logCommon(content)
