/*
 * This class clears the water_capacity table through one prepared delete statement kept for the
 * DAO's lifetime. deleteAll borrows that statement, runs it inside a transaction and returns it.
 */
package app.water.db;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRecordRepository_Impl;

/**
 * Runs the water_capacity statements of RecordDao.
 */
public final class RecordDao_Impl implements RecordDao {
    public final WaterRecordRepository_Impl __db;
    public final DeleteWaterCapacityQuery __preparedStmtOfDeleteAll;

    public RecordDao_Impl(WaterRecordRepository_Impl database) {
        this.__db = database;
        this.__preparedStmtOfDeleteAll = new DeleteWaterCapacityQuery(database);
    }

    @Override  // app.water.db.RecordDao
    public final void deleteAll() {
        androidx.room.RoomDatabase database = this.__db;
        // This is Room's check that the blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            // If the delete throws, ending without setTransactionSuccessful rolls it back. The
            // statement is released in every case so the query can be reused.
            database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
