package app.text

/** Whether this is a debug build; the release build logs nothing through it. */
object DebugFlags {
    @JvmField
    var isDebug: Boolean = false
}
