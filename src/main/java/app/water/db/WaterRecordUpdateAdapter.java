/*
 * Room update adapter for water_records: createQuery rewrites all seven columns of the row matched
 * by identity, and bind fills the eight placeholders from one WaterRecord.
 */
package app.water.db;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class WaterRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; because of
        // the WHERE identity match, a record with no stored row changes nothing.
        return "UPDATE OR ABORT `water_records` SET `identity` = ?,`date` = ?,`capacity_volume` = ?,`capacity_unit` = ?,`record_type` = ?,`record_time` = ?,`last_edit_timestamp` = ? WHERE `identity` = ?";
    }

    // binds the record's fields, then its identity for the WHERE clause
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        WaterRecord record = (WaterRecord)object;
        statement.bindLong(1, record.identity);
        statement.bindLong(2, record.date);
        statement.bindLong(3, record.capacityVolume);
        statement.bindLong(4, record.capacityUnit);
        statement.bindLong(5, record.recordType);
        statement.bindLong(6, record.recordTime);
        statement.bindLong(7, record.lastEditTimestamp);
        statement.bindLong(8, record.identity);
    }

    public WaterRecordUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
