package dbhelper

import androidx.sqlite.db.SupportSQLiteDatabase
import app.text.StringDecoder

/** Runs one hidden SQL statement of a database migration: the encoded pair is the statement. */
object MigrationHelper {
    @JvmStatic
    fun execSql(text: String, key: String, db: SupportSQLiteDatabase, name: String, tag: String) {
        db.execSQL(StringDecoder.decode(text, key))
    }
}
