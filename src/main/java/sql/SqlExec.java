/*
 * Forwards its five arguments, in order, to SqlBatch.execSqlPair, which passes them on to
 * MigrationHelper.execSql.
 */
package sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The FoodPresetDatabase spelling of SqlBatch.execSqlPair. */
public final class SqlExec {
    /**
     * Never instantiated.
     */
    private SqlExec() {
    }

    public static void execStatements(String text, String key, SupportSQLiteDatabase db, String text2, String key2) {
        SqlBatch.execSqlPair(text, key, db, text2, key2);
    }
}
