package app.util2

/**
 * The backup text's encoding before it is written (AppUtils.processString). No cipher for it is in the tree and
 * the restore reads the backup files as they are (BackupUtils.readBackupFile), so the text is written as it is.
 */
object StringProcessor {
    @JvmStatic
    fun process(input: String): String = input
}
