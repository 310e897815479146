package dbhelper

import androidx.sqlite.db.SupportSQLiteDatabase
import app.text.StringDecoder

/** Runs two hidden SQL statements in turn (a migration's or Room's create/drop steps): each encoded pair is one statement. */
object MigrationHelper {
    @JvmStatic
    fun execSql(text: String, key: String, db: SupportSQLiteDatabase, name: String, tag: String) {
        db.execSQL(StringDecoder.decode(text, key))
        db.execSQL(StringDecoder.decode(name, tag))
    }
}
