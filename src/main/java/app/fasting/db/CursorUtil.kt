package app.fasting.db

import android.database.Cursor

/**
 * Room's CursorUtil is a Kotlin file facade, which Kotlin code cannot name as a class; this lets
 * the DAOs of this package call it as they are written.
 */
internal object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int = c.getColumnIndexOrThrow(name)
}
