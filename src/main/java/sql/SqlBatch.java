package sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dbhelper.MigrationHelper;

/** Runs two hidden SQL statements in turn (Room's create/drop-all-tables steps); see MigrationHelper. */
public final class SqlBatch {
    private SqlBatch() {
    }

    public static void execSqlPair(String text, String key, SupportSQLiteDatabase db, String text2, String key2) {
        MigrationHelper.execSql(text, key, db, text2, key2);
    }
}
